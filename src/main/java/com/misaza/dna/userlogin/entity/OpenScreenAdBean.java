/*
 * Describes one opening-screen entry, an item in ScreenResponse's list from getOpenScreen. It
 * holds a content id and sub-type, an H5 page URL and title, a display name, a show time and a
 * URL. The int fields default to 0 when they are not set. It is Serializable, so an entry can be
 * stored in Android extras.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;

public class OpenScreenAdBean implements Serializable {

    /**
     * The content id is a string, while contentSubType next to it is an int.
     */
    private String contentId;
    private int contentSubType;
    private String h5Url;
    private String h5Title;
    /**
     * An int flag rather than a boolean, so 0 is its default; this class gives no meaning to any
     * other value.
     */
    private int isNeedToken;
    private String name;
    private int showTime;
    private String url;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5Title() {
        return h5Title;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
