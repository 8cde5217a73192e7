/*
 * Holds one character skill for display: name, icon and level as strings, plus an int grade and
 * two values used for drawing.
 */
package com.misaza.dna.game.entity;

import android.graphics.drawable.Drawable;

/**
 * A skill of a character; grandeLevel, bgColor and drawable are filled in on the client.
 */
public class SkillBean {
    private String skillName;
    private String icon;
    private String level;
    /**
     * Not transient, so unlike bgColor and drawable this value is read from and written to JSON
     * like the server fields.
     */
    private int grandeLevel;
    /**
     * Being transient, bgColor and drawable are skipped by Java serialization and, by default, by
     * Gson, so after parsing they are 0 and null until set.
     */
    private transient int bgColor;
    private transient Drawable drawable;

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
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

    public int getGrandeLevel() {
        return grandeLevel;
    }

    public void setGrandeLevel(int grandeLevel) {
        this.grandeLevel = grandeLevel;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
