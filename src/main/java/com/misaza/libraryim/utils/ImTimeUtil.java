/*
 * Formats millisecond timestamps into Chinese chat labels. getChatListTime gives relative labels
 * for recent times, and getChatTime gives clock times with "yesterday" handling. Both fall back to
 * the pattern helpers below, which format in the device's default time zone and locale.
 */
package com.misaza.libraryim.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间处理
 */
public class ImTimeUtil {

    /**
     * 最近聊天时间处理
     */
    public static String getChatListTime(long timesamp) {
        String timeStr = "";
        Calendar calendar1 = Calendar.getInstance();//当前的时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timesamp); //聊天时间
        // Both sides are truncated to whole seconds. For example, 150 s gives "2分钟前" (150/60 = 2),
        // and 7300 s gives "2小时前". A future timestamp gives a negative value and so counts as
        // "刚刚".
        long sec = System.currentTimeMillis() / 1000 - timesamp / 1000;

        if (sec <= 60) {
            timeStr = "刚刚";
        } else if (sec <= 60 * 60) {
            timeStr = (sec / 60) + "分钟前";
        } else if (sec <= 60 * 60 * 24) {
            timeStr = (sec / 60 / 60) + "小时前";
        } else {
            // Past 24 hours only the year is compared, so an older message from this year shows as
            // MM-dd.
            boolean isYear = calendar1.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
            if (isYear) {
                timeStr = getTime(timesamp, "MM-dd");
            } else {
                timeStr = getYearTime(timesamp, "yyyy-MM-dd");
            }
        }
        return timeStr;
    }

    /**
     * 获取时间
     */
    public static String getChatTime(long timesamp) {
        String timeStr = "";
        Calendar calendar1 = Calendar.getInstance();//当前的时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timesamp); //聊天时间

        boolean isYear = calendar1.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
        if (isYear) {
            if (calendar1.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                // The day difference is taken only within the same month. A message from the last
                // day of the previous month therefore shows MM-dd HH:mm, not "昨天". A negative
                // difference falls to the default case.
                int day = calendar1.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);
                switch (day) {
                    case 0: {
                        timeStr = getHourAndMin(timesamp);//返回时分: 13:21
                        break;
                    }
                    case 1: {
                        timeStr = "昨天 " + getHourAndMin(timesamp);//返回时分: 13:21
                        break;
                    }
                    default:
                        timeStr = getTime(timesamp, "MM-dd HH:mm");
                }
            } else {
                timeStr = getTime(timesamp, "MM-dd HH:mm");
            }
        } else {
            timeStr = getYearTime(timesamp, "yyyy-MM-dd HH:mm");
        }

        return timeStr;
    }


    /**
     * 获取时分 HH:mm
     */
    public static String getHourAndMin(long time) {
        // A new formatter is created on each call, in the default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * 按指定格式获取时间
     */
    public static String getTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 按指定格式获取带年份的时间
     */

    public static String getYearTime(long time, String format) {
        // This is identical to getTime. The year appears only because the callers pass a pattern
        // that contains yyyy.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(time);
        return sdf.format(date);
    }

}
