/*
 * Holds one image's address and pixel size; width and height are ints that read 0 when missing, so
 * a ratio taken from them must guard against dividing by zero.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One image of a ranked post.
 */
public class ImgContentBean implements Serializable {
    private String url;
    private int imgWidth;
    private int imgHeight;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

}
