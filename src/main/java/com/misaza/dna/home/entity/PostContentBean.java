/*
 * Holds one piece of content with its text, link, video, image size and url, and derives from the
 * url whether the image is a GIF. Fields are set through setters with no checks, and isGif reads
 * only url, never the stored type, size or flags.
 */
package com.misaza.dna.home.entity;

import android.text.TextUtils;

import com.misaza.librarycommon.common.entity.ContentLink;
import com.misaza.librarycommon.common.entity.PublishVideoBean;

import java.io.Serializable;

public class PostContentBean implements Serializable {
    private boolean isAbnormal;
    private String content;
    private ContentLink contentLink;
    private int contentType;
    private PublishVideoBean contentVideo;
    private int imgHeight;
    private int imgWidth;
    private int isCover;
    private String url;

    /**
     * Reads the isAbnormal field; the accessor pair is named getAbnormal and setAbnormal rather
     * than following the field's name.
     */
    public boolean getAbnormal() {
        return this.isAbnormal;
    }

    public String getContent() {
        return content;
    }

    public ContentLink getContentLink() {
        return contentLink;
    }

    public int getContentType() {
        return contentType;
    }

    public PublishVideoBean getContentVideo() {
        return contentVideo;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getIsCover() {
        return isCover;
    }

    public String getUrl() {
        return url;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentLink(ContentLink contentLink) {
        this.contentLink = contentLink;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setContentVideo(PublishVideoBean contentVideo) {
        this.contentVideo = contentVideo;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsCover(int isCover) {
        this.isCover = isCover;
    }

    public void setUrl(String url) {
        this.url = url;

    }

    /**
     * 根据 url 是否包含 .gif 判断是否是 gif 动图
     */
    public boolean isGif() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so an unset url gives
        // false instead of a NullPointerException.
        if (TextUtils.isEmpty(url)) return false;
        // Lower-casing first makes the match case-insensitive: "pic.GIF" gives true, as does any
        // url with ".gif" anywhere in it, such as "a.gifv", while "pic.png" gives false.
        return url.toLowerCase().contains(".gif");
    }
}
