/*
 * Plain data holder for one user in a follow list, with identity, profile text, counters and
 * follow and moderator flags. Each field has a getter and a setter, and no value is checked.
 */
package com.misaza.dna.profile.entity;

/**
 * One user in a follow list (user/follow); isFollow 0 none, 1 following, 2 mutual.
 */
public class MineFollowInfoBean {
    private String followUserId;
    private String followUserName;
    private String followUserUrl;
    private String signature;
    /**
     * Raw int code; values outside the listed ones pass through unchecked.
     */
    private int isFollow;
    /**
     * A raw int flag; this class gives it no meaning.
     */
    private int isCreator;
    /**
     * Counts are plain ints and read 0 when never set.
     */
    private int fansCount;
    private int postCount;
    /**
     * Boxed Integer, so it can be null, unlike the int fields; unboxing a null value from
     * getUserModeratorIdentity throws NullPointerException.
     */
    private Integer userModeratorIdentity;

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public void setFollowUserName(String followUserName) {
        this.followUserName = followUserName;
    }

    public String getFollowUserUrl() {
        return followUserUrl;
    }

    public void setFollowUserUrl(String followUserUrl) {
        this.followUserUrl = followUserUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }
}
