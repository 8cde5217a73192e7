/*
 * Mutable holder for one RoleDetailBean; SquareViewModel checks whether that detail is empty to
 * choose the bind state.
 */
package com.misaza.dna.trend.entity;

public class RoleEntity {
    RoleDetailBean detail;

    public RoleDetailBean getDetail() {
        return detail;
    }

    public void setDetail(RoleDetailBean detail) {
        this.detail = detail;
    }
}
