/*
 * Mutable holder for one forum entry: its ids, name, two icon URLs, int type codes and flag ints,
 * plus a local selection flag. Each method only reads or writes one field, with no checks. It is
 * Serializable and has only primitive, String and Integer fields, so Java serialization can write
 * a whole instance.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class GameAllForumListBean implements Serializable {


    /**
     * forumDataType : 8
     * forumType : 1
     * forumUiType : 0
     * id : 1
     * name : 话题广场(官方)
     * isTrend : 1
     * isOfficial : 1
     * isSpecial : 1
     */


    private int forumDataType;
    /**
     * Unlike the other type codes this one is boxed, so it stays null when no value is set, and
     * unboxing that null into an int throws NullPointerException.
     */
    private Integer forumType;
    private int forumUiType;
    private String iconUrl;
    private String iconWhiteUrl;
    private int id;
    private String name;
    /**
     * These three flags are ints, 1 in the sample above, and the setters accept any int.
     */
    private int isTrend;
    private int isOfficial;
    private int isSpecial;
    /**
     * It is not among the sample keys, so it is false until setSelected is called.
     */
    private boolean isSelected;//是否被选中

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
