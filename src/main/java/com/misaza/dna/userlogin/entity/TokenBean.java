/*
 * Holds the token pair returned by a refresh; all three fields are strings copied from the
 * response.
 */
package com.misaza.dna.userlogin.entity;

/**
 * New session tokens (user/refreshToken); dNum is the encrypted expiry, as in UserDataBean.
 */
public class TokenBean {
    private String token;
    private String refreshToken;
    /**
     * Opaque string, stored as received.
     */
    private String dNum;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The getter is named getdNum, with a lowercase d after get, to match the field name dNum.
     */
    public String getdNum() {
        return dNum;
    }

    public void setdNum(String dNum) {
        this.dNum = dNum;
    }
}
