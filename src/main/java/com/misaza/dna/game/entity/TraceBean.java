/*
 * Holds one trace step shown for a character: name, icon, description, an unlock flag and a
 * background colour, all read and written through plain accessors.
 */
package com.misaza.dna.game.entity;

/**
 * One origin (trace) step of a character; name, unLock and bgColor are filled in on the client.
 */
public class TraceBean {
    private String name;
    private String icon;
    private String description;
    /**
     * Defaults to false, so a step whose JSON has no unLock value reads as locked.
     */
    private boolean unLock;
    /**
     * Transient, so serializers skip it and it stays 0 until something sets it.
     */
    private transient int bgColor;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isUnLock() {
        return unLock;
    }

    public void setUnLock(boolean unLock) {
        this.unLock = unLock;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
