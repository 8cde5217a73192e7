/*
 * Serializable pair of lists: activities holds CalendarActivityBean entries and timelines holds
 * CalendarTimeLinesBean entries. Each is null until set and is returned without copying.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class CalendarDataBean implements Serializable {
    private List<CalendarActivityBean> activities;
    private List<CalendarTimeLinesBean> timelines;

    public List<CalendarActivityBean> getActivities() {
        return activities;
    }

    public List<CalendarTimeLinesBean> getTimelines() {
        return timelines;
    }

    public void setActivities(List<CalendarActivityBean> activities) {
        this.activities = activities;
    }

    public void setTimelines(List<CalendarTimeLinesBean> timelines) {
        this.timelines = timelines;
    }
}
