/*
 * Stores roguelike progress: the highest stage passed as a number and as a name, a reset time, a
 * reward count beside a reward total, and a list of talent entries. Values pass through unchanged,
 * so the count is not capped at the total.
 */
package com.misaza.dna.game.entity;

import java.util.List;

public class RougeLikeInfoBean {

    private int maxPassed;
    private String maxPassedName;
    private long resetTime;
    /**
     * Both values are 0 until set. If they are shown as a ratio, 3 and 5 give 3/5, but a total of
     * 0 must be handled before dividing.
     */
    private int rewardCount;
    private int rewardTotal;
    private List<TalentInfoBean> talentInfo;

    public int getMaxPassed() {
        return maxPassed;
    }

    public String getMaxPassedName() {
        return maxPassedName;
    }

    public long getResetTime() {
        return resetTime;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public int getRewardTotal() {
        return rewardTotal;
    }

    public List<TalentInfoBean> getTalentInfo() {
        return talentInfo;
    }

    public void setMaxPassed(int maxPassed) {
        this.maxPassed = maxPassed;
    }

    public void setMaxPassedName(String maxPassedName) {
        this.maxPassedName = maxPassedName;
    }

    public void setResetTime(long resetTime) {
        this.resetTime = resetTime;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardTotal(int rewardTotal) {
        this.rewardTotal = rewardTotal;
    }

    public void setTalentInfo(List<TalentInfoBean> talentInfo) {
        this.talentInfo = talentInfo;
    }
}
