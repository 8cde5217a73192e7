/*
 * Carries the status and type codes of a creator application check as two plain ints.
 */
package com.misaza.dna.profile.entity;

/**
 * Creator application status (user/creator/getApplyStatus): status 2 approved, 0 under review.
 */
public class BindStatus {
    /**
     * Reads 0 when never set, the same value as under review.
     */
    private int status;
    private int type;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
