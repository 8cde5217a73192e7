/*
 * Holds one comment's data as a serializable bean of private fields with plain getters and
 * setters, plus two fields, isCreator and userModeratorIdentity, that are also public and can be
 * written directly. No method computes or checks anything: each getter returns whatever the
 * matching setter or direct assignment last stored. Primitive int fields read 0 until set, while
 * boxed fields such as commentId, isMine and userModeratorIdentity read null, so callers comparing
 * them to a number must guard against null.
 */
package com.misaza.dna.home.entity;

import com.misaza.librarycommon.common.entity.CommentContentBean;

import java.io.Serializable;
import java.util.List;

public class PostCommentBean implements Serializable {
    /**
     * Java serialization of this bean succeeds only if each element in the list is itself
     * serializable; a null list is simply written as null.
     */
    private List<CommentContentBean> commentContent;
    /**
     * Boxed Long, so getCommentId returns null until set, and unboxing that null into a long
     * throws NullPointerException.
     */
    private Long commentId;
    private String commentTime;
    private int floor;
    //评论者身份等级标识
    private String identificationUrl;
    //是否为创建者 1:是 0：否
    public int isCreator;
    private int isLike;
    //是否为自己 1:是 0：否
    private Integer isMine;
    //0: 普通用户  1：官方账号
    private int isOfficial;
    //0: 普通用户 1：管理员
    private int isPublisher;
    private int likeCount;
    private int replyCount;
    /**
     * Wildcard element type: the getter gives back List<?>, so readers must cast each element
     * themselves, and serializing this bean needs those elements to be serializable.
     */
    private List<?> replyVos;
    private String userHeadCode;
    private String userHeadUrl;
    private String userId;
    //用户等级
    private int userLevel;
    //用户版主身份 1:普通用户 2:版主
    public Integer userModeratorIdentity;
    private String userName;

    public List<CommentContentBean> getCommentContent() {
        return commentContent;
    }

    public Long getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getFloor() {
        return floor;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public int getIsLike() {
        return isLike;
    }

    public Integer getIsMine() {
        return isMine;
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

    public int getReplyCount() {
        return replyCount;
    }

    public List<?> getReplyVos() {
        return replyVos;
    }

    public String getUserHeadCode() {
        return userHeadCode;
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

    public void setCommentContent(List<CommentContentBean> commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsMine(Integer isMine) {
        this.isMine = isMine;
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

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyVos(List<?> replyVos) {
        this.replyVos = replyVos;
    }

    public void setUserHeadCode(String userHeadCode) {
        this.userHeadCode = userHeadCode;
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
}
