/*
 * Holds the single result code returned by a quick role bind.
 */
package com.misaza.dna.profile.entity;

/**
 * Result of the quick role bind (role/quickBound): 1 bound, 2/4 error, 3 no role, 6 already bound.
 */
public class FastBindResultBean {
    /**
     * Reads 0 when never set, which is not a listed code.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
