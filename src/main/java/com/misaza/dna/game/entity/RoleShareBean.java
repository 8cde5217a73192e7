/*
 * Carries the role picked for the share cards: its id, name, level and head image. It is built
 * whole through the four-argument constructor, or built empty and filled through the setters. No
 * field is checked, so any of the strings may be null.
 */
package com.misaza.dna.game.entity;

/**
 * The shown role, kept as JSON under Constants.SHARE_ROLE for the share cards.
 */
public class RoleShareBean {
    private String roleId;
    private String roleName;
    private int level;
    private String headUrl;

    /**
     * Leaves every field at its default: null strings and level 0.
     */
    public RoleShareBean() {
    }

    public RoleShareBean(String roleId, String roleName, int level, String headUrl) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.level = level;
        this.headUrl = headUrl;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
