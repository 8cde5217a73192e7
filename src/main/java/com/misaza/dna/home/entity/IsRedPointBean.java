/*
 * Holds a single int count that reads 0 when never set.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * New-content count for the follow feed red dot.
 */
public class IsRedPointBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
