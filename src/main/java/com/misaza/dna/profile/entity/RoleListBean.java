/*
 * Wraps a role-list reply: a success flag plus the bound roles grouped per game.
 */
package com.misaza.dna.profile.entity;

import java.util.List;

/**
 * Bound roles by game (role/list, role/resetDefault, role/remove).
 */
public class RoleListBean {
    /**
     * The flag is separate from roles; roles stays null when never set, whatever the flag says.
     */
    private boolean success;
    private List<RoleListGameBean> roles;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<RoleListGameBean> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleListGameBean> roles) {
        this.roles = roles;
    }
}
