/*
 * Plain holder for one character: ids, name, icons, level numbers and an unlock flag. It
 * implements Serializable, so it can travel through Java serialization, for example in a Bundle.
 * No serialVersionUID is declared, so one is derived from the class shape, and adding or removing
 * a field stops older serialized copies from being read. Strings read as null, ints as 0 and
 * unLocked as false until set.
 */
package com.misaza.dna.game.entity;

import java.io.Serializable;

/**
 * A character of the role.
 */
public class RoleCharsBean implements Serializable {
    private String charId;
    private String charEid;
    private String name;
    private String icon;
    private String elementIcon;
    private int level;
    private int gradeLevel;
    /**
     * The getter is named isUnLocked, following the boolean getter form for this field name.
     */
    private boolean unLocked;

    public String getCharId() {
        return charId;
    }

    public void setCharId(String charId) {
        this.charId = charId;
    }

    public String getCharEid() {
        return charEid;
    }

    public void setCharEid(String charEid) {
        this.charEid = charEid;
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

    public String getElementIcon() {
        return elementIcon;
    }

    public void setElementIcon(String elementIcon) {
        this.elementIcon = elementIcon;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public boolean isUnLocked() {
        return unLocked;
    }

    public void setUnLocked(boolean unLocked) {
        this.unLocked = unLocked;
    }
}
