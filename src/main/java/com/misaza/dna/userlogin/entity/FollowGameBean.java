/*
 * Wraps a single UserGameListBean in a public field with accessors, unlike FollowGameIdBean, which
 * holds a list of them.
 */
package com.misaza.dna.userlogin.entity;

public class FollowGameBean {

    public com.misaza.dna.userlogin.entity.UserGameListBean userGameList;

    public com.misaza.dna.userlogin.entity.UserGameListBean getUserGameList() {
        return userGameList;
    }

    public void setUserGameList(com.misaza.dna.userlogin.entity.UserGameListBean userGameList) {
        this.userGameList = userGameList;
    }
}
