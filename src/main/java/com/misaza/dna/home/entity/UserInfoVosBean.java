/*
 * Holds a user's id, name and head image address, all as strings.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * A moderator or official of a game.
 */
public class UserInfoVosBean implements Serializable {
    private String userId;
    private String userName;
    /**
     * Named userHeadUrl here but headUrl in UserListBean, so copying between the two needs the
     * name mapped by hand.
     */
    private String userHeadUrl;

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

}
