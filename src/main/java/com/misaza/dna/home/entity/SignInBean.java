/*
 * Serializable snapshot of sign-in data: day counters, several booleans, an icon string, a game id
 * and a list of gains, each kept exactly as set.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class SignInBean implements Serializable{
    /**
     * continuitySignInDay and totalSignInDay are set independently; no code here ties one to the
     * other, and both read 0 when unset.
     */
    private int continuitySignInDay; //连续登陆天数
    /**
     * The boolean fields all start false, so an unset flag reads as no.
     */
    private boolean hasNewDraw;
    private boolean haveSignIn;
    private String signInIcon;
    private int totalSignInDay;
    /**
     * Returned as the same list that was set; Java serialization of this bean also requires the
     * list and its GainVoListBean elements to be serializable.
     */
    private List<GainVoListBean> gainList;
    private boolean hasNewProduct;/*知否有新的奖品*/
    private int gameId;
    /**
     * Public, so it can be assigned directly as well as through setHaveRoleSignIn.
     */
    public boolean haveRoleSignIn;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }


    public boolean isHasNewProduct() {
        return hasNewProduct;
    }

    public void setHasNewProduct(boolean hasNewProduct) {
        this.hasNewProduct = hasNewProduct;
    }

    public int getContinuitySignInDay() {
        return continuitySignInDay;
    }

    public void setContinuitySignInDay(int continuitySignInDay) {
        this.continuitySignInDay = continuitySignInDay;
    }

    public boolean isHasNewDraw() {
        return hasNewDraw;
    }

    public void setHasNewDraw(boolean hasNewDraw) {
        this.hasNewDraw = hasNewDraw;
    }

    public boolean isHaveSignIn() {
        return haveSignIn;
    }

    public void setHaveSignIn(boolean haveSignIn) {
        this.haveSignIn = haveSignIn;
    }

    public String getSignInIcon() {
        return signInIcon;
    }

    public void setSignInIcon(String signInIcon) {
        this.signInIcon = signInIcon;
    }

    public int getTotalSignInDay() {
        return totalSignInDay;
    }

    public void setTotalSignInDay(int totalSignInDay) {
        this.totalSignInDay = totalSignInDay;
    }

    public List<GainVoListBean> getGainList() {
        return gainList;
    }

    public void setGainList(List<GainVoListBean> gainList) {
        this.gainList = gainList;
    }

    public boolean isHaveRoleSignIn() {
        return haveRoleSignIn;
    }

    public void setHaveRoleSignIn(boolean haveRoleSignIn) {
        this.haveRoleSignIn = haveRoleSignIn;
    }
}
