/*
 * Bundles what a card passes on about one post: its ids, its type and state codes, and its image
 * count and size, all set field by field and read back through getters.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * What a feed card hands to its list on click or like.
 */
public class MultiItemBean implements Serializable {
    /**
     * A long here, while TopListBean and JumpPageParamBean hold post ids as strings, so values
     * have to be converted when moving between them.
     */
    private long postId;
    /**
     * The user id stays a string, as it does in the search and reply beans.
     */
    private String userId;
    private int gameId;
    private int gameForumId;
    private int postType;
    /**
     * operateType, orderType and showType are plain int codes with no checks here, and each reads
     * 0 when unset.
     */
    private int operateType;
    private int orderType;
    private int showType;
    /**
     * The image count and both size fields are ints, so all three read 0 if never set.
     */
    private int imgCount;
    private int imgWidth;
    private int imgHeight;
    private int postStatus;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

}
