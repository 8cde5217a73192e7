/*
 * Holds one award record: the award name and icon, when it was made, the period day and the role
 * that received it.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One received sign-in award.
 */
public class ReceiveRecordListBean implements Serializable {
    private String awardName;
    /**
     * A long timestamp with no unit enforced here.
     */
    private long createTime;
    /**
     * An Integer rather than an int, so a record without a day number gives null and must be
     * checked before unboxing.
     */
    private Integer dayInPeriod;
    private String roleId;
    private String roleName;
    private String iconUrl;

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Integer getDayInPeriod() {
        return dayInPeriod;
    }

    public void setDayInPeriod(Integer dayInPeriod) {
        this.dayInPeriod = dayInPeriod;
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

    public String getIconUrl() {
        return iconUrl;
    }
}
