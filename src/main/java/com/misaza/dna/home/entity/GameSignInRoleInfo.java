/*
 * Holds a role id and name as strings; the id is text rather than a number, so it keeps whatever
 * form it arrives in.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * The game role that receives the sign-in awards.
 */
public class GameSignInRoleInfo implements Serializable {
    private String roleId;
    private String roleName;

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

}
