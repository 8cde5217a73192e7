/*
 * Pairs a month with a year; both are fixed by the constructor, and with no setters an instance
 * never changes.
 */
package com.misaza.dna.home.entity;

/**
 * One month page of the activity calendar.
 */
public class CalendarMonth {
    private int month;
    private int year;

    public CalendarMonth(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
