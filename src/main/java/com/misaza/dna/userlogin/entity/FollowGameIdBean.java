/*
 * Holds the list of games the user follows, as returned by getUserGame; the list is null until it
 * is set.
 */
package com.misaza.dna.userlogin.entity;

import java.util.List;

/**
 * 用户关注游戏集合
 */
public class FollowGameIdBean {

    private List<UserGameListBean> userGameList;


    public List<UserGameListBean> getUserGameList() {
        return userGameList;
    }

    public void setUserGameList(List<UserGameListBean> userGameList) {
        this.userGameList = userGameList;
    }


}
