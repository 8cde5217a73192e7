/*
 * Holds the single result code returned by a manual role bind.
 */
package com.misaza.dna.profile.entity;

/**
 * Result of the manual role bind (role/manualBound): 5 bound, 6 already bound.
 */
public class AcewarBean {
    /**
     * Reads 0 when never set, which is neither listed code.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
