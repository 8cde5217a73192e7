/*
 * Holds one banner's image url and click target: a content sub-type and id, a web url, and int
 * flags for token and login. It is filled from JSON or by the setters, with no checks.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One banner: its image and where a click goes.
 */
public class BannerListEntity implements Serializable {
    private String url;
    private int contentSubType;
    private String contentId;
    private String h5Url;
    private int isNeedToken;
    private int needLogin;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

}
