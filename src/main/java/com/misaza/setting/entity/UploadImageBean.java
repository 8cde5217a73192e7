/*
 * Describes one image for upload. A real path and a URI path are given at construction, and a
 * compressed file name and compressed URI can be filled in later through setters. isGif judges the
 * image from the real path alone.
 */
package com.misaza.setting.entity;

import android.text.TextUtils;

/**
 * 上传图片的属性
 */
public class UploadImageBean {
    private  String realPath;
    private  String uriPath;
    private   String compressUriPath;
    private   String compressFileName;

    public UploadImageBean(String realPath, String uriPath) {
        this.realPath = realPath;
        this.uriPath = uriPath;
    }

    /**
     * Also records the compressed file name; neither constructor sets compressUriPath, so it stays
     * null.
     */
    public UploadImageBean(String realPath, String uriPath, String compressFileName) {
        this.realPath = realPath;
        this.uriPath = uriPath;
        this.compressFileName = compressFileName;
    }

    public String getCompressFileName() {
        return compressFileName;
    }

    public String getCompressUriPath() {
        return compressUriPath;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getUriPath() {
        return uriPath;
    }

    /**
     * Case-insensitive substring test, so "/p/A.GIF" gives true; a null or empty realPath gives
     * false.
     */
    public boolean isGif(){
        if (!TextUtils.isEmpty(realPath)){
            return realPath.toLowerCase().contains(".gif");
        }
        return false;
    }

    public void setCompressFileName(String compressFileName) {
        this.compressFileName = compressFileName;
    }

    public void setCompressUriPath(String compressUriPath) {
        this.compressUriPath = compressUriPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }
}
