/*
 * Carries one body part to be sent, built whole by the constructor and read back only through
 * getters, so it cannot change after creation.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One part of a comment or post body as sent to the server: contentType "1" is text (content),
 * "2" an image (url and size).
 */
public class CommentBean implements Serializable {
    private String contentType;
    private String content;
    private int imgHeight;
    private int imgWidth;
    private String url;

    /**
     * The height comes before the width in this argument list, so swapping the two stores a
     * rotated size without any error.
     */
    public CommentBean(String contentType, String content, int imgHeight, int imgWidth, String url) {
        this.contentType = contentType;
        this.content = content;
        this.imgHeight = imgHeight;
        this.imgWidth = imgWidth;
        this.url = url;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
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
}
