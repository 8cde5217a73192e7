/*
 * Gathers one role's profile: roleId and roleName strings, a numeric level, a headUrl string, two
 * weapon lists, a parameter list, a character list, achievement tallies and roguelike progress.
 * Each getter returns its field untouched, so lists and nested beans are null until set and level
 * is 0 until set. The nested beans reached from here, such as RoleAchvBean and RougeLikeInfoBean,
 * carry their own fields with no cross-checks.
 */
package com.misaza.dna.game.entity;

import java.util.List;

public class RoleShowBean {

    /**
     * closeWeapons and langRangeWeapons share the WeaponBean type, so the list a weapon sits in is
     * the only thing here that tells the two kinds apart.
     */
    private List<WeaponBean> closeWeapons;
    private String headUrl;
    private List<WeaponBean> langRangeWeapons;
    private int level;
    private List<RoleParamBean> params;
    private RoleAchvBean roleAchv;
    private List<RoleCharsBean> roleChars;
    /**
     * roleId is a String, so the identifier is stored and compared as text, not as a number.
     */
    private String roleId;
    private String roleName;
    private RougeLikeInfoBean rougeLikeInfo;

    public List<WeaponBean> getCloseWeapons() {
        return closeWeapons;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public List<WeaponBean> getLangRangeWeapons() {
        return langRangeWeapons;
    }

    public int getLevel() {
        return level;
    }

    public List<RoleParamBean> getParams() {
        return params;
    }

    public RoleAchvBean getRoleAchv() {
        return roleAchv;
    }

    public List<RoleCharsBean> getRoleChars() {
        return roleChars;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public RougeLikeInfoBean getRougeLikeInfo() {
        return rougeLikeInfo;
    }

    public void setCloseWeapons(List<WeaponBean> closeWeapons) {
        this.closeWeapons = closeWeapons;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setLangRangeWeapons(List<WeaponBean> langRangeWeapons) {
        this.langRangeWeapons = langRangeWeapons;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParams(List<RoleParamBean> params) {
        this.params = params;
    }

    public void setRoleAchv(RoleAchvBean roleAchv) {
        this.roleAchv = roleAchv;
    }

    public void setRoleChars(List<RoleCharsBean> roleChars) {
        this.roleChars = roleChars;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRougeLikeInfo(RougeLikeInfoBean rougeLikeInfo) {
        this.rougeLikeInfo = rougeLikeInfo;
    }
}
