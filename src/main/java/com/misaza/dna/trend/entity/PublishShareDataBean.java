/*
 * Serializable holder for content another app shared into a new post: a game id, text fields, a
 * link with its description, a uri and image and link strings.
 */
package com.misaza.dna.trend.entity;

import java.io.Serializable;

/**
 * What another app shared into a new post (kept in prefs until the publish screen opens).
 */
public class PublishShareDataBean implements Serializable {
    /**
     * Plain int that reads 0 when never set.
     */
    private int gameId;
    private String title;
    private String content;
    /**
     * url and uri below are separate strings, and this class never derives one from the other.
     */
    private String url;
    private String urlDes;
    private String uri;
    /**
     * The image and the link are kept only as strings; nothing here checks or loads them.
     */
    private String publishShareImage;
    private String publishShareLink;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getUrlDes() {
        return urlDes;
    }

    public void setUrlDes(String urlDes) {
        this.urlDes = urlDes;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPublishShareImage() {
        return publishShareImage;
    }

    public void setPublishShareImage(String publishShareImage) {
        this.publishShareImage = publishShareImage;
    }

    public String getPublishShareLink() {
        return publishShareLink;
    }

    public void setPublishShareLink(String publishShareLink) {
        this.publishShareLink = publishShareLink;
    }

}
