/*
 * Serializable pairing of a long curTime with a list of string ids; both are only stored and
 * returned, and ids stays null until setIds runs.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class CalendarTimeLinesBean implements Serializable {
    private List<String> ids;
    private long curTime;

    public long getCurTime() {
        return curTime;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
