/*
 * Holds the server's reply after an avatar change: the code and the URL it resolved to.
 */
package com.misaza.dna.userlogin.entity;

/**
 * The avatar the server kept (user/saveUserInfo, /user/updateHeadCode).
 */
public class UserHeadResponse {
    /**
     * Empty or null for an uploaded photo, by analogy with HeadResponse.
     */
    private String headCode;
    private String headUrl;

    public String getHeadCode() {
        return headCode;
    }

    public void setHeadCode(String headCode) {
        this.headCode = headCode;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
