/*
 * Serializable result of a sign-in, holding gameId, an int gameSignInType, two independent award
 * flags and signinTimeNow as a string.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class GameSignInResultBean implements Serializable {
    private int gameId;
    private int gameSignInType;
    /**
     * sendContinueAward and sendDayAward are set separately, so both, either or neither may be
     * true.
     */
    private boolean sendContinueAward;
    private boolean sendDayAward;
    /**
     * signinTimeNow is a String here, whereas GameSignInShowDataBean keeps signinTime as an int;
     * neither class converts one into the other.
     */
    private String signinTimeNow;

    public int getGameId() {
        return gameId;
    }

    public int getGameSignInType() {
        return gameSignInType;
    }

    public String getSigninTimeNow() {
        return signinTimeNow;
    }

    public boolean isSendContinueAward() {
        return sendContinueAward;
    }

    public boolean isSendDayAward() {
        return sendDayAward;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameSignInType(int gameSignInType) {
        this.gameSignInType = gameSignInType;
    }

    public void setSendContinueAward(boolean sendContinueAward) {
        this.sendContinueAward = sendContinueAward;
    }

    public void setSendDayAward(boolean sendDayAward) {
        this.sendDayAward = sendDayAward;
    }

    public void setSigninTimeNow(String signinTimeNow) {
        this.signinTimeNow = signinTimeNow;
    }
}
