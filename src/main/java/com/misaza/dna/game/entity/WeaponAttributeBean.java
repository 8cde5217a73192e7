/*
 * Exposes a weapon's stats as display text. atk and speed fall back to "--" when null or empty,
 * while crd, cri and trigger are passed through NumberUtils.format and get a "%" suffix.
 */
package com.misaza.dna.game.entity;

import unnamed.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class WeaponAttributeBean {

    public String atk;
    public double crd;
    public double cri;
    public String speed;
    public double trigger;

    public String getAtk() {
        return ObjectUtils.isEmpty(atk) ? "--" : atk;
    }

    public String getCrd() {
        // A crd of 12.5 becomes the result of NumberUtils.format(12.5) followed by "%", so the
        // exact digits depend on that helper.
        return ObjectUtils.isEmpty(crd) ? "--" : NumberUtils.format(crd) + "%";
    }

    public String getCri() {
        return ObjectUtils.isEmpty(cri) ? "--" : NumberUtils.format(cri) + "%";
    }

    public String getSpeed() {
        return ObjectUtils.isEmpty(speed) ? "--" : speed;
    }

    public String getTrigger() {
        return ObjectUtils.isEmpty(trigger) ? "--" : NumberUtils.format(trigger) + "%";
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
