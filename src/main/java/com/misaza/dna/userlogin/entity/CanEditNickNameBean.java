/*
 * Holds the nickname-edit reply from canEditNickName and editNickName: how many free edits remain
 * and, as an unparsed string, when the next free edit is allowed.
 */
package com.misaza.dna.userlogin.entity;

public class CanEditNickNameBean {

    private int freeRemainTimes;
    private String nextFreeUpdateDate;

    public int getFreeRemainTimes() {
        return freeRemainTimes;
    }

    public void setFreeRemainTimes(int freeRemainTimes) {
        this.freeRemainTimes = freeRemainTimes;
    }

    public String getNextFreeUpdateDate() {
        return nextFreeUpdateDate;
    }

    public void setNextFreeUpdateDate(String nextFreeUpdateDate) {
        this.nextFreeUpdateDate = nextFreeUpdateDate;
    }
}
