/*
 * Holds a cover image's url, width, height and an abnormal flag as plain fields behind getters and
 * setters with no checks; unlike the other cover beans beside it, it does not implement
 * Serializable.
 */
package com.misaza.dna.home.entity;

public class PostCoverVoBean {
    private boolean isAbnormal;
    private int imgHeight;
    private int imgWidth;
    private String url;

    public boolean getAbnormal() {
        return this.isAbnormal;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getUrl() {
        return url;
    }

    public void setAbnormal(boolean Abnormal) {
        isAbnormal = Abnormal;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
