/*
 * Describes one streak award: how many days it takes, which day of the period it belongs to, what
 * is given and how many, and two icon addresses.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * An extra award for signing in a number of days in a row.
 */
public class GameSignInContinueAward implements Serializable {
    /**
     * Number of consecutive days needed; as an int it reads 0 when the value is missing.
     */
    private int achieveDays;
    private int dayInPeriod;
    private String awardName;
    private int awardNum;
    private String iconUrl;
    /**
     * A second icon kept apart from iconUrl; both are plain strings, and nothing checks that they
     * hold addresses.
     */
    private String continuousIcon;

    public int getAchieveDays() {
        return achieveDays;
    }

    public void setAchieveDays(int achieveDays) {
        this.achieveDays = achieveDays;
    }

    public int getDayInPeriod() {
        return dayInPeriod;
    }

    public void setDayInPeriod(int dayInPeriod) {
        this.dayInPeriod = dayInPeriod;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getContinuousIcon() {
        return continuousIcon;
    }

    public void setContinuousIcon(String continuousIcon) {
        this.continuousIcon = continuousIcon;
    }

}
