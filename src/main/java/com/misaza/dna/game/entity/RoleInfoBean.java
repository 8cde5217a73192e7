/*
 * Links one AbyssInfoBean and one RoleShowBean for a role. Both are plain references that read
 * null until their setters run.
 */
package com.misaza.dna.game.entity;

public class RoleInfoBean {

    private AbyssInfoBean abyssInfo;
    private RoleShowBean roleShow;

    public AbyssInfoBean getAbyssInfo() {
        return abyssInfo;
    }

    public RoleShowBean getRoleShow() {
        return roleShow;
    }

    public void setAbyssInfo(AbyssInfoBean abyssInfo) {
        this.abyssInfo = abyssInfo;
    }

    public void setRoleShow(RoleShowBean roleShow) {
        this.roleShow = roleShow;
    }
}
