/*
 * Holds one entry of a role's weapon list: two ids, a name, an icon, the level as text, a numeric
 * skill level and an unlock flag.
 */
package com.misaza.dna.game.entity;

import java.io.Serializable;

/**
 * A weapon of the role (melee or ranged list).
 */
public class WeaponBean implements Serializable {
    private String weaponId;
    private String weaponEid;
    private String name;
    private String icon;
    /**
     * The level stays text, whereas skillLevel is an int; a missing skillLevel reads as 0.
     */
    private String level;
    private int skillLevel;
    private boolean unLocked;

    public String getWeaponId() {
        return weaponId;
    }

    public void setWeaponId(String weaponId) {
        this.weaponId = weaponId;
    }

    public String getWeaponEid() {
        return weaponEid;
    }

    public void setWeaponEid(String weaponEid) {
        this.weaponEid = weaponEid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    public boolean isUnLocked() {
        return unLocked;
    }

    public void setUnLocked(boolean unLocked) {
        this.unLocked = unLocked;
    }
}
