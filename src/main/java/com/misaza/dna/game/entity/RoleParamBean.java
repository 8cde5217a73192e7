/*
 * Holds one labelled row of the role data card as two strings, set and read through plain
 * accessors with no checks, so either may be null.
 */
package com.misaza.dna.game.entity;

/**
 * One key/value line of the role data card.
 */
public class RoleParamBean {
    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
