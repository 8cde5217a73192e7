/*
 * Serializable holder for one calendar activity, with scalar details (name, color, icon, ids,
 * type, a start and an end time) plus two lists of time entries. Each field is set and read only
 * through its own accessor, and nothing here checks one field against another or derives one from
 * another. Each getter returns the stored object itself, so a caller that changes a returned list
 * changes this bean.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;
import java.util.List;

public class CalendarActivityBean implements Serializable {

    private String description;
    private String color;
    private int cycleDay;
    private String icon;
    private int iconShowType;
    /**
     * id is an int while postId is a String; the class never converts between them.
     */
    private int id;
    private String name;
    private String postId;
    private int type;
    /**
     * startTime and endTime are long while the other numbers are int. The class never compares the
     * two, so an endTime before startTime is stored exactly as given.
     */
    private long startTime;
    private long endTime;
    /**
     * timeStrs and times are separate lists with different element types, each null until its
     * setter runs; the class does not keep their sizes in step.
     */
    private List<CalendarActivityTimeStrBean> timeStrs;
    private List<CalendarActivityTimeBean> times;


    public String getColor() {
        return color;
    }

    public int getCycleDay() {
        return cycleDay;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconShowType() {
        return iconShowType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPostId() {
        return postId;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<CalendarActivityTimeStrBean> getTimeStrs() {
        return timeStrs;
    }

    public List<CalendarActivityTimeBean> getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCycleDay(int cycleDay) {
        this.cycleDay = cycleDay;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconShowType(int iconShowType) {
        this.iconShowType = iconShowType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeStrs(List<CalendarActivityTimeStrBean> timeStrs) {
        this.timeStrs = timeStrs;
    }

    public void setTimes(List<CalendarActivityTimeBean> times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

}
