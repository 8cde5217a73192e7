/*
 * Holds the same start and end pair as text; the setters store the strings unchanged, so whatever
 * format or null is passed in is kept as given.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

/**
 * One time range of a calendar activity, as text.
 */
public class CalendarActivityTimeStrBean implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
