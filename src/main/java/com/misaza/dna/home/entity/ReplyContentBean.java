package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One part (text or image) of a reply.
 */
public class ReplyContentBean implements Serializable {
    private int contentType;
    private String content;
    private String url;
    private int imgWidth;
    private int imgHeight;
    private boolean gif;
    private boolean abnomal;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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

    public boolean isAbnomal() {
        return abnomal;
    }

    public void setAbnomal(boolean abnomal) {
        this.abnomal = abnomal;
    }

}
