/*
 * Pairs an icon and a title for one menu row; both are set once in the constructor, and there are
 * no setters.
 */
package com.misaza.dna.profile.entity;

import android.graphics.drawable.Drawable;

/**
 * One entry of the "Mine" menu: its icon and title.
 */
public class BottomItemBean {
    /**
     * The Drawable is kept as given, so the caller's instance is shared.
     */
    private Drawable drawable;
    private String title;

    public BottomItemBean(Drawable drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }
}
