/*
 * Mutable holder for one forum entry that, unlike GameAllForumListBean, also records the owning
 * game's id and name. Alongside these it keeps the ids, name, icon URLs, int type codes, flag ints
 * and a selection flag. Each method reads or writes a single field with no checks. Because every
 * field is a primitive, String or Integer, Java serialization can write the whole instance.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class GameForumListBean implements Serializable {

    /**
     * It is not among the sample keys below, so it stays false until setSelected is called.
     */
    private boolean isSelected;

    /**
     * forumDataType : 2
     * forumType : 2
     * forumUiType : 0
     * gameName : 弹弹堂
     * id : 2
     * name : 动物派(官方)
     */

    private int forumDataType;
    /**
     * This is a boxed Integer, so it is null when unset, and unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer forumType;
    private int forumUiType;
    private String gameName;
    private String iconUrl;
    private String iconWhiteUrl;
    private int id;
    private String name;
    /**
     * It is not in the sample, and as an int it reads as 0 until setGameId is called.
     */
    private int gameId;
    /**
     * These flags are held as ints, and the setters store whatever int they are given.
     */
    private int isTrend;
    private int isOfficial;
    private int isSpecial;

    public int getIsTrend() {
        return isTrend;
    }

    public void setIsTrend(int isTrend) {
        this.isTrend = isTrend;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public int getForumDataType() {
        return forumDataType;
    }

    public void setForumDataType(int forumDataType) {
        this.forumDataType = forumDataType;
    }

    public Integer getForumType() {
        return forumType;
    }

    public void setForumType(Integer forumType) {
        this.forumType = forumType;
    }

    public int getForumUiType() {
        return forumUiType;
    }

    public void setForumUiType(int forumUiType) {
        this.forumUiType = forumUiType;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconWhiteUrl() {
        return iconWhiteUrl;
    }

    public void setIconWhiteUrl(String iconWhiteUrl) {
        this.iconWhiteUrl = iconWhiteUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
