/*
 * Holds a cover image's url, width, height and abnormal flag as a serializable bean with plain
 * getters and setters and no checks. Unset ints read 0 and the flag reads false until setAbnormal
 * is called.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class PostCoverVoRankBean implements Serializable {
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
