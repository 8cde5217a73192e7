/*
 * Holds a single int count that reads 0 when the value is missing.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * A statistics count.
 */
public class StatisticsBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
