/*
 * Holds a search-result user: id and name, head image and signature, level and moderator value,
 * follow and creator flags, and fan and post counts.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * A user in the search results.
 */
public class UserListBean implements Serializable {
    private String userId;
    private String userName;
    private String headUrl;
    private String signature;
    private int userLevel;
    /**
     * An Integer, so it is null when missing and must be checked before unboxing.
     */
    private Integer userModeratorIdentity;
    /**
     * isFollow is an Integer that may be null, while isCreator is an int that reads 0 when unset,
     * so the two flags need different checks.
     */
    private Integer isFollow;
    private int isCreator;
    /**
     * The fan and post counts are ints that read 0 when missing, which looks the same as a true
     * count of zero.
     */
    private int fansCount;
    private int postCount;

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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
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

}
