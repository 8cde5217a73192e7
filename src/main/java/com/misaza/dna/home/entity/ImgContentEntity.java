/*
 * Holds one image's address, pixel size, gif flag and abnormal flag, plus the public isVideo flag.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One image of a post as the server sends it.
 */
public class ImgContentEntity implements Serializable {
    private String url;
    private int imgWidth;
    private int imgHeight;
    private boolean gif;
    private boolean abnormal;
    /**
     * Set on the client only, for a video cover shown as an image.
     */
    public boolean isVideo;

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

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    /**
     * Returns the same field as isAbnormal, so the flag can be read under either getter name.
     */
    public boolean getAbnormal() {
        return abnormal;
    }

    /**
     * Writes the public isVideo field, which has no getter, so readers use the field itself.
     */
    public void setVideo(boolean video) {
        this.isVideo = video;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

}
