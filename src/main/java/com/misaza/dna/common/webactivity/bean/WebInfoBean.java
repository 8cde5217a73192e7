/*
 * Serializable snapshot of the signed-in user and two layout heights. The setters store values as
 * given, with no checks and nothing derived from other fields, so an unset String reads null and
 * an unset int reads 0.
 */
package com.misaza.dna.common.webactivity.bean;

import java.io.Serializable;

/**
 * What the app tells an H5 page about the user and the screen.
 */
public class WebInfoBean implements Serializable {
    private String token;
    /**
     * userId is a String here, unlike the numeric ids in WebAppInnerBean.
     */
    private String userId;
    private String userName;
    private String userHeadUrl;
    private String userSignature;
    /**
     * userGender and needNav are ints with no range check; a value that was never set reads 0, the
     * same as an explicit 0.
     */
    private int userGender;
    private int needNav;
    /**
     * Both heights are ints in whatever unit the caller used; nothing here converts units or ties
     * one height to the other.
     */
    private int statusBarHeight;
    private int statusTitleHeight;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public int getUserGender() {
        return userGender;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getStatusTitleHeight() {
        return statusTitleHeight;
    }

    public void setStatusTitleHeight(int statusTitleHeight) {
        this.statusTitleHeight = statusTitleHeight;
    }

}
