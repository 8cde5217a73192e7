/*
 * Groups one game's name, an integer type id and that game's list of GameForumListBean entries.
 * The setters and getters do no checks, so any int can be stored as the type id.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.util.List;

//返回的论坛列表
public class AllGameForumListBean {
    private String gameName;
    /**
     * The getter returns this same list reference rather than a copy, so changes a caller makes to
     * it show up here too.
     */
    private List<GameForumListBean> gameForumListBeans;
    private int typeId;
    public static final int FORUM_TYPE_DATA = 2;//热门论坛or全部论坛or关注论坛

    public void setGameForumListBeans(List<GameForumListBean> gameForumListBeans) {
        this.gameForumListBeans = gameForumListBeans;
    }

    public List<GameForumListBean> getGameForumListBeans() {
        return gameForumListBeans;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }



    public int getTypeId() {
        return typeId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;

    }

    public String getGameName() {
        return gameName;
    }
}
