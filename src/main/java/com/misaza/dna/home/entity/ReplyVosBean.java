/*
 * Carries one reply's ids, its author's details and flags, its like state, its time, the name it
 * answers, and its body parts as a list of CommentContentBean from the common library.
 */
package com.misaza.dna.home.entity;

import com.misaza.librarycommon.common.entity.CommentContentBean;
import java.io.Serializable;
import java.util.List;

/**
 * One reply under a comment.
 */
public class ReplyVosBean implements Serializable {
    private long replyId;
    /**
     * Id of the comment this reply sits under, held as a long like replyId.
     */
    private long postCommentId;
    private String userId;
    private String userName;
    private String userHeadUrl;
    private int userLevel;
    /**
     * An Integer, so it is null when no value was set and must be checked before unboxing.
     */
    private Integer userModeratorIdentity;
    private String identificationUrl;
    /**
     * isCreator, isPublisher and isLike are int flags that read 0 when unset, while isMine is an
     * Integer that may be null, so the two kinds need different checks.
     */
    private int isCreator;
    private int isPublisher;
    private Integer isMine;
    private int isLike;
    /**
     * Nothing in this class ties likeCount to isLike; code that toggles a like has to update both
     * together.
     */
    private int likeCount;
    /**
     * The reply time is kept as text, so its format is whatever string was set.
     */
    private String replyTime;
    private String toUserName;
    /**
     * The setter stores the given list reference itself, so changes made to that list later show
     * up in this bean.
     */
    private List<CommentContentBean> replyContent;

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public long getPostCommentId() {
        return postCommentId;
    }

    public void setPostCommentId(long postCommentId) {
        this.postCommentId = postCommentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public int getIsPublisher() {
        return isPublisher;
    }

    public void setIsPublisher(int isPublisher) {
        this.isPublisher = isPublisher;
    }

    public Integer getIsMine() {
        return isMine;
    }

    public void setIsMine(Integer isMine) {
        this.isMine = isMine;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public List<CommentContentBean> getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(List<CommentContentBean> replyContent) {
        this.replyContent = replyContent;
    }

}
