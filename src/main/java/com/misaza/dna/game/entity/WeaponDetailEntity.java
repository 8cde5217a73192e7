/*
 * Wraps one WeaponDetailBean in a public weaponDetail field, reachable directly or through its
 * getter and setter.
 */
package com.misaza.dna.game.entity;

/**
 * 武器详情
 */
public class WeaponDetailEntity {

    public WeaponDetailBean weaponDetail;

    public WeaponDetailBean getWeaponDetail() {
        return weaponDetail;
    }

    public void setWeaponDetail(WeaponDetailBean weaponDetail) {
        this.weaponDetail = weaponDetail;
    }

}
