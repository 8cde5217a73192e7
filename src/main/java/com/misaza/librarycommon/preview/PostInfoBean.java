/*
 * Bundles the ids that locate the target of a comment (forum, post, comment, reply, post type,
 * user) with display data about the post. The constructor sets the locating fields, and of these
 * only postId and postType can change later. The display fields start at Java defaults (null, 0,
 * false) and are filled through setters. Every field is a primitive or a String, so the whole
 * object can go through Java serialization.
 */
package com.misaza.librarycommon.preview;

import java.io.Serializable;

/**
 * What the image previewer and the comment dialog know of the post, comment or reply they act on:
 * commentType 1 is the post itself, 2 a comment, 3 a reply; title is the hint of the comment box.
 */
public class PostInfoBean implements Serializable {

    /**
     * Decides which of the three long ids names the target; nothing here checks that the matching
     * id was given a non-zero value.
     */
    private int commentType;
    private String title;
    private int forumId;
    private long postId;
    private long postCommentId;
    private long postCommentReplyId;
    private int postType;
    /**
     * Unlike the other ids this one is a String, so when it is not given it is null rather than 0.
     */
    private String userId;

    /**
     * The fields from here down describe the post for display and are set one by one after
     * construction.
     */
    private String from;
    private String avatarUrl;
    private String userName;
    private String content;
    private int commentCount;
    private int lickCount;
    private boolean liked;
    private boolean official;
    private boolean elite;
    private int gameForumId;
    private int gameId;
    private int imgCount;
    private int imgWidth;
    private int imgHeight;
    private int orderType;
    private int showType;

    /**
     * Argument order matters because the three id arguments are all long and would still compile
     * if swapped: postId comes first, then postCommentId, then postCommentReplyId.
     */
    public PostInfoBean(int commentType, String title, int forumId, long postId, long postCommentId, long postCommentReplyId, int postType, String userId) {
        this.commentType = commentType;
        this.title = title;
        this.forumId = forumId;
        this.postId = postId;
        this.postCommentId = postCommentId;
        this.postCommentReplyId = postCommentReplyId;
        this.postType = postType;
        this.userId = userId;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getTitle() {
        return title;
    }

    public int getForumId() {
        return forumId;
    }

    public long getPostId() {
        return postId;
    }

    /**
     * postId and postType are the only locating fields with setters, so the same bean can point at
     * another post without rebuilding its display data.
     */
    public void setPostId(long postId) {
        this.postId = postId;
    }

    public long getPostCommentId() {
        return postCommentId;
    }

    public long getPostCommentReplyId() {
        return postCommentReplyId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getUserId() {
        return userId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLickCount() {
        return lickCount;
    }

    public void setLickCount(int lickCount) {
        this.lickCount = lickCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public boolean isElite() {
        return elite;
    }

    public void setElite(boolean elite) {
        this.elite = elite;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
