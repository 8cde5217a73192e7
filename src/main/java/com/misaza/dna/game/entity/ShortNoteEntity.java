/*
 * Collects one summary snapshot: battle pass info, draft info, and count-and-total pairs for task
 * progress, dungeon rewards, hard boss rewards and roguelike rewards. Getters and setters pass
 * values through unchanged, so nested objects read null and ints read 0 until set. The draftInfo
 * field leads to DraftInfo, whose getDesc builds its label from its own count.
 */
package com.misaza.dna.game.entity;

public class ShortNoteEntity {

    private BattlePassInfo battlePassInfo;
    /**
     * The matching limit for this value is held in maxDailyTaskProgress further down. For example,
     * values of 60 and 100 stand for 60 out of 100.
     */
    private int currentTaskProgress;
    private DraftInfo draftInfo;
    /**
     * The dungeon pair uses dungeonReward with no Count suffix, unlike the hard boss and roguelike
     * pairs. Code that builds accessor names from a pattern must special-case it.
     */
    private int dungeonReward;
    private int dungeonRewardTotal;
    private int hardBossRewardCount;
    private int hardBossRewardTotal;
    private int maxDailyTaskProgress;
    private int rougeLikeRewardCount;
    private int rougeLikeRewardTotal;

    public BattlePassInfo getBattlePassInfo() {
        return battlePassInfo;
    }

    public int getCurrentTaskProgress() {
        return currentTaskProgress;
    }

    public DraftInfo getDraftInfo() {
        return draftInfo;
    }

    public int getDungeonReward() {
        return dungeonReward;
    }

    public int getDungeonRewardTotal() {
        return dungeonRewardTotal;
    }

    public int getHardBossRewardCount() {
        return hardBossRewardCount;
    }

    public int getHardBossRewardTotal() {
        return hardBossRewardTotal;
    }

    public int getMaxDailyTaskProgress() {
        return maxDailyTaskProgress;
    }

    public int getRougeLikeRewardCount() {
        return rougeLikeRewardCount;
    }

    public int getRougeLikeRewardTotal() {
        return rougeLikeRewardTotal;
    }

    public void setBattlePassInfo(BattlePassInfo battlePassInfo) {
        this.battlePassInfo = battlePassInfo;
    }

    public void setCurrentTaskProgress(int currentTaskProgress) {
        this.currentTaskProgress = currentTaskProgress;
    }

    public void setDraftInfo(DraftInfo draftInfo) {
        this.draftInfo = draftInfo;
    }

    public void setDungeonReward(int dungeonReward) {
        this.dungeonReward = dungeonReward;
    }

    public void setDungeonRewardTotal(int dungeonRewardTotal) {
        this.dungeonRewardTotal = dungeonRewardTotal;
    }

    public void setHardBossRewardCount(int hardBossRewardCount) {
        this.hardBossRewardCount = hardBossRewardCount;
    }

    public void setHardBossRewardTotal(int hardBossRewardTotal) {
        this.hardBossRewardTotal = hardBossRewardTotal;
    }

    public void setMaxDailyTaskProgress(int maxDailyTaskProgress) {
        this.maxDailyTaskProgress = maxDailyTaskProgress;
    }

    public void setRougeLikeRewardCount(int rougeLikeRewardCount) {
        this.rougeLikeRewardCount = rougeLikeRewardCount;
    }

    public void setRougeLikeRewardTotal(int rougeLikeRewardTotal) {
        this.rougeLikeRewardTotal = rougeLikeRewardTotal;
    }
}
