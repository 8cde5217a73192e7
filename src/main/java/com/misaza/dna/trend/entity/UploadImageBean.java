/*
 * Describes one image picked for upload: its real file path, its URI path, and the URI and file
 * name of a compressed copy. Only the three-argument constructor sets the compressed file name.
 * The compressed URI is set only through its setter.
 */
package com.misaza.dna.trend.entity;

import android.text.TextUtils;

/**
 * 描述:上传图片的bean
 */
public class UploadImageBean {
    private String realPath;
    private String uriPath;
    private String compressUriPath;//压缩文件的url

    public String getCompressFileName() {
        return compressFileName;
    }

    public void setCompressFileName(String compressFileName) {
        this.compressFileName = compressFileName;
    }

    private String compressFileName;//压缩文件的name

    /**
     * Both compressed fields stay null with this constructor.
     */
    public UploadImageBean(String realPath, String uriPath) {
        this.realPath = realPath;
        this.uriPath = uriPath;
    }

    public UploadImageBean(String realPath, String uriPath,String compressFileName) {
        this.realPath = realPath;
        this.uriPath = uriPath;
        this.compressFileName = compressFileName;

    }

    public String getRealPath() {
        return realPath;
    }

    public String getUriPath() {
        return uriPath;
    }

    /**
     * This is a case-insensitive substring test on realPath. "IMG.GIF" and "a.gif.png" both count
     * as GIFs. An empty or null path returns false before toLowerCase is reached.
     */
    public boolean isGif() {
        if (!TextUtils.isEmpty(realPath) && realPath.toLowerCase().contains(".gif")) {
            return true;
        }
        return false;
    }

    public String getCompressUriPath() {
        return compressUriPath;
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
