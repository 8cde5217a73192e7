/*
 * Wraps one image source for a share, taken from a bitmap, a resource id, a URL, a byte array or a
 * local file. Each constructor sets only its own field, leaving the rest null, or 0 for the
 * resource id.
 */
package com.misaza.sharestatistic.entity;

import android.graphics.Bitmap;

import java.io.File;

public class SImage {

    private Bitmap bitmap;
    //网络上的分享图片
    private String imageUrl;
    /**
     * Stays 0 unless set by the int constructor or its setter, so 0 is also what any other source
     * reports here.
     */
    private int resoureId;
    private byte[] bytes;
    private File localFile;

    public SImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public SImage(int resoureId) {
        this.resoureId = resoureId;
    }

    public SImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SImage(byte[] bytes) {
        this.bytes = bytes;
    }

    public SImage(File localFile) {
        this.localFile = localFile;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public File getLocalFile() {
        return localFile;
    }

    public int getResoureId() {
        return resoureId;
    }

    /**
     * The setters do not clear the other fields, so after setBitmap on an SImage built from a URL,
     * both getBitmap and getImageUrl return values.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalFile(File localFile) {
        this.localFile = localFile;
    }

    public void setResoureId(int resoureId) {
        this.resoureId = resoureId;
    }

}
