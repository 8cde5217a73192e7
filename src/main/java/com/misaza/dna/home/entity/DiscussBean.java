/*
 * Serializable holder for three strings, discussDesc, discussImg and discussTitle, set and read
 * only through their accessors. Each stays null until its setter is called, and nothing here
 * checks their content.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class DiscussBean implements Serializable {
    private String discussDesc;
    private String discussImg;
    private String discussTitle;

    public String getDiscussDesc() {
        return discussDesc;
    }

    public String getDiscussImg() {
        return discussImg;
    }

    public String getDiscussTitle() {
        return discussTitle;
    }

    public void setDiscussDesc(String discussDesc) {
        this.discussDesc = discussDesc;
    }

    public void setDiscussImg(String discussImg) {
        this.discussImg = discussImg;
    }

    public void setDiscussTitle(String discussTitle) {
        this.discussTitle = discussTitle;
    }
}
