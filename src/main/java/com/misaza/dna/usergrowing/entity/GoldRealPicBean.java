/*
 * Wraps one picture URL.
 */
package com.misaza.dna.usergrowing.entity;

/**
 * One picture of a product or draw (the pic JSON).
 */
public class GoldRealPicBean {
    /**
     * Null when the JSON entry has no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
