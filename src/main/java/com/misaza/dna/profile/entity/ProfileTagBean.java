/*
 * Holds a tag name with two int flags, isStrategy and canSkip.
 */
package com.misaza.dna.profile.entity;

public class ProfileTagBean{

    private int isStrategy;
    private String tagName;
    private int canSkip;

    /**
     * The only constructor takes all three values, so the class has no no-argument constructor;
     * later changes go through the setters.
     */
    public ProfileTagBean(int isStrategy, String tagName, int canSkip) {
        this.isStrategy = isStrategy;
        this.tagName = tagName;
        this.canSkip = canSkip;
    }

    public int getCanSkip() {
        return canSkip;
    }

    public int getIsStrategy() {
        return isStrategy;
    }

    public String getTagName() {
        return tagName;
    }

    public void setCanSkip(int canSkip) {
        this.canSkip = canSkip;
    }

    public void setIsStrategy(int isStrategy) {
        this.isStrategy = isStrategy;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
