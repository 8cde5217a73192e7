/*
 * Serializable pair of a bound-role id and that role's display data.
 */
package com.misaza.dna.trend.entity;

import com.misaza.dna.game.entity.RoleShowBean;
import java.io.Serializable;

/**
 * The role bound to a user.
 */
public class RoleDetailBean implements Serializable {
    /**
     * Kept as text and null until set.
     */
    private String roleBoundId;
    /**
     * Serialized with this bean, so RoleShowBean must be Serializable as well or writing fails.
     */
    private RoleShowBean roleInfo;

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public RoleShowBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleShowBean roleInfo) {
        this.roleInfo = roleInfo;
    }

}
