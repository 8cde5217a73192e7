/*
 * Plain holder for battle pass progress: level, experience within a level, and weekly experience,
 * each as an int with a matching get and set. Every field is 0 until set. No method relates one
 * field to another, so nothing keeps currentExp at or below levelMaxExp. A caller that divides by
 * levelMaxExp or maxWeeklyExp has to handle zero.
 */
package com.misaza.dna.game.entity;

/**
 * Battle pass progress of the short note.
 */
public class BattlePassInfo {
    private int currentLevel;
    private int maxLevel;
    private int currentExp;
    private int levelMaxExp;
    private int currentWeeklyExp;
    private int maxWeeklyExp;

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(int currentExp) {
        this.currentExp = currentExp;
    }

    public int getLevelMaxExp() {
        return levelMaxExp;
    }

    public void setLevelMaxExp(int levelMaxExp) {
        this.levelMaxExp = levelMaxExp;
    }

    public int getCurrentWeeklyExp() {
        return currentWeeklyExp;
    }

    public void setCurrentWeeklyExp(int currentWeeklyExp) {
        this.currentWeeklyExp = currentWeeklyExp;
    }

    public int getMaxWeeklyExp() {
        return maxWeeklyExp;
    }

    public void setMaxWeeklyExp(int maxWeeklyExp) {
        this.maxWeeklyExp = maxWeeklyExp;
    }
}
