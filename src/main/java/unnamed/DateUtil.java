/*
 * Static helpers that turn durations into Chinese unit text, format timestamps as clock or
 * calendar text, and step through calendar days. The units differ by method: the text converters,
 * formatClockTime, formatDateTime, weekdayName, datesBetween and totalHours take milliseconds.
 * formatDuration, formatDayHourMinuteSecond and exceedsNinetyNineDays take seconds, and
 * parseTimestamp returns seconds. No state is shared; each call builds its own formatter.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    /**
     * 毫秒 Millisecond 转xx天xx小时
     */
    public static String toDaysHoursText(Long time) {
        String timeText = "";

        // Both conversions truncate, and subtracting the whole days leaves only the hours inside
        // the last day. For example, 90,000,000 ms is 25 h, so day = 1 and hours = 25 - 24 = 1,
        // giving "1天1小时". Minutes and seconds are dropped.
        long hours = TimeUnit.MILLISECONDS.toHours(time);
        long day = TimeUnit.MILLISECONDS.toDays(time);
        hours = hours - TimeUnit.DAYS.toHours(day);

        timeText = day + "天" + hours + "小时";
        return timeText;
    }


    /**
     * 毫秒 Millisecond 转xx小时
     */
    public static String toHoursText(Long time) {
        // Total hours, not limited to one day and truncated: 5,400,000 ms (1.5 h) gives "1小时".
        long hours = TimeUnit.MILLISECONDS.toHours(time);
        return hours + "小时";
    }


    /**
     * 毫秒 Millisecond 转xx分钟
     */
    public static String toMinutesText(Long time) {
        // Total minutes, truncated; hours are not split out, so 7,200,000 ms gives "120分钟".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
        return minutes + "分钟";
    }


    /**
     * 毫秒 Millisecond 转xx秒
     */
    public static String toSecondsText(Long time) {
        // Total seconds, truncated; the millisecond remainder is dropped.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
        return seconds + "秒";
    }

    /**
     * 时间戳 转 格式化的钟表时间
     * @timeStamp 毫秒时间戳
     * **/
    public static String formatClockTime(Long timeStamp){
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Date date = new Date(timeStamp);
        // Formatting in GMT+0 instead of the local zone lets a millisecond duration read as a
        // clock. For example, 3,723,000 ms gives "01:02:03". Values of 24 h or more wrap:
        // 90,000,000 ms gives "01:00:00".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return formatter.format(date);
    }

    public static List<String> datesBetween(long oneTimeStamp, long twoTimeStamp) {
        List<String> dates = new ArrayList<>();
        // Both instants become calendar dates in the device's default zone, so the time of day is
        // ignored.
        LocalDate oneDate = Instant.ofEpochMilli(oneTimeStamp).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate twoDate = Instant.ofEpochMilli(twoTimeStamp).atZone(ZoneId.systemDefault()).toLocalDate();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日");

        // Both end dates are included; the same day gives one entry, and a first date after the
        // second gives an empty list.
        while (!oneDate.isAfter(twoDate)) {
            dates.add(oneDate.format(formatter));
            oneDate = oneDate.plusDays(1);
        }

        return dates;
    }

    public static String previousDay(String date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
        // Expects the same pattern that datesBetween writes; text in any other form makes
        // LocalDate.parse throw. minusDays handles month and year boundaries.
        LocalDate thisDay = LocalDate.parse(date, formatter);
        LocalDate prevDay = thisDay.minusDays(1);
        return prevDay.format(formatter);
    }


    /**
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @return 秒时间戳
     */
    public static Long parseTimestamp(String dateStr) {
        Long second;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parsed in the device's default zone. On a ParseException the stack trace is printed
            // and null is returned, so callers must handle null.
            Date date = simpleDateFormat.parse(dateStr);
            second = date.getTime() / 1000;
        } catch (ParseException e) {
            second = null;
            e.printStackTrace();
        }
        return second;
    }


    //Seconds to "HH:MM:SS" or "MM:SS"
    public static String formatDuration(int seconds) {
        // For example, 3725 s gives hours 1, minutes 2, secs 5, so "01:02:05"; 125 s gives
        // "02:05". Hours are not capped and can exceed two digits.
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
        }

    }


    /**
     * Takes seconds. For example, 90,061 gives days 1; the remainder 3661 gives hours 1; then
     * 90,061 % 3600 = 61 gives minutes 1 and seconds 1. The result is "01天01时01分01秒".
     */
    public static String formatDayHourMinuteSecond(long timeStamp) {

        long minuteStamp = timeStamp % 86400;
        long secondStamp = timeStamp % 3600;
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        if (timeStamp >= 86400) {
            days = timeStamp / 86400;
            // An exact multiple of a day leaves hours, minutes and seconds at zero.
            if (minuteStamp != 0) {
                long zonghoursStamp = (long) (timeStamp - days * 24 * 60 * 60);
                if (zonghoursStamp >= 3600 && zonghoursStamp < 86400) {
                    hours = zonghoursStamp / 3600;
                    // Since 86400 is a multiple of 3600, timeStamp % 3600 equals the seconds left
                    // within the current hour, even after whole days.
                    if (secondStamp != 0) {
                        if (secondStamp >= 60) {
                            minutes = secondStamp / 60;
                            long minutesStamp = secondStamp % 60;
                            if (minutesStamp != 0) {
                                seconds = minutesStamp;
                            }
                        } else if (secondStamp < 60) {
                            minutes = 0;
                            seconds = secondStamp;
                        }
                    }
                } else if (zonghoursStamp < 3600) {
                    minutes = zonghoursStamp / 60;
                    long minutesStamp = zonghoursStamp % 60;
                    if (minutesStamp != 0) {
                        seconds = minutesStamp;
                    }
                }
            }
        } else if (timeStamp >= 3600 && timeStamp < 86400) {
            hours = timeStamp / 3600;
            if (secondStamp != 0) {
                if (secondStamp >= 60) {
                    minutes = secondStamp / 60;
                    long minutesStamp = secondStamp % 60;
                    if (minutesStamp != 0) {
                        seconds = minutesStamp;
                    }
                } else if (secondStamp < 60) {
                    minutes = 0;
                    seconds = secondStamp;
                }
            }
        } else if (timeStamp < 3600) {
            minutes = timeStamp / 60;
            long minutesStamp = timeStamp % 60;
            if (minutesStamp != 0) {
                seconds = minutesStamp;
            }
        }


        // Each field is padded to two digits only below 10, so 120 days prints as "120天".
        return (days < 10 ? "0" + days : days) + "天" + (hours < 10 ? "0" + hours : hours) + "时" + (minutes < 10 ? "0" + minutes : minutes) + "分" + (seconds < 10 ? "0" + seconds : seconds) + "秒";
    }

    public static long totalHours(long timeStamp) {
        // Takes milliseconds and converts to whole seconds first. For non-negative input the
        // result is the total whole hours: 93,600,000 ms is 93,600 s, which gives 1 day plus 7,200
        // s, that is 2 hours, so 26. Under 3,600 s the result is 0.
        long minuteStamp = (long) (timeStamp / 1000);
        long secondStamp = (long) (minuteStamp % 86400);
        long thirdStamp = 3600;
        long days = 0;
        long hours = 0;
        if (minuteStamp >= 86400) {
            days = (long) (minuteStamp / 86400);
            if (secondStamp != 0) {
                long zonghoursStamp = (long) (minuteStamp - days * 24 * 60 * 60);
                if (zonghoursStamp >= 3600 && zonghoursStamp < 86400) {
                    // 时
                    hours = (long) (zonghoursStamp / thirdStamp);
                }
            }
        } else if (minuteStamp >= 3600 && minuteStamp < 86400) {
            hours = (long) (minuteStamp / 3600);
        }

        long totalHour = hours;
        if (days >= 1) {
            totalHour = hours + days * 24;
        }
        return totalHour;
    }


    /**
     * Takes seconds; true only from 100 full days, that is 8,640,000 s.
     */
    public static boolean exceedsNinetyNineDays(long timeStamp) {
        long days = 0;
        if (timeStamp >= 86400) {
            days = (long) (timeStamp / 86400);
        }

        return days > 99;
    }

    public static String formatDateTime(long timeStamp) {
        String sDateTime;
        // Uses the device's default zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sDateTime = sdf.format(new Date(timeStamp));
        return sDateTime;
    }

    /**
     * 通过时间戳判断星期几
     *
     * @param data 当前时间
     */
    public static String weekdayName(long data) {
        String weekday;
        // The calendar uses the default zone and locale; DAY_OF_WEEK is 1 for Sunday through 7 for
        // Saturday. The default branch is only a fallback.
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(data);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                weekday = "星期日";
                break;
            case 2:
                weekday = "星期一";
                break;
            case 3:
                weekday = "星期二";
                break;
            case 4:
                weekday = "星期三";
                break;
            case 5:
                weekday = "星期四";
                break;
            case 6:
                weekday = "星期五";
                break;
            case 7:
                weekday = "星期六";
                break;
            default:
                weekday = "星期日";
                break;
        }
        return weekday;
    }


}
