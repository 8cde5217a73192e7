/*
 * Holds two booleans (haveRole, haveSignin) and a URL string, all public fields that are also
 * reachable through plain accessors.
 */
package com.misaza.dna.home.entity;

public class SignCenterBean {
    /**
     * The booleans default to false until set.
     */
    public boolean haveRole;
    public boolean haveSignin; //是否领取
    public String toUrl;

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public boolean isHaveRole() {
        return haveRole;
    }

    public void setHaveRole(boolean haveRole) {
        this.haveRole = haveRole;
    }

    public boolean isHaveSignin() {
        return haveSignin;
    }

    public void setHaveSignin(boolean haveSignin) {
        this.haveSignin = haveSignin;
    }

}
