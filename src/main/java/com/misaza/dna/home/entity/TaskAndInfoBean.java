/*
 * Holds role fields, server and time strings, task and stamina counters, and a list of business
 * entries. Accessors store and return values unchanged, with two exceptions. getBusiness reports
 * only the size of the stored list, and physicalDeadline starts as the string "0".
 */
package com.misaza.dna.home.entity;

import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;

public class TaskAndInfoBean {
    /**
     * The explicit 0 matches the int default; the other counters also read 0 until set.
     */
    private int patrolNum=0;
    private int alchemyNum;//鉴定屋
    private int boxNum;/*魔方箱子*/
    /**
     * Set as a list but never returned as one: getBusiness exposes only its element count.
     */
    private List<Object> business;/*商圈*/
    private int dailytaskProgress;/*日常任务*/
    private boolean isShowTime;
    /**
     * maxPhysical and physicalNum are set independently; nothing here keeps physicalNum within
     * maxPhysical.
     */
    private int maxPhysical;/*最大体力*/
    private int physicalNum;/*当前体力*/
    private String physicalRemainder;/*体力推满的时间*/
    private int productStorage;/*残霞*/
    private String roleId;
    private String roleLevel; // roleName 一起显示的
    private String roleName;
    private String serverId;/*服务器*/
    private String timeDes;/*时间*/


    public int getAlchemyNum() {
        return alchemyNum;
    }

    public void setAlchemyNum(int alchemyNum) {
        this.alchemyNum = alchemyNum;
    }

    public int getBoxNum() {
        return boxNum;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    /**
     * Uses ObjectUtils.isNotEmpty, which is false for a null or empty collection, so the result is
     * the list size or 0. Example: three entries give 3, and null or an empty list gives 0.
     */
    public int getBusiness() {
        if (ObjectUtils.isNotEmpty(business)) {
            return business.size();
        }
        return 0;
    }

    public void setBusiness(List<Object> business) {
        this.business = business;
    }

    public int getDailytaskProgress() {
        return dailytaskProgress;
    }

    public void setDailytaskProgress(int dailytaskProgress) {
        this.dailytaskProgress = dailytaskProgress;
    }


    public int getMaxPhysical() {
        return maxPhysical;
    }

    public void setMaxPhysical(int maxPhysical) {
        this.maxPhysical = maxPhysical;
    }

    public int getPhysicalNum() {
        return physicalNum;
    }

    public void setPhysicalNum(int physicalNum) {
        this.physicalNum = physicalNum;
    }

    public String getPhysicalRemainder() {
        return physicalRemainder;
    }

    public void setPhysicalRemainder(String physicalRemainder) {
        this.physicalRemainder = physicalRemainder;
    }

    public int getProductStorage() {
        return productStorage;
    }

    public void setProductStorage(int productStorage) {
        this.productStorage = productStorage;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * The accessor pair for the isShowTime field is isShowTime()/setShowTime(boolean).
     */
    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public String getTimeDes() {
        return timeDes;
    }

    public void setTimeDes(String timeDes) {
        this.timeDes = timeDes;
    }


    public void setPhysicalDeadline(String physicalDeadline) {
        this.physicalDeadline = physicalDeadline;
    }

    public int getPatrolNum() {
        return patrolNum;
    }

    public void setPatrolNum(int patrolNum) {
        this.patrolNum = patrolNum;
    }

    /**
     * Defaults to the string "0" rather than null, so getPhysicalDeadline returns "0" until
     * setPhysicalDeadline is called; the field is declared after its setter, which Java allows.
     */
    private String physicalDeadline="0";/*领取任务的截止日期*/

    public String getPhysicalDeadline() {
        return physicalDeadline;
    }


}
