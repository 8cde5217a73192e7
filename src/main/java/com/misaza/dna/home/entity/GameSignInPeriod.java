/*
 * Holds a sign-in period's id, its start and end dates as long values, and the cost of a make-up
 * sign-in.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * A game sign-in period: its dates and the gold a make-up sign-in costs.
 */
public class GameSignInPeriod implements Serializable {
    private int id;
    /**
     * Both dates are longs with no unit enforced here, and nothing checks that the start comes
     * before the end.
     */
    private long startDate;
    private long endDate;
    /**
     * Stored as an int amount, which reads 0 when the field is missing.
     */
    private int retryCos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getRetryCos() {
        return retryCos;
    }

    public void setRetryCos(int retryCos) {
        this.retryCos = retryCos;
    }

}
