/*
 * Serializable card data for a link the server parsed. Fields for a linked post with its author
 * and icon sit beside fields for a topic; which ones are filled is left to the server, and nothing
 * here ties them to linkType. Each field has a plain getter and setter.
 */
package com.misaza.dna.trend.entity;

import java.io.Serializable;

/**
 * A link parsed by the server into a card.
 */
public class ParseLinkBean implements Serializable {
    /**
     * Raw int code with no constants defined here; reads 0 when never set.
     */
    private int linkType;
    /**
     * The post id is a String, while topicId below is an int, so the two ids are handled
     * differently.
     */
    private String postId;
    private String postTitle;
    private String nickName;
    private String userHeadUrl;
    /**
     * An icon URL kept as text; loading it is left to the caller.
     */
    private String iconUrl;
    /**
     * An int that reads 0 when never set.
     */
    private int topicId;
    private String topicTitle;
    private String topicDesc;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

}
