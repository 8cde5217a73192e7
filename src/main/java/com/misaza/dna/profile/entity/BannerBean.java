/*
 * Wraps a single BannerTopBean as top, which stays null until setTop stores one.
 */
package com.misaza.dna.profile.entity;

public class BannerBean {
    private BannerTopBean top;

    public BannerTopBean getTop() {
        return top;
    }

    public void setTop(BannerTopBean top) {
        this.top = top;
    }
}
