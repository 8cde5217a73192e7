/*
 * Holds the product name and end time of one running commission as plain get and set pairs.
 * endTime stays 0 until set.
 */
package com.misaza.dna.game.entity;

/**
 * A commission in progress; endTime in seconds.
 */
public class DraftDoingInfo {
    private String productName;
    private long endTime;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
