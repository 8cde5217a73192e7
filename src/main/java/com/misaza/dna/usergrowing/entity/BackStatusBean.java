/*
 * Serializable, so a whole result can travel in an Intent or Bundle.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

/**
 * One condition line of a creator application result.
 */
public class BackStatusBean implements Serializable {
    private String text;
    /**
     * Whether this condition was met.
     */
    private boolean success;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
