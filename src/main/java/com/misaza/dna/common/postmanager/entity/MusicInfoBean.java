/*
 * Serializable holder for a titled link with a description, an image URL and two int codes. Every
 * getter returns the stored value and every setter overwrites it, with no checks, so the Strings
 * stay null and the ints 0 until set. Its six fields match WebShareBean's in name and type, and
 * PostShareBean holds one of these as its nested card.
 */
package com.misaza.dna.common.postmanager.entity;

import java.io.Serializable;

/**
 * A web page shared as a music card.
 */
public class MusicInfoBean implements Serializable {
    private int actionType;
    private int contentType;
    private String title;
    private String desc;
    private String imgUrl;
    private String link;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
