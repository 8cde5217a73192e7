/*
 * Serializable calendar day whose text, number and current-month flag are fixed by the
 * constructor, which takes them in the order dayNumber, isCurrentMonth, day. Only the selected
 * flag, false at first, can change later.
 */
package com.misaza.dna.home.entity;

import java.io.Serializable;

public class CalendarDay implements Serializable {

    private String day;
    private int dayNumber;
    private boolean isCurrentMonth;
    private boolean selected = false;

    public CalendarDay(int dayNumber, boolean isCurrentMonth, String day) {
        this.day = day;
        this.dayNumber = dayNumber;
        this.isCurrentMonth = isCurrentMonth;
    }

    public String getDay() {
        return day;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
