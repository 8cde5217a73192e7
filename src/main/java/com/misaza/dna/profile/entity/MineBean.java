/*
 * Serializable snapshot of one user's profile: identity, avatar and background URLs, signature,
 * counters for posts, likes, comments, collections, follows and fans, gold and level totals, hide
 * flags, mute and status, moderator entries and identification labels. Fields map one-to-one to
 * accessors with no validation or derived values; the one exception is isMute, which has two
 * getter and setter pairs. ModeratorVosBean and identificationBean are inner classes whose lists
 * hang off the outer bean. Boxed fields may be null, while the four trailing strings start as
 * empty strings.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;
import java.util.List;

public class MineBean implements Serializable {
    /**
     * Public as well as wrapped by getBgUrl and setBgUrl; null until assigned.
     */
    public String bgUrl;
    /**
     * black, fansCount, fansNewCount, gender and isFollow are boxed Integer, so each can be null;
     * unboxing a null one, for example int n = getFansCount(), throws NullPointerException.
     */
    private Integer black;
    private int collectCount;
    private int commentCount;
    private Integer fansCount;
    private Integer fansNewCount;
    private int followCount;
    private Integer gender;
    /**
     * goldNum, levelTotal and the other counters are plain ints, so they default to 0 rather than
     * null when never set.
     */
    private int goldNum;
    private String headUrl;
    /**
     * The four hidden flags are ints defaulting to 0; this class gives them no meaning beyond the
     * stored value.
     */
    private int hiddenCollect;
    private int hiddenFans;
    private int hiddenFollow;
    private int hiddenRole;
    /**
     * Public list of the inner identificationBean type; the setter stores the reference as given,
     * and it is null until set.
     */
    public List<identificationBean> identificationList;
    private Integer isFollow;
    private int isLoginUser;
    /**
     * isMute is written by both setIsMute and setIs_mute; whichever runs last decides the value.
     */
    private int isMute;
    private int levelTotal;
    private int likeCount;
    /**
     * Public and nullable; getModeratorIdentity returns it unchanged, null included.
     */
    public Integer moderatorIdentity;
    /**
     * List of inner ModeratorVosBean entries; null until setModeratorVos is called.
     */
    private List<ModeratorVosBean> moderatorVos;
    private int postCount;
    /**
     * status and isLoginUser are ints stored as given; no method here interprets them.
     */
    private int status;
    private String userId;
    private String userName;
    private String signature;
    /**
     * These four strings start as empty strings instead of null, so reading one before any setter
     * runs yields an empty string; a setter can still store null.
     */
    private String registerTime ="";
    private String lastLoginModelType="";
    private String lastLoginTime="";
    private String mobile = "";

    public String getBgUrl() {
        return bgUrl;
    }

    public Integer getBlack() {
        return black;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public Integer getFansNewCount() {
        return fansNewCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public Integer getGender() {
        return gender;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getHiddenCollect() {
        return hiddenCollect;
    }

    public int getHiddenFans() {
        return hiddenFans;
    }

    public int getHiddenFollow() {
        return hiddenFollow;
    }

    public int getHiddenRole() {
        return hiddenRole;
    }

    public List<identificationBean> getIdentificationList() {
        return identificationList;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public int getIsLoginUser() {
        return isLoginUser;
    }

    public int getIsMute() {
        return isMute;
    }

    /**
     * Alias of getIsMute reading the same isMute field, so both names always return the same
     * value.
     */
    public int getIs_mute() { return isMute; }

    public String getLastLoginModelType() {
        return lastLoginModelType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public int getLevelTotal() {
        return levelTotal;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getModeratorIdentity() {
        return moderatorIdentity;
    }

    public List<ModeratorVosBean> getModeratorVos() {
        return moderatorVos;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBlack(Integer black) {
        this.black = black;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public void setFansNewCount(Integer fansNewCount) {
        this.fansNewCount = fansNewCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHiddenCollect(int hiddenCollect) {
        this.hiddenCollect = hiddenCollect;
    }

    public void setHiddenFans(int hiddenFans) {
        this.hiddenFans = hiddenFans;
    }

    public void setHiddenFollow(int hiddenFollow) {
        this.hiddenFollow = hiddenFollow;
    }

    public void setHiddenRole(int hiddenRole) {
        this.hiddenRole = hiddenRole;
    }

    public void setIdentificationList(List<identificationBean> identificationList) {
        this.identificationList = identificationList;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLoginUser(int isLoginUser) {
        this.isLoginUser = isLoginUser;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    /**
     * Alias of setIsMute; writing through either name changes the value both getters return.
     */
    public void setIs_mute(int isMute) { this.isMute = isMute; }

    public void setLastLoginModelType(String lastLoginModelType) {
        this.lastLoginModelType = lastLoginModelType;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLevelTotal(int levelTotal) {
        this.levelTotal = levelTotal;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModeratorIdentity(Integer moderatorIdentity) {
        this.moderatorIdentity = moderatorIdentity;
    }

    public void setModeratorVos(List<ModeratorVosBean> moderatorVos) {
        this.moderatorVos = moderatorVos;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Non-static inner class, so constructing one needs an enclosing MineBean instance, and
     * serializing it also serializes that outer instance.
     */
    public class ModeratorVosBean implements Serializable {
        /**
         * canSkip, gameId and isOfficial are ints defaulting to 0; moderatorName starts null.
         */
        private int canSkip;
        private int gameId;
        private int isOfficial;
        private String moderatorName;

        public int getCanSkip() {
            return canSkip;
        }

        public int getGameId() {
            return gameId;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public String getModeratorName() {
            return moderatorName;
        }

        public void setCanSkip(int canSkip) {
            this.canSkip = canSkip;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public void setModeratorName(String moderatorName) {
            this.moderatorName = moderatorName;
        }
    }

    /**
     * Also a non-static inner class with the same enclosing-instance requirement; it holds a
     * single name that is public and also wrapped by getName and setName.
     */
    public class identificationBean implements Serializable {
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
