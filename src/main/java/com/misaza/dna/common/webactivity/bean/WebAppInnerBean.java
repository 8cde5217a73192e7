/*
 * Serializable set of navigation values: a page name, the ids and positions that page may need,
 * and a callback String. The accessors only store and return values, with no checks, so an unset
 * String reads null and an unset number reads 0.
 */
package com.misaza.dna.common.webactivity.bean;

import java.io.Serializable;

/**
 * An H5 page's request to open an app screen.
 */
public class WebAppInnerBean implements Serializable {
    private String page;
    /**
     * bottomPosition is an int, but gamePosition and forumPosition are Strings, so the three
     * positions are not read the same way.
     */
    private int bottomPosition;
    private String gamePosition;
    private String forumPosition;
    /**
     * topicId is an int while postId is a long: a post id such as 3000000000 fits, but a topic id
     * above 2147483647 can't be stored.
     */
    private int topicId;
    private long postId;
    private String productId;
    private String url;
    private String otherUserId;
    /**
     * successCallback is only a String; this class never invokes it.
     */
    private String successCallback;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getBottomPosition() {
        return bottomPosition;
    }

    public void setBottomPosition(int bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    public String getGamePosition() {
        return gamePosition;
    }

    public void setGamePosition(String gamePosition) {
        this.gamePosition = gamePosition;
    }

    public String getForumPosition() {
        return forumPosition;
    }

    public void setForumPosition(String forumPosition) {
        this.forumPosition = forumPosition;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getSuccessCallback() {
        return successCallback;
    }

    public void setSuccessCallback(String successCallback) {
        this.successCallback = successCallback;
    }

}
