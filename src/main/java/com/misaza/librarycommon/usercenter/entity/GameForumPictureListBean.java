/*
 * Mutable holder for one forum entry: its ids, name, two icon URLs, int type codes and the
 * official and special flag ints, each reached through a plain getter and setter. Unlike the other
 * forum types it has no trend flag and no selection flag.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class GameForumPictureListBean implements Serializable {

    /**
     * forumDataType : 8
     * forumType : 1
     * forumUiType : 0
     * iconWhiteUrl :
     * id : 2
     * isOfficial : 2
     * isSpecial : 1
     * name : 345345
     */

    private int forumDataType;
    /**
     * This is a plain int rather than an Integer, so an unset value reads as 0 instead of null.
     * Code that also handles the boxed forumType of the other forum types must not expect null
     * here.
     */
    private int forumType;
    private int forumUiType;
    private String iconUrl;
    private String iconWhiteUrl;
    private int id;
    /**
     * The sample shows isOfficial as 2, not 1 as in the other samples, and the field accepts any
     * int.
     */
    private int isOfficial;
    private int isSpecial;
    private String name;

    public int getForumDataType() {
        return forumDataType;
    }

    public void setForumDataType(int forumDataType) {
        this.forumDataType = forumDataType;
    }

    public int getForumType() {
        return forumType;
    }

    public void setForumType(int forumType) {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
