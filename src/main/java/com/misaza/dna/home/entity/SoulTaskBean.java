/*
 * Pairs a bound flag and a time-stamp string with one TaskAndInfoBean, passing each through plain
 * accessors.
 */
package com.misaza.dna.home.entity;

public class SoulTaskBean {

    private boolean isBoundSoul;
    private String localTimeStamp;
    private TaskAndInfoBean taskAndInfo;

    /**
     * The boolean is read through isIsBoundSoul and written through setIsBoundSoul, keeping the
     * field's is-prefix in the accessor names.
     */
    public boolean isIsBoundSoul() {
        return isBoundSoul;
    }

    public void setIsBoundSoul(boolean isBoundSoul) {
        this.isBoundSoul = isBoundSoul;
    }

    public String getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(String localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

    public TaskAndInfoBean getTaskAndInfo() {
        return taskAndInfo;
    }

    public void setTaskAndInfo(TaskAndInfoBean taskAndInfo) {
        this.taskAndInfo = taskAndInfo;
    }


}
