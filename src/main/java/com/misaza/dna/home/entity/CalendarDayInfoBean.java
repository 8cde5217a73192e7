/*
 * Serializable holder for one day's calendar details: that day's activities, three icon URLs each
 * paired with its own have flag, a list of string ids, and the day and week as strings. Fields are
 * only stored and returned; no method derives one from another.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class CalendarDayInfoBean implements Serializable {
    private List<CalendarActivityBean> activities;
    private String backgroundIconUrl;
    private String bigIconUrl;
    private String smallIconUrl;
    private String dayStr;
    /**
     * Each have flag is stored apart from its URL and the class never links them. haveBigIcon may
     * be true while bigIconUrl is null, or the reverse, so a reader must check both before showing
     * an icon.
     */
    private boolean haveBackgroundIcon;
    private boolean haveBigIcon;
    private boolean haveSmallIcon;
    private List<String> ids;
    /**
     * weekNum is a String, not a number, so it is kept exactly as set, with no parsing or range
     * check.
     */
    private String weekNum;

    public List<CalendarActivityBean> getActivities() {
        return activities;
    }

    public String getBackgroundIconUrl() {
        return backgroundIconUrl;
    }

    public String getBigIconUrl() {
        return bigIconUrl;
    }

    public String getDayStr() {
        return dayStr;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public boolean isHaveBackgroundIcon() {
        return haveBackgroundIcon;
    }

    public boolean isHaveBigIcon() {
        return haveBigIcon;
    }

    public boolean isHaveSmallIcon() {
        return haveSmallIcon;
    }

    public void setActivities(List<CalendarActivityBean> activities) {
        this.activities = activities;
    }

    public void setBackgroundIconUrl(String backgroundIconUrl) {
        this.backgroundIconUrl = backgroundIconUrl;
    }

    public void setBigIconUrl(String bigIconUrl) {
        this.bigIconUrl = bigIconUrl;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public void setHaveBackgroundIcon(boolean haveBackgroundIcon) {
        this.haveBackgroundIcon = haveBackgroundIcon;
    }

    public void setHaveBigIcon(boolean haveBigIcon) {
        this.haveBigIcon = haveBigIcon;
    }

    public void setHaveSmallIcon(boolean haveSmallIcon) {
        this.haveSmallIcon = haveSmallIcon;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

}
