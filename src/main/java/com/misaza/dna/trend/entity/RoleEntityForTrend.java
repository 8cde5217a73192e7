/*
 * Wraps one RoleDetailBean under the detail field.
 */
package com.misaza.dna.trend.entity;

public class RoleEntityForTrend {
    private RoleDetailBean detail;

    public RoleDetailBean getDetail() {
        return detail;
    }

    public void setDetail(RoleDetailBean detail) {
        this.detail = detail;
    }
}
