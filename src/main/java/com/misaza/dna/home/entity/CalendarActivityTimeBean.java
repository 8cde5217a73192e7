/*
 * Holds the start and end of one calendar activity as long values, with plain accessors and no
 * check that the end comes after the start.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One time range of a calendar activity.
 */
public class CalendarActivityTimeBean implements Serializable {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

}
