/*
 * Holds a list of in-progress draft entries, a running count and a maximum, and builds a short
 * status label from the count.
 */
package com.misaza.dna.game.entity;

import java.util.List;

public class DraftInfo {

    private List<DraftDoingInfo> draftDoingInfo;
    private int draftDoingNum;
    private int draftMaxNum;

    public String getDesc() {
        // The label uses the draftDoingNum field, not the list size or draftMaxNum. A count of 2
        // gives "锻造中（2）" with full-width brackets.
        return "锻造中（" + getDraftDoingNum() + "）";
    }

    public List<DraftDoingInfo> getDraftDoingInfo() {
        return draftDoingInfo;
    }

    public int getDraftDoingNum() {
        return draftDoingNum;
    }

    public int getDraftMaxNum() {
        return draftMaxNum;
    }

    public void setDraftDoingInfo(List<DraftDoingInfo> draftDoingInfo) {
        this.draftDoingInfo = draftDoingInfo;
    }

    public void setDraftDoingNum(int draftDoingNum) {
        this.draftDoingNum = draftDoingNum;
    }

    public void setDraftMaxNum(int draftMaxNum) {
        this.draftMaxNum = draftMaxNum;
    }
}
