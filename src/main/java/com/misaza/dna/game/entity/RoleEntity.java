/*
 * Top level of a role record, pairing one RoleInfoBean with a list of InstanceInfoBean entries.
 * Either field reads null until it is set.
 */
package com.misaza.dna.game.entity;

import java.util.List;

public class RoleEntity {

    private List<InstanceInfoBean> instanceInfo;
    private RoleInfoBean roleInfo;

    public List<InstanceInfoBean> getInstanceInfo() {
        return instanceInfo;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setInstanceInfo(List<InstanceInfoBean> instanceInfo) {
        this.instanceInfo = instanceInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }
}
