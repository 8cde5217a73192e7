/*
 * One part of a draft body: content text plus a type code and image size. It is Serializable, so
 * it can be put into an Intent or Bundle as a serializable extra.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;

/**
 * One content part of a draft; contentType 1 text, 2 image.
 */
public class PostContentVosBean implements Serializable {
    private String content;
    private int contentType;
    /**
     * Height and width only matter for image parts; for text parts they read 0 unless set.
     */
    private int imgHeight;
    private int imgWidth;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }
}
