/*
 * Describes the award for one day of a sign-in period, linked to its period by id and placed
 * within it by day number.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * The award of one day of a game sign-in period.
 */
public class GameSignInDayAward implements Serializable {
    private int id;
    /**
     * Primitive ints throughout, so a missing id, period or day reads as 0 rather than null and
     * cannot be told apart from a real 0.
     */
    private int periodId;
    private int dayInPeriod;
    private String awardName;
    private int awardNum;
    private String iconUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPeriodId() {
        return periodId;
    }

    public void setPeriodId(int periodId) {
        this.periodId = periodId;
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

}
