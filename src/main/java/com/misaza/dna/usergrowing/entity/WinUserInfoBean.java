/*
 * Serializable so a list of winners can be put in an Intent.
 */
package com.misaza.dna.usergrowing.entity;

import java.io.Serializable;

/**
 * A winner of a lucky draw.
 */
public class WinUserInfoBean implements Serializable {
    private String userName;
    /**
     * The avatar URL as received; it may be null when not sent.
     */
    private String userHeadUrl;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }
}
