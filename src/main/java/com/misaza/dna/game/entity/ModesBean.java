/*
 * Plain holder for one slot: a long id, name and icon strings, and int level and quality. The ints
 * read as 0 and the strings as null until set. No method checks a range, so a quality outside what
 * a caller expects passes through unchanged.
 */
package com.misaza.dna.game.entity;

/**
 * One mode (skill/demon wedge) slot of a character or weapon, as the game-role API sends it.
 */
public class ModesBean {
    private long id;
    private String name;
    private String icon;
    private int level;
    private int quality;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
