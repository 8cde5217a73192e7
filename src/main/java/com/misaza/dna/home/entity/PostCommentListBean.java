/*
 * Holds one comment entry in the same field layout as the single-comment bean, but with replies
 * typed as a list of ReplyVosBean and with an extra isElite field. All state sits in fields set
 * through setters or, for the public isCreator and userModeratorIdentity, by direct assignment,
 * and getters return it unchanged with no checks. Unset primitive ints read 0, while boxed fields
 * such as commentId, isCreator, isMine and userModeratorIdentity read null.
 */
package com.misaza.dna.home.entity;

import com.misaza.librarycommon.common.entity.CommentContentBean;

import java.io.Serializable;
import java.util.List;

public class PostCommentListBean implements Serializable {
    private List<CommentContentBean> commentContent;
    private Long commentId;
    private String commentTime;
    private int floor;
    //评论者身份等级标识
    private String identificationUrl;
    //是否为创建者 1:是 0：否
    public Integer isCreator;
    private int isElite;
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
     * Typed replies: callers get ReplyVosBean elements without casting, but the list is null when
     * never set, so check it before iterating or asking its size.
     */
    private List<ReplyVosBean> replyVos;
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

    public Integer getIsCreator() {
        return isCreator;
    }

    public int getIsLike() {
        return isLike;
    }

    /**
     * Returns the boxed value as stored, so an unset flag comes back null; unboxing it into an int
     * throws NullPointerException.
     */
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

    public List<ReplyVosBean> getReplyVos() {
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

    /**
     * Stores the caller's list reference as is; later changes made to that list through another
     * reference show up here too.
     */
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

    public void setReplyVos(List<ReplyVosBean> replyVos) {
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
