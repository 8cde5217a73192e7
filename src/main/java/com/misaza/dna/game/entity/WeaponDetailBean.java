/*
 * Carries the detail of one weapon: name, icon, element, description, level, skill level, current
 * and total volume, an attribute object and a list of modes. Every number arrives as a string, so
 * a caller that needs arithmetic must parse it and handle null or non-numeric text.
 */
package com.misaza.dna.game.entity;

import java.util.List;

/**
 * Weapon detail (role/getWeaponDetail).
 */
public class WeaponDetailBean {
    private String name;
    private String icon;
    private String elementName;
    private String description;
    private String level;
    private String skillLevel;
    /**
     * currentVolume and sumVolume are separate strings, so a ratio such as 3 of 10 needs both
     * parsed first.
     */
    private String currentVolume;
    private String sumVolume;
    /**
     * Null when the response carries no attribute object.
     */
    private WeaponAttributeBean attribute;
    /**
     * Stays null when the response has no modes, so code that iterates it needs a null check
     * first.
     */
    private List<ModesBean> modes;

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

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public void setSkillLevel(String skillLevel) {
        this.skillLevel = skillLevel;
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

    public WeaponAttributeBean getAttribute() {
        return attribute;
    }

    public void setAttribute(WeaponAttributeBean attribute) {
        this.attribute = attribute;
    }

    public List<ModesBean> getModes() {
        return modes;
    }

    public void setModes(List<ModesBean> modes) {
        this.modes = modes;
    }
}
