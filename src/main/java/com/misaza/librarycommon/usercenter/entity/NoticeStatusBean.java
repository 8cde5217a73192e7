/*
 * Two booleans telling whether there are new fans and new notices, each with a plain getter and
 * setter, and both false until set.
 */
package com.misaza.librarycommon.usercenter.entity;

public class NoticeStatusBean {

    /**
     * haveNewFans : false
     * haveNewNotice : false
     */

    private boolean haveNewFans;
    private boolean haveNewNotice;

    public boolean isHaveNewFans() {
        return haveNewFans;
    }

    public void setHaveNewFans(boolean haveNewFans) {
        this.haveNewFans = haveNewFans;
    }

    public boolean isHaveNewNotice() {
        return haveNewNotice;
    }

    public void setHaveNewNotice(boolean haveNewNotice) {
        this.haveNewNotice = haveNewNotice;
    }
}
