/*
 * Plain holder for one character's detail. It carries names, icon and paint strings, level and
 * volume text, the weapon ids, an attribute object and three lists. Level and both volumes are
 * strings while gradeLevel is an int, so any arithmetic on them needs parsing first. Every getter
 * returns the stored reference itself and every setter stores the given reference without copying
 * it, so changes a caller makes to a returned list show up in this bean. Lists and objects stay
 * null until set, and gradeLevel stays 0.
 */
package com.misaza.dna.game.entity;

import java.util.List;

/**
 * Character detail (role/getCharDetail).
 */
public class CharDetailBean {
    private String charName;
    private String elementName;
    private String elementIcon;
    private String paint;
    private String level;
    private int gradeLevel;
    private String currentVolume;
    private String sumVolume;
    private String conWeaponId;
    private String conWeaponEid;
    private AttributeBean attribute;
    /**
     * Null when the source left it out. Callers iterate only after checking.
     */
    private List<ModesBean> modes;
    private List<SkillBean> skills;
    private List<TraceBean> traces;

    public String getCharName() {
        return charName;
    }

    public void setCharName(String charName) {
        this.charName = charName;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementIcon() {
        return elementIcon;
    }

    public void setElementIcon(String elementIcon) {
        this.elementIcon = elementIcon;
    }

    public String getPaint() {
        return paint;
    }

    public void setPaint(String paint) {
        this.paint = paint;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public String getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(String currentVolume) {
        this.currentVolume = currentVolume;
    }

    public String getSumVolume() {
        return sumVolume;
    }

    public void setSumVolume(String sumVolume) {
        this.sumVolume = sumVolume;
    }

    public String getConWeaponId() {
        return conWeaponId;
    }

    public void setConWeaponId(String conWeaponId) {
        this.conWeaponId = conWeaponId;
    }

    public String getConWeaponEid() {
        return conWeaponEid;
    }

    public void setConWeaponEid(String conWeaponEid) {
        this.conWeaponEid = conWeaponEid;
    }

    public AttributeBean getAttribute() {
        return attribute;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public List<ModesBean> getModes() {
        return modes;
    }

    public void setModes(List<ModesBean> modes) {
        this.modes = modes;
    }

    public List<SkillBean> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillBean> skills) {
        this.skills = skills;
    }

    public List<TraceBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TraceBean> traces) {
        this.traces = traces;
    }
}
