/*
 * Serializable entry for one user in a fans list: name, avatar URL, head code, signature, fan and
 * post counts, and int flags for follow state, mutual follow, newness and creator status, plus a
 * nullable moderator identity. Every getter returns its field and every setter overwrites it
 * without validation.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;

public class FansInfoBean implements Serializable {
    private int fansCount;
    /**
     * followUserId and userFollowId are distinct fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String followUserId;
    /**
     * This int flag and the others below default to 0 when never set; the class gives their values
     * no other meaning.
     */
    private int isFollow;
    private int mutualFollow;
    private int postCount;
    private String signature;
    private String userFollowId;
    private String userHeadCode;
    private String userId;
    private String userName;
    private String userUrl;
    private int isNew;
    /**
     * Public as well as exposed by getIsCreator and setIsCreator, so it can be changed either way.
     */
    public int isCreator;
    /**
     * Boxed and public; it is null when unset, so a caller that unboxes it to int must check for
     * null first or get NullPointerException.
     */
    public Integer userModeratorIdentity;

    public int getFansCount() {
        return fansCount;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getMutualFollow() {
        return mutualFollow;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserFollowId() {
        return userFollowId;
    }

    public String getUserHeadCode() {
        return userHeadCode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the Integer as stored, which may be null.
     */
    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setMutualFollow(int mutualFollow) {
        this.mutualFollow = mutualFollow;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUserFollowId(String userFollowId) {
        this.userFollowId = userFollowId;
    }

    public void setUserHeadCode(String userHeadCode) {
        this.userHeadCode = userHeadCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }
}
