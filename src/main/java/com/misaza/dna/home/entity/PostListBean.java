/*
 * Holds one post's data for lists: counters, author details, game, title and body, cover, images,
 * topics, video and several status flags. Values arrive through setters or, for the public fields,
 * by direct assignment, and getters return them unchanged apart from two conversions: getImgCount
 * boxes the int count, and isIs_lock turns the numeric lock flag into a boolean. Serializing an
 * instance also walks the nested cover, image, topic and video objects, and succeeds only when
 * each of those is serializable.
 */
package com.misaza.dna.home.entity;

import com.misaza.librarycommon.common.entity.VideoContentBean;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子实体
 */
public class PostListBean implements Serializable {
    /**
     * Public as well as reachable through getAuditStatus and setAuditStatus; an unset value reads
     * 0.
     */
    public int auditStatus;
    private int browseCount;
    //审核状态
    public int checkStatus;
    private int commentCount;
    private int gameForumId;
    /**
     * Boxed, so getGameId returns null until set; unboxing that into an int throws
     * NullPointerException.
     */
    private Integer gameId;
    private String gameName;
    private List<ImgContentEntity> imgContent;
    private int imgCount;
    public int isCreator;
    private int isElite;
    //    1是置顶, 0不是
    public Integer isHotRanking;
    private int isLike;
    //是否锁帖, 1是，0不是
    private int isLock;
    private int isOfficial;
    //是否为管理员
    private int isPublisher;
    private int likeCount;
    private String postContent;
    private String postCover;
    private PostCoverVoEntity postCoverVo;
    /**
     * Primitive long, so a post that never got an id reads 0 rather than null.
     */
    private long postId;
    //0:草稿箱 1审核成功发布状态 2审核中帖子
    public int postStatus;
    private String postTitle;
    private int postType;
    //最近评论时间
    private String recentlyReplayTime;
    private String showTime;
    private List<TopicEntity> topics;
    private String userHeadUrl;
    /**
     * 发帖人id
     */
    private String userId;
    /**
     * 发帖人等级
     */
    private int userLevel;
    //    ("帖子所属的版块用户身份 0:超级管理员 1:普通用户 2:小吧主"),
    public Integer userModeratorIdentity;
    private String userName;

    /**
     * Public with no default, so getVideoContent returns null for any post that never had a video
     * set.
     */
    public VideoContentBean videoContent;

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public Integer getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public List<ImgContentEntity> getImgContent() {
        return imgContent;
    }

    /**
     * The field is a primitive int, so the returned Integer is boxed and never null; an unset
     * count comes back as 0.
     */
    public Integer getImgCount() {
        return imgCount;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public int getIsElite() {
        return isElite;
    }

    public Integer getIsHotRanking() {
        return isHotRanking;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsPublisher() {
        return isPublisher;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostCover() {
        return postCover;
    }

    public PostCoverVoEntity getPostCoverVo() {
        return postCoverVo;
    }

    public long getPostId() {
        return postId;
    }

    public int getPostStatus() {
        return postStatus;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public String getRecentlyReplayTime() {
        return recentlyReplayTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public List<TopicEntity> getTopics() {
        return topics;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public String getUserName() {
        return userName;
    }

    public VideoContentBean getVideoContent() {
        return videoContent;
    }

    public boolean isIs_lock() {
        // Equality with 1 decides the result: 1 gives true, while 0, 2 or any other value gives
        // false.
        return isLock == 1;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show up
     * through getImgContent.
     */
    public void setImgContent(List<ImgContentEntity> imgContent) {
        this.imgContent = imgContent;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    /**
     * Overload that unboxes its argument: passing null throws NullPointerException, and a call
     * like setImgCount(3) picks the int overload because an int literal matches it exactly.
     */
    public void setImgCount(Integer imgCount) {
        this.imgCount = imgCount;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public void setIsElite(int isElite) {
        this.isElite = isElite;
    }

    public void setIsHotRanking(Integer isHotRanking) {
        this.isHotRanking = isHotRanking;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsPublisher(int isPublisher) {
        this.isPublisher = isPublisher;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostCover(String postCover) {
        this.postCover = postCover;
    }

    /**
     * The cover object is stored as given; its isGif answer still comes from its own url, not from
     * postCover.
     */
    public void setPostCoverVo(PostCoverVoEntity postCoverVo) {
        this.postCoverVo = postCoverVo;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setRecentlyReplayTime(String recentlyReplayTime) {
        this.recentlyReplayTime = recentlyReplayTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setTopics(List<TopicEntity> topics) {
        this.topics = topics;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoContent(VideoContentBean videoContent) {
        this.videoContent = videoContent;
    }
}
