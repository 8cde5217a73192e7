/*
 * Holds a set of stat values as strings plus a weapon tag array, and turns them into display text.
 * Each string getter substitutes "--" for a null or empty value, and weaponStr joins the tags into
 * one slash-separated line. The fields are public, so code can read or write them directly, and
 * reading a field that way skips the "--" substitution that only the getters apply.
 */
package com.misaza.dna.game.entity;

import com.blankj.utilcode.util.ObjectUtils;

public class AttributeBean {

    public String atk;
    public String def;
    public String enmityValue;
    public String maxES;
    public String maxHp;
    public String maxSp;
    public String skillEfficiency;
    public String skillIntensity;
    public String skillRange;
    public String skillSustain;
    public String strongValue;
    public String[] weaponTags;

    public String getAtk() {
        // ObjectUtils.isEmpty treats both null and "" as empty, so either gives "--". Any other
        // text, including "0", is returned unchanged.
        return ObjectUtils.isEmpty(atk) ? "--" : atk;
    }

    public String getDef() {
        return ObjectUtils.isEmpty(def) ? "--" : def;
    }

    public String getEnmityValue() {
        return ObjectUtils.isEmpty(enmityValue) ? "--" : enmityValue;
    }

    public String getMaxES() {
        return ObjectUtils.isEmpty(maxES) ? "--" : maxES;
    }

    public String getMaxHp() {
        return ObjectUtils.isEmpty(maxHp) ? "--" : maxHp;
    }

    public String getMaxSp() {
        return ObjectUtils.isEmpty(maxSp) ? "--" : maxSp;
    }

    public String getSkillEfficiency() {
        return ObjectUtils.isEmpty(skillEfficiency) ? "--" : skillEfficiency;
    }

    public String getSkillIntensity() {
        return ObjectUtils.isEmpty(skillIntensity) ? "--" : skillIntensity;
    }

    public String getSkillRange() {
        return ObjectUtils.isEmpty(skillRange) ? "--" : skillRange;
    }

    public String getSkillSustain() {
        return ObjectUtils.isEmpty(skillSustain) ? "--" : skillSustain;
    }

    public String getStrongValue() {
        return ObjectUtils.isEmpty(strongValue) ? "--" : strongValue;
    }

    /**
     * Unlike the string getters, this returns the raw array, which may be null. Use weaponStr when
     * display text is needed.
     */
    public String[] getWeaponTags() {
        return weaponTags;
    }

    public void setAtk(String atk) {
        this.atk = atk;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public void setEnmityValue(String enmityValue) {
        this.enmityValue = enmityValue;
    }

    public void setMaxES(String maxES) {
        this.maxES = maxES;
    }

    public void setMaxHp(String maxHp) {
        this.maxHp = maxHp;
    }

    public void setMaxSp(String maxSp) {
        this.maxSp = maxSp;
    }

    public void setSkillEfficiency(String skillEfficiency) {
        this.skillEfficiency = skillEfficiency;
    }

    public void setSkillIntensity(String skillIntensity) {
        this.skillIntensity = skillIntensity;
    }

    public void setSkillRange(String skillRange) {
        this.skillRange = skillRange;
    }

    public void setSkillSustain(String skillSustain) {
        this.skillSustain = skillSustain;
    }

    public void setStrongValue(String strongValue) {
        this.strongValue = strongValue;
    }

    public void setWeaponTags(String[] weaponTags) {
        this.weaponTags = weaponTags;
    }

    // Joins the weapon tags with "/", or "--" when there are none
    public String weaponStr() {
        // isNotEmpty fails for a null array and for a zero-length one, and both fall through to
        // "--".
        if (ObjectUtils.isNotEmpty(weaponTags)) {
            StringBuilder s = new StringBuilder();
            for (String str : weaponTags) {
                // Every tag is followed by a slash, so {"A","B"} builds "A/B/". A null element is
                // appended as the text "null".
                s.append(str).append("/");
            }
            if (s.toString().endsWith("/")) {
                // Drops the single trailing slash, turning "A/B/" into "A/B" and "Sword/" into
                // "Sword".
                return s.substring(0, s.toString().length() - 1);
            } else {
                return s.toString();
            }
        } else {
            return "--";
        }

    }
}
