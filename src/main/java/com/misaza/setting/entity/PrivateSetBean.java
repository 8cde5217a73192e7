/*
 * Plain holder for four int settings (follow, fans, role, collect), each read and written through
 * a matching getter and setter. Nothing here validates or interprets the values.
 */
package com.misaza.setting.entity;

public class PrivateSetBean {

    /**
     * Each field stays 0 until its setter runs.
     */
    private int hiddenFollow;
    private int hiddenFans;
    private int hiddenRole;
    private int hiddenCollect;

    public int getHiddenCollect() {
        return hiddenCollect;
    }

    public int getHiddenFans() {
        return hiddenFans;
    }

    public int getHiddenFollow() {
        return hiddenFollow;
    }

    public int getHiddenRole() {
        return hiddenRole;
    }

    public void setHiddenCollect(int hiddenCollect) {
        this.hiddenCollect = hiddenCollect;
    }

    public void setHiddenFans(int hiddenFans) {
        this.hiddenFans = hiddenFans;
    }

    public void setHiddenFollow(int hiddenFollow) {
        this.hiddenFollow = hiddenFollow;
    }

    public void setHiddenRole(int hiddenRole) {
        this.hiddenRole = hiddenRole;
    }
}
