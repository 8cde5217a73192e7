/*
 * Holds the reply from getConfig: the creator id, the emoji, game and head version strings, and
 * several URLs. The fields are public and also have accessors, so they can be read either way.
 * Nothing here parses or compares the version strings.
 */
package com.misaza.dna.userlogin.entity;

public class SplashResponse {

    /**
     * 官方 创作者id
     */
    public Integer creatorId;
    /**
     * Stored as a raw string, like the other two version fields.
     */
    public String emojiVersion;
    public String gameVersion;//游戏配置版本
    public String headVersion;//角色卡头像版本
    public String loginBgUrl;//登录背景url
    public String mineBanner;//“我的”页面顶部图
    public String wxUrl;//微信原始id

    /**
     * creatorId is a boxed Integer, so when no value is present this returns null rather than 0,
     * and callers that unbox it must check for null first.
     */
    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public String getEmojiVersion() {
        return emojiVersion;
    }

    public void setEmojiVersion(String emojiVersion) {
        this.emojiVersion = emojiVersion;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getHeadVersion() {
        return headVersion;
    }

    public void setHeadVersion(String headVersion) {
        this.headVersion = headVersion;
    }

    public String getLoginBgUrl() {
        return loginBgUrl;
    }

    public void setLoginBgUrl(String loginBgUrl) {
        this.loginBgUrl = loginBgUrl;
    }

    public String getMineBanner() {
        return mineBanner;
    }

    public void setMineBanner(String mineBanner) {
        this.mineBanner = mineBanner;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }
}
