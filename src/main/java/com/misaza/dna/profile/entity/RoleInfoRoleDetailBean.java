/*
 * A serializable data holder for one role's detailed profile: identity, level, achievement counts,
 * skin and suit tallies, draw counts, server and union. Fields mix Integer and String types, so
 * numeric-looking values such as skin counts must be parsed by callers. Five of the seven Integer
 * getters turn null into 0, and every other getter returns its field as stored.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;
import java.util.List;

public class RoleInfoRoleDetailBean implements Serializable {


    /**
     * One of five achievement counts whose getters return 0 for null.
     */
    private Integer achieveNum;
    /**
     * Kept as text, like most numeric values in this class.
     */
    private String baseCombat;
    private String blueDraw;
    /**
     * Public, so it can be read or written directly as well as through its getter and setter; the
     * same holds for ifight, serverName, simulatedGameRank and unionName.
     */
    public String characterId2;
    private Integer exploreAchieveNum;
    private Integer fightAchieveNum;
    private String finishAchievement;
    /**
     * Its getter returns null when unset, so unboxing into an int would throw
     * NullPointerException.
     */
    private Integer histotalLoginDay;
    private String hours;
    public String ifight;
    private String mainlineProgress;
    private String name;
    private String roleId;
    private String roleLevel;
    private String roleName;
    /**
     * Element type is RoleSuitListBean; the list is null until set.
     */
    private List<RoleSuitListBean> roleSuitList;
    private String roleSuitNum;
    public String serverName;
    public String simulatedGameRank;
    /**
     * Skin counts come in owned/total pairs per color, e.g. skinBlueNum with totalSkinBlueNum, all
     * as strings.
     */
    private String skinBlueNum;
    private String skinGoldNum;
    private String skinGreenNum;
    private String skinNum;
    private String skinPurpleNum;
    private Integer soulAchieveNum;
    private Integer storyAchieveNum;
    private String totalAchievement;
    private String totalBlueDraw;
    private String totalRoleSuitNum;
    private String totalSkinBlueNum;
    private String totalSkinGoldNum;
    private String totalSkinGreenNum;
    private String totalSkinNum;
    private String totalSkinPurpleNum;
    public String unionName;
    /**
     * Its getter returns null when unset, unlike the achievement getters.
     */
    private Integer unlockSoulNum;


    /**
     * A String here, matching RoleInfoDetailBean's roleLevel.
     */
    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * No null default, so callers must check for null before unboxing.
     */
    public Integer getUnlockSoulNum() {
        return unlockSoulNum;
    }

    public void setUnlockSoulNum(Integer unlockSoulNum) {
        this.unlockSoulNum = unlockSoulNum;
    }

    /**
     * Returned as stored, null included.
     */
    public Integer getHistotalLoginDay() {
        return histotalLoginDay;
    }

    public void setHistotalLoginDay(Integer histotalLoginDay) {
        this.histotalLoginDay = histotalLoginDay;
    }

    public String getMainlineProgress() {
        return mainlineProgress;
    }

    public void setMainlineProgress(String mainlineProgress) {
        this.mainlineProgress = mainlineProgress;
    }

    /**
     * A null count reads as 0, so summing the achievement getters cannot hit a null unbox; the
     * return type stays Integer.
     */
    public Integer getSoulAchieveNum() {
        return soulAchieveNum == null ? 0 : soulAchieveNum;
    }

    public void setSoulAchieveNum(Integer soulAchieveNum) {
        this.soulAchieveNum = soulAchieveNum;
    }

    /**
     * Same null-to-0 rule as getSoulAchieveNum.
     */
    public Integer getStoryAchieveNum() {
        return storyAchieveNum == null ? 0 : storyAchieveNum;
    }

    public void setStoryAchieveNum(Integer storyAchieveNum) {
        this.storyAchieveNum = storyAchieveNum;
    }

    /**
     * Same null-to-0 rule as getSoulAchieveNum.
     */
    public Integer getExploreAchieveNum() {
        return exploreAchieveNum == null ? 0 : exploreAchieveNum;
    }

    public void setExploreAchieveNum(Integer exploreAchieveNum) {
        this.exploreAchieveNum = exploreAchieveNum;
    }

    /**
     * Same null-to-0 rule; because each getter defaults on its own, this total need not equal the
     * sum of the category getters.
     */
    public Integer getAchieveNum() {
        return achieveNum == null ? 0 : achieveNum;
    }

    public void setAchieveNum(Integer achieveNum) {
        this.achieveNum = achieveNum;
    }

    /**
     * Same null-to-0 rule as getSoulAchieveNum.
     */
    public Integer getFightAchieveNum() {
        return fightAchieveNum == null ? 0 : fightAchieveNum;
    }

    public void setFightAchieveNum(Integer fightAchieveNum) {
        this.fightAchieveNum = fightAchieveNum;
    }

    /**
     * Returned as the stored string, possibly null, so a ratio against getTotalSkinNum needs
     * parsing on both sides.
     */
    public String getSkinNum() {
        return skinNum;
    }

    public void setSkinNum(String skinNum) {
        this.skinNum = skinNum;
    }

    public String getTotalSkinNum() {
        return totalSkinNum;
    }

    public void setTotalSkinNum(String totalSkinNum) {
        this.totalSkinNum = totalSkinNum;
    }

    /**
     * Text value; no numeric conversion happens here.
     */
    public String getBaseCombat() {
        return baseCombat;
    }

    public void setBaseCombat(String baseCombat) {
        this.baseCombat = baseCombat;
    }

    public String getSkinGreenNum() {
        return skinGreenNum;
    }

    public void setSkinGreenNum(String skinGreenNum) {
        this.skinGreenNum = skinGreenNum;
    }

    /**
     * Paired with getTotalAchievement; both are strings.
     */
    public String getFinishAchievement() {
        return finishAchievement;
    }

    public void setFinishAchievement(String finishAchievement) {
        this.finishAchievement = finishAchievement;
    }

    public String getTotalSkinGreenNum() {
        return totalSkinGreenNum;
    }

    public void setTotalSkinGreenNum(String totalSkinGreenNum) {
        this.totalSkinGreenNum = totalSkinGreenNum;
    }

    public String getSkinPurpleNum() {
        return skinPurpleNum;
    }

    public void setSkinPurpleNum(String skinPurpleNum) {
        this.skinPurpleNum = skinPurpleNum;
    }

    public String getTotalSkinGoldNum() {
        return totalSkinGoldNum;
    }

    public void setTotalSkinGoldNum(String totalSkinGoldNum) {
        this.totalSkinGoldNum = totalSkinGoldNum;
    }

    public String getSkinBlueNum() {
        return skinBlueNum;
    }

    public void setSkinBlueNum(String skinBlueNum) {
        this.skinBlueNum = skinBlueNum;
    }

    public String getTotalSkinBlueNum() {
        return totalSkinBlueNum;
    }

    public void setTotalSkinBlueNum(String totalSkinBlueNum) {
        this.totalSkinBlueNum = totalSkinBlueNum;
    }

    /**
     * Paired with getTotalRoleSuitNum; independent of the size of getRoleSuitList.
     */
    public String getRoleSuitNum() {
        return roleSuitNum;
    }

    public void setRoleSuitNum(String roleSuitNum) {
        this.roleSuitNum = roleSuitNum;
    }

    public String getTotalAchievement() {
        return totalAchievement;
    }

    public void setTotalAchievement(String totalAchievement) {
        this.totalAchievement = totalAchievement;
    }

    public String getSkinGoldNum() {
        return skinGoldNum;
    }

    public void setSkinGoldNum(String skinGoldNum) {
        this.skinGoldNum = skinGoldNum;
    }

    public String getTotalSkinPurpleNum() {
        return totalSkinPurpleNum;
    }

    public void setTotalSkinPurpleNum(String totalSkinPurpleNum) {
        this.totalSkinPurpleNum = totalSkinPurpleNum;
    }

    /**
     * Paired with getTotalBlueDraw; both are strings.
     */
    public String getBlueDraw() {
        return blueDraw;
    }

    public void setBlueDraw(String blueDraw) {
        this.blueDraw = blueDraw;
    }

    public String getTotalRoleSuitNum() {
        return totalRoleSuitNum;
    }

    public void setTotalRoleSuitNum(String totalRoleSuitNum) {
        this.totalRoleSuitNum = totalRoleSuitNum;
    }

    public String getTotalBlueDraw() {
        return totalBlueDraw;
    }

    public void setTotalBlueDraw(String totalBlueDraw) {
        this.totalBlueDraw = totalBlueDraw;
    }

    /**
     * Returned as the raw string.
     */
    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this bean.
     */
    public List<RoleSuitListBean> getRoleSuitList() {
        return roleSuitList;
    }

    public void setRoleSuitList(List<RoleSuitListBean> roleSuitList) {
        this.roleSuitList = roleSuitList;
    }

    /**
     * Same value as the public ifight field.
     */
    public String getIfight() {
        return ifight;
    }

    public void setIfight(String ifight) {
        this.ifight = ifight;
    }

    /**
     * Same value as the public characterId2 field.
     */
    public String getCharacterId2() {
        return characterId2;
    }

    public void setCharacterId2(String characterId2) {
        this.characterId2 = characterId2;
    }

    /**
     * Same value as the public simulatedGameRank field.
     */
    public String getSimulatedGameRank() {
        return simulatedGameRank;
    }

    public void setSimulatedGameRank(String simulatedGameRank) {
        this.simulatedGameRank = simulatedGameRank;
    }

    /**
     * Same value as the public unionName field.
     */
    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    /**
     * Same value as the public serverName field.
     */
    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
