/*
 * Immutable menu entry: the constructor sets all three fields once and only getters follow, so an
 * entry never changes after it is built. A null title or type and any iconId are stored without
 * checks.
 */
package com.misaza.dna.common.postmanager.entity;

/**
 * One item of the post menu: its title, icon and the key the menu acts on.
 */
public class PostManagerBean {
    private String title;
    private int iconId;
    private String type;

    public PostManagerBean(String title, int iconId, String type) {
        this.title = title;
        this.iconId = iconId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }

    public String getType() {
        return type;
    }
}
