/*
 * Caches calendar day data in memory and in SharedPreferences as JSON, and formats month titles
 * and time strings for a calendar grid. The grid helpers take a zero-based Calendar month and
 * assume six rows of seven days, each row starting on Monday. getGridStartTime finds the first
 * cell, which may fall in the previous month, and getGridEndTime finds the last cell, which is in
 * the next month. The month helpers turn those days into yyyy-MM-dd HH:mm:ss strings.
 */
package com.misaza.dna.home.utils;

import com.google.common.reflect.TypeToken;
import com.misaza.dna.home.entity.CalendarDayInfoBean;
import com.misaza.librarycommon.common.Constants;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.HashMap;

import com.google.gson.Gson;
import com.blankj.utilcode.util.SPUtils;

public class CalendarUtil {
    /**
     * In-memory copy of the persisted map; null means the next getCache reads it from preferences
     * again.
     */
    public static HashMap<String, CalendarDayInfoBean> dayInfoCache;

    public static void clearCache() {
        SPUtils.getInstance().put(Constants.CALENDAR_DATA, "");
        dayInfoCache = null;
    }

    /**
     * Keeps the caller's map itself in memory, then writes its JSON so the data outlives the
     * process.
     */
    public static void saveCache(HashMap<String, CalendarDayInfoBean> dayInfo) {
        dayInfoCache = dayInfo;
        Gson gson = new Gson();
        String data = gson.toJson(dayInfo);
        SPUtils.getInstance().put(Constants.CALENDAR_DATA, data);
    }

    /**
     * Loads the JSON lazily. If parsing throws or yields null, the result is null and the next
     * call tries again, so callers must handle null.
     */
    public static HashMap<String, CalendarDayInfoBean> getCache() {
        if (dayInfoCache == null) {
            String data = SPUtils.getInstance().getString(Constants.CALENDAR_DATA);
            Gson gson = new Gson();
            try {
                Type type = new TypeToken<HashMap<String, CalendarDayInfoBean>>(){}.getType();
                dayInfoCache = gson.fromJson(data, type);
            }catch (Exception e){
                // 解析失败时缓存保持为空
            }
        }
        return dayInfoCache;
    }

    public static String getCurrentMonthTitle() {
        LocalDate currentDate = LocalDate.now();
        return currentDate.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }

    /**
     * offset may be negative; the instant is read in the device's default time zone before months
     * are added.
     */
    public static String getMonthTitleOffset(long dateInMillis, int offset) {
        Instant instant = Instant.ofEpochMilli(dateInMillis);
        LocalDate currentMonth = instant.atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate offsetMonth = currentMonth.plusMonths(offset);
        return offsetMonth.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }


    public static String getPreviousMonthTitle(long dateInMillis) {
        Instant instant = Instant.ofEpochMilli(dateInMillis);
        LocalDate currentMonth = instant.atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate previousMonth = currentMonth.minusMonths(1);
        return previousMonth.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }

    public static String getGridStartTime(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // Remaps DAY_OF_WEEK, where Sunday is 1, to a Monday-first count: Sunday becomes 7 and
        // every other day drops by 1.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (firstDayOfWeek == 1) {
            firstDayOfWeek = 7;
        } else {
            firstDayOfWeek = firstDayOfWeek - 1;
        }

        if (firstDayOfWeek == 1) {
            return getMonthStartTime(year, month);
        } else {
            Calendar calendarPre = (Calendar) calendar.clone();
            calendarPre.add(Calendar.MONTH, -1);
            int monthDays = calendarPre.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Finds the day the grid opens on in the previous month. A Wednesday start (3) after a
            // 30-day month gives 30 - 3 + 2 = 29, so days 29 and 30 fill the two leading cells.
            int startDay = monthDays - firstDayOfWeek + 2;
            return getMonthBeforeTime(year, month, startDay);

        }

    }

    public static String getGridEndTime(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (firstDayOfWeek == 1) {
            firstDayOfWeek = 7;
        } else {
            firstDayOfWeek = firstDayOfWeek - 1;
        }
        Calendar calendarPre = (Calendar) calendar.clone();
        calendarPre.add(Calendar.MONTH, -1);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 42 cells minus the leading days and this month's days leaves the trailing days, all in
        // the next month; a Wednesday start with 31 days gives 42 - 2 - 31 = 9. With 0 to 6
        // leading days and 28 to 31 month days, the result stays between 5 and 14, so it is always
        // a valid day.
        int endDays = 42 - (firstDayOfWeek - 1) - monthDays;
        return getMonthEndTime(year, month, endDays);

    }

    /**
     * Adds 1 because the Calendar month is zero-based and LocalDate months are one-based.
     */
    public static String getMonthStartTime(int year, int month) {
        LocalDate currentMonth = LocalDate.of(year, month + 1, 1);
        return currentMonth.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + " 00:00:00";
    }

    public static String getMonthEndTime(int year, int month, int day) {
        LocalDate currentMonth;
        // Month 11 is December, so the next month is January of the following year; otherwise
        // month + 2 is the next month in one-based numbering.
        if (month == 11) {
            currentMonth = LocalDate.of(year + 1, 1, day);
        } else {
            currentMonth = LocalDate.of(year, month + 2, day);

        }

        return currentMonth.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + " 23:59:59";
    }

    public static String getMonthBeforeTime(int year, int month, int startDay) {

        LocalDate currentMonth = LocalDate.of(year, month + 1, 1);
        // 减去一个月
        LocalDate lastMonth = currentMonth.minusMonths(1);
        // 设置起始日期
        LocalDate startDate = lastMonth.withDayOfMonth(startDay);
        // 转换为 ZonedDateTime 并指定时间
        ZonedDateTime startDateTime = startDate.atStartOfDay(ZoneId.systemDefault());

        // Unlike the other helpers, this time comes from epoch millis formatted in the default
        // zone, not from a fixed suffix.
        long timestamp = startDateTime.toInstant().toEpochMilli();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(timestamp);
    }

}
