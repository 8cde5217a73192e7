/*
 * Serializable bundle of sign-in display data: the continueAward and dayAward lists, a period,
 * role info, the counters signinTime, remainReTime, totalReTime and userGoldNum, a continuousIcon
 * string and the todaySignin flag. The bean only stores and returns these values and computes
 * nothing from them.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class GameSignInShowDataBean implements Serializable {
    private List<GameSignInContinueAward> continueAward;
    private String continuousIcon;
    private List<GameSignInDayAward> dayAward;

    /**
     * period and roleInfo are nested objects that stay null until set, so readers must check for
     * null before using their members.
     */
    private GameSignInPeriod period;

    /**
     * remainReTime and totalReTime are stored independently; nothing here keeps remainReTime
     * between 0 and totalReTime.
     */
    private int remainReTime;
    private GameSignInRoleInfo roleInfo;
    private int signinTime;
    /**
     * todaySignin is stored on its own and is not derived from signinTime or any other field.
     */
    private boolean todaySignin;
    private int totalReTime;
    private int userGoldNum;

    public List<GameSignInContinueAward> getContinueAward() {
        return continueAward;
    }

    public String getContinuousIcon() {
        return continuousIcon;
    }

    public List<GameSignInDayAward> getDayAward() {
        return dayAward;
    }

    public GameSignInPeriod getPeriod() {
        return period;
    }

    public int getRemainReTime() {
        return remainReTime;
    }

    public GameSignInRoleInfo getRoleInfo() {
        return roleInfo;
    }

    public int getSigninTime() {
        return signinTime;
    }

    public int getTotalReTime() {
        return totalReTime;
    }

    public int getUserGoldNum() {
        return userGoldNum;
    }

    public boolean isTodaySignin() {
        return todaySignin;
    }

    public void setContinueAward(List<GameSignInContinueAward> continueAward) {
        this.continueAward = continueAward;
    }

    public void setContinuousIcon(String continuousIcon) {
        this.continuousIcon = continuousIcon;
    }

    public void setDayAward(List<GameSignInDayAward> dayAward) {
        this.dayAward = dayAward;
    }

    public void setPeriod(GameSignInPeriod period) {
        this.period = period;
    }

    public void setRemainReTime(int remainReTime) {
        this.remainReTime = remainReTime;
    }

    public void setRoleInfo(GameSignInRoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setSigninTime(int signinTime) {
        this.signinTime = signinTime;
    }

    public void setTodaySignin(boolean todaySignin) {
        this.todaySignin = todaySignin;
    }

    public void setTotalReTime(int totalReTime) {
        this.totalReTime = totalReTime;
    }

    public void setUserGoldNum(int userGoldNum) {
        this.userGoldNum = userGoldNum;
    }
}
