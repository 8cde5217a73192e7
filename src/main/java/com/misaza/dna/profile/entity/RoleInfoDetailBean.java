/*
 * A serializable data holder for a role's summary counts, all kept as strings, plus a nested
 * RoleInfoRoleDetailBean with fuller detail.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;

/**
 * Plain getters and setters only: no parsing, defaults or validation, so each unset field reads
 * back as null.
 */
public class RoleInfoDetailBean implements Serializable {

    /**
     * Counts are strings here, so callers must parse them before doing arithmetic and handle null
     * or non-numeric text.
     */
    private String achievementcnt;
    private String fashioncnt;
    private String friendcnt;
    private String garderobecnt;
    /**
     * A String here, while RolesDetailSourceBean holds the same name as an Integer.
     */
    private String loginday;
    private String petmanualcnt;
    private String ridepetcnt;
    private String roleLevel;
    private String totalmanualcnt;
    private String unlockedbeacon;
    /**
     * Null until setRoleDetail is called; readers of getRoleDetail must check for that.
     */
    private RoleInfoRoleDetailBean roleDetail;

    public RoleInfoRoleDetailBean getRoleDetail() {
        return roleDetail;
    }

    public void setRoleDetail(RoleInfoRoleDetailBean roleDetail) {
        this.roleDetail = roleDetail;
    }

    public String getAchievementcnt() {
        return achievementcnt;
    }

    public void setAchievementcnt(String achievementcnt) {
        this.achievementcnt = achievementcnt;
    }

    public String getFashioncnt() {
        return fashioncnt;
    }

    public void setFashioncnt(String fashioncnt) {
        this.fashioncnt = fashioncnt;
    }

    public String getFriendcnt() {
        return friendcnt;
    }

    public void setFriendcnt(String friendcnt) {
        this.friendcnt = friendcnt;
    }

    public String getGarderobecnt() {
        return garderobecnt;
    }

    public void setGarderobecnt(String garderobecnt) {
        this.garderobecnt = garderobecnt;
    }

    public String getLoginday() {
        return loginday;
    }

    public void setLoginday(String loginday) {
        this.loginday = loginday;
    }

    public String getPetmanualcnt() {
        return petmanualcnt;
    }

    public void setPetmanualcnt(String petmanualcnt) {
        this.petmanualcnt = petmanualcnt;
    }

    public String getRidepetcnt() {
        return ridepetcnt;
    }

    public void setRidepetcnt(String ridepetcnt) {
        this.ridepetcnt = ridepetcnt;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getTotalmanualcnt() {
        return totalmanualcnt;
    }

    public void setTotalmanualcnt(String totalmanualcnt) {
        this.totalmanualcnt = totalmanualcnt;
    }

    public String getUnlockedbeacon() {
        return unlockedbeacon;
    }

    public void setUnlockedbeacon(String unlockedbeacon) {
        this.unlockedbeacon = unlockedbeacon;
    }
}
