/*
 * Groups three lists of PushSettingInnerBean under the keys mzx, role and weapon. Each list is
 * stored and returned as given, so an unset group reads as null rather than as an empty list.
 */
package com.misaza.dna.game.entity;

import java.util.List;

public class PushSettingBean {
    private List<PushSettingInnerBean> mzx;
    private List<PushSettingInnerBean> role;
    private List<PushSettingInnerBean> weapon;

    public List<PushSettingInnerBean> getMzx() {
        return mzx;
    }

    public List<PushSettingInnerBean> getRole() {
        return role;
    }

    public List<PushSettingInnerBean> getWeapon() {
        return weapon;
    }

    public void setMzx(List<PushSettingInnerBean> mzx) {
        this.mzx = mzx;
    }

    public void setRole(List<PushSettingInnerBean> role) {
        this.role = role;
    }

    public void setWeapon(List<PushSettingInnerBean> weapon) {
        this.weapon = weapon;
    }
}
