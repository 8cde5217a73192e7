/*
 * Describes one search result card: name, picture URL, jump type, H5 URL and title, module fields,
 * ids and two booleans (isLookMore, isLast). Accessors store and return values unchanged, and the
 * only non-zero default is needNav.
 */
package com.misaza.dna.home.entity;

public class SearchCardBean {

    /**
     * The boolean accessors drop the is-prefix: isLookMore()/setLookMore() and isLast()/setLast()
     * read and write these fields.
     */
    private boolean isLookMore;
    private boolean isLast;
    private int gameId;
    private String h5Title;
    private String h5Url;
    /**
     * id and postId are boxed Long, so they are null until set, while the int fields default to 0.
     */
    private Long id;
    private int isNeedToken;
    private int jumpType;
    private String moduleDesc;
    private int moduleType;
    private String name;
    private String picUrl;
    private Long postId;
    /**
     * Starts at 1 rather than 0, so a card built without setNeedNav reports that the navigation
     * bar is needed.
     */
    private int needNav=1;//是否需要导航栏 0 否 1 是

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }


    public boolean isLookMore() {
        return isLookMore;
    }

    public void setLookMore(boolean lookMore) {
        isLookMore = lookMore;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getModuleDesc() {
        return moduleDesc;
    }

    public void setModuleDesc(String moduleDesc) {
        this.moduleDesc = moduleDesc;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    /**
     * The h5Title field is exposed under the property name title: getTitle() and setTitle() are
     * its only accessors.
     */
    public String getTitle() {
        return h5Title;
    }

    public void setTitle(String h5title) {
        this.h5Title = h5title;
    }
}
