/*
 * Holds the two official-role flags from haveOfficialRole: whether a role is bound and whether one
 * can be bound. Both default to false. Being Serializable lets the object be stored in Android
 * extras.
 */
package com.misaza.dna.userlogin.entity;

import java.io.Serializable;

public class HaveOfficialRoleBean implements Serializable {

    /**
     * 是否有绑定 官方角色
     */
    private boolean haveOfficialRole;
    /**
     * 是否可以绑定官方角色
     */
    private boolean canBoundOfficialRole;

    public boolean isCanBoundOfficialRole() {
        return canBoundOfficialRole;
    }

    public void setCanBoundOfficialRole(boolean canBoundOfficialRole) {
        this.canBoundOfficialRole = canBoundOfficialRole;
    }

    public boolean isHaveOfficialRole() {
        return haveOfficialRole;
    }

    public void setHaveOfficialRole(boolean haveOfficialRole) {
        this.haveOfficialRole = haveOfficialRole;
    }
}
