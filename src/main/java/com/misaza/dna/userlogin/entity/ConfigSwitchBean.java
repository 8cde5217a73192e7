/*
 * Holds the switch values returned by getConfigSwitch: a captcha string, a draw icon, id and int
 * switch, and flags for creator display, grey theme and post recommendation. All are plain fields
 * with accessors and no checks.
 */
package com.misaza.dna.userlogin.entity;

public class ConfigSwitchBean {

    private String captcha;
    private boolean creatorShow;
    private String drawIcon;
    private String drawId;
    /**
     * An int rather than a boolean, so it can carry more than two states; this class gives no
     * meaning to any value.
     */
    private int drawSwitch;
    /**
     * The accessors drop the "is" prefix of the field name, so it is read with isGreyTheme() and
     * written with setGreyTheme().
     */
    private boolean isGreyTheme;
    // 帖子推荐开关
    private boolean showPostRecommend = false;
    /**
     * Public, so code can read or write it directly as well as through the accessors.
     */
    public long roleShowTimestamp;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public boolean isCreatorShow() {
        return creatorShow;
    }

    public void setCreatorShow(boolean creatorShow) {
        this.creatorShow = creatorShow;
    }

    public String getDrawIcon() {
        return drawIcon;
    }

    public void setDrawIcon(String drawIcon) {
        this.drawIcon = drawIcon;
    }

    public String getDrawId() {
        return drawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public int getDrawSwitch() {
        return drawSwitch;
    }

    public void setDrawSwitch(int drawSwitch) {
        this.drawSwitch = drawSwitch;
    }

    public boolean isGreyTheme() {
        return isGreyTheme;
    }

    public void setGreyTheme(boolean greyTheme) {
        isGreyTheme = greyTheme;
    }

    public boolean isShowPostRecommend() {
        return showPostRecommend;
    }

    public void setShowPostRecommend(boolean showPostRecommend) {
        this.showPostRecommend = showPostRecommend;
    }

    public long getRoleShowTimestamp() {
        return roleShowTimestamp;
    }

    public void setRoleShowTimestamp(long roleShowTimestamp) {
        this.roleShowTimestamp = roleShowTimestamp;
    }
}
