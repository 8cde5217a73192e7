/*
 * Holds a serializable cover image's url, size and abnormal flag, and answers whether the url
 * points to a GIF. isGif works out its answer from url on every call, so changing url through
 * setUrl changes the result at once.
 */
package com.misaza.dna.home.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class PostCoverVoEntity implements Serializable {
    private boolean isAbnormal;
    private boolean isGif;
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

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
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

    /**
     * 根据 url 是否包含 .gif 判断是否是 gif 动图
     */
    public boolean isGif() {
        // A null or empty url gives false; otherwise the url is searched case-insensitively for
        // ".gif", so "x/Cover.GIF" gives true.
        if (TextUtils.isEmpty(url)) return false;
        return url.toLowerCase().contains(".gif");
    }
}
