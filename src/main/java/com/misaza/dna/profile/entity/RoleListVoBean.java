/*
 * Serializable record of one bound role: role id and name, bound id, head URL, level, register
 * time, bound type and a default flag.
 */
package com.misaza.dna.profile.entity;

import java.io.Serializable;

public class RoleListVoBean implements Serializable {
    /**
     * All eight fields are public and also have getters and setters, so values can change through
     * either path with no checks.
     */
    public int boundType;
    public String headUrl;
    /**
     * isDefault and boundType are ints that default to 0 when unset; the class gives their values
     * no meaning.
     */
    public int isDefault;
    public int level;
    /**
     * roleBoundId is separate from roleId; each has its own accessors.
     */
    public String roleBoundId;
    public String roleId;
    public String roleName;
    public String roleRegisterTime;

    public int getBoundType() {
        return boundType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getLevel() {
        return level;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleRegisterTime() {
        return roleRegisterTime;
    }

    public void setBoundType(int boundType) {
        this.boundType = boundType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleRegisterTime(String roleRegisterTime) {
        this.roleRegisterTime = roleRegisterTime;
    }
}
