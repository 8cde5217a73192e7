/*
 * Holds what a wiki entrance needs: a label and icon to show, and the fields a router reads to
 * open it. Serializable for passing in an Intent.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;

/**
 * One wiki/activity entrance of a game (config/getGameWiki); opened through the content router.
 */
public class WikiBean implements Serializable {
    private int id;
    private String wikiName;
    private String iconUrl;
    /**
     * An int sub-type that, with contentId, tells the router what to open.
     */
    private int contentSubType;
    /**
     * A String, not an int, so ids of any format pass through unchanged.
     */
    private String contentId;
    private String url;
    /**
     * An int flag read by the opener to decide whether a token must be attached.
     */
    private int isNeedToken;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWikiName() {
        return wikiName;
    }

    public void setWikiName(String wikiName) {
        this.wikiName = wikiName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }
}
