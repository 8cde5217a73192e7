/*
 * Serializable record of who comments, on which forum, post, comment or reply, plus two callback
 * Strings. The accessors only store and return values, with no checks, so an unset id reads null
 * and an unset int reads 0.
 */
package com.misaza.dna.common.webactivity.bean;

import java.io.Serializable;

/**
 * An H5 page's request to open the comment box.
 */
public class CommentBean implements Serializable {
    /**
     * commentType and postType have no range check, and 0 is also the value of a field that was
     * never set, so an explicit 0 can't be told apart from a missing one.
     */
    private int commentType;
    private String userName;
    private String userId;
    private String forumId;
    private String postId;
    /**
     * The post, comment and reply ids are independent fields; nothing here requires a reply id to
     * come with a comment id, or a comment id to come with a post id.
     */
    private String postCommentId;
    private String postCommentReplyId;
    private int postType;
    /**
     * Both callbacks are plain Strings; this class never calls them.
     */
    private String successCallback;
    private String errorCallback;

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostCommentId() {
        return postCommentId;
    }

    public void setPostCommentId(String postCommentId) {
        this.postCommentId = postCommentId;
    }

    public String getPostCommentReplyId() {
        return postCommentReplyId;
    }

    public void setPostCommentReplyId(String postCommentReplyId) {
        this.postCommentReplyId = postCommentReplyId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getSuccessCallback() {
        return successCallback;
    }

    public void setSuccessCallback(String successCallback) {
        this.successCallback = successCallback;
    }

    public String getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(String errorCallback) {
        this.errorCallback = errorCallback;
    }

}
