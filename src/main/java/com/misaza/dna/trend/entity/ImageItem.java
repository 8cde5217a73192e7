/*
 * One serializable part of a post body being published, holding content text, a type code and an
 * image height.
 */
package com.misaza.dna.trend.entity;

import java.io.Serializable;

/**
 * One part of a post body being published.
 */
public class ImageItem implements Serializable {
    private String content;
    /**
     * Raw int code; this class gives it no meaning and does not check its range.
     */
    private int contentType;
    /**
     * Only a height is stored; this part has no width field.
     */
    private int imgHeight;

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

}
