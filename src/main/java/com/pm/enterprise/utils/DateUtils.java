/*
 * Static helpers that convert between epoch milliseconds, epoch seconds, Date objects and
 * formatted strings, and that compute day boundaries and day or hour gaps. Calendar-based methods
 * work in the device's default time zone. Formatting and parsing methods build a new
 * SimpleDateFormat on each call, except IsLaterDay, which reuses the per-thread "yyyy-MM-dd"
 * parser from getDateFormat. Several methods return seconds by integer-dividing milliseconds by
 * 1000 while others return milliseconds, so callers must track the unit. The locale varies by
 * method: Canada, China or the device default.
 */
package com.pm.enterprise.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * yyyy-MM-dd HH:mm:ss型
     */
    public static final String FORMAT1 = "yyyy-MM-dd HH:mm:ss";

    /**
     * MM-dd HH:mm 型
     */
    public static final String FORMAT2 = "MM-dd HH:mm";

    /**
     * yyyy-MM-dd型
     */
    public static final String FORMAT3 = "yyyy-MM-dd";
    /**
     * yyyy年M月d日
     */
    public static final String FORMAT4 = "yyyy年M月d日";

    /**
     * yyyy-M-d型
     */
    public static final String FORMAT5 = "yyyy-M-d";
    /**
     * yyyy年M月
     */
    public static final String FORMAT6 = "yyyy年M月";


    /**
     * yyyy-M型
     */
    public static final String FORMAT7 = "yyyy-M";

    /**
     * yyyy/MM/dd型
     */
    public static final String FORMAT8 = "yyyy/MM/dd";

    /**
     * M月d日
     */
    public static final String FORMAT9 = "M月d日";

    /**
     * yyyy.MM.dd类型
     */
    public static final String FORMAT10 = "yyyy.MM.dd";

    /**
     * Holds one SimpleDateFormat per thread, because a SimpleDateFormat instance is not
     * thread-safe. getDateFormat fills it lazily on first use in each thread.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    /**
     * Formats a duration in milliseconds as minutes and seconds, each padded to at least two
     * digits. Minutes are not wrapped into hours, so 3,725,400 ms becomes 3725 s and then "62:05".
     */
    public static String timeParse(long duration) {
        String time = "";
        // Rounds to the nearest whole second instead of truncating, so 1,500 ms becomes 2 s and
        // gives "00:02".
        long totalSeconds = Math.round(duration / 1000d);
        long minute = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }

    public static String formatDate(long date, String format) {
        // The locale only affects locale-dependent text such as month or weekday names. The time
        // zone is still the device default.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CANADA);
        // DateFormat.format(Object) accepts the boxed long as a Number and treats it as epoch
        // milliseconds.
        return sdf.format(date);
    }

    public static String formatDateAndTime(long date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    public static String formatDateToyyyyMMdd(long date) {
        return formatDate(date, FORMAT3);
    }

    /**
     * 获取当天早上时间秒值
     *
     * @param date
     * @return
     */
    public static long getTimesmorning(Date date) {
        // Clears hour, minute, second and millisecond, so the result is the midnight that starts
        // the date's day. The value is returned in whole seconds.
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTime(date);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTimeInMillis() / 1000;

    }

    /**
     * 获取当天早上时间毫秒值
     *
     * @param date
     * @return
     */
    public static long getTimesmorning1(Date date) {
        // Same midnight as getTimesmorning, but in milliseconds, so the result is exactly 1000
        // times that method's value.
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTime(date);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTimeInMillis();

    }

    /**
     * 获取晚间时间秒值
     *
     * @param date
     * @return
     */
    public static long getTimesnight(Date date) {

        Calendar todayStart = Calendar.getInstance();
        todayStart.setTime(date);
        // Calendar is lenient by default, so hour 24 rolls over to the midnight that starts the
        // next day. This makes the value the exclusive end of the date's day, in seconds.
        todayStart.set(Calendar.HOUR_OF_DAY, 24);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.MILLISECOND, 0);

        return todayStart.getTimeInMillis() / 1000;

    }

    /**
     * 获取秒时间戳
     *
     * @param date
     * @return
     */
    public static long getSecondTimestamp(Date date) {
        // A null date yields 0 rather than throwing.
        if (null == date) {
            return 0;
        }
        // Dropping the last three decimal digits of the millisecond value equals integer division
        // by 1000, for example 1,234,567 becomes "1234". Values with three digits or fewer give 0.
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Long.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    /**
     * 获取上一个月的第一天秒值
     *
     * @return
     */
    public static long getFirstMonthDay() {
        // Steps back one month from now, then moves to day 1. The current hour, minute and second
        // are kept, so the result is today's clock time on the first day of the previous month, in
        // seconds.
        Calendar c1 = Calendar.getInstance();
        // The add must come before the set. On 31 March, subtracting a month clamps the day to the
        // end of February, and setting day 1 then gives 1 February.
        c1.add(Calendar.MONTH, -1);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        long m1 = c1.getTime().getTime();
        return m1 / 1000;
    }

    /**
     * 获得一周第一天的第一秒
     *
     * @return
     */
    public static long getFirstWeekDay() {
        Calendar c1 = Calendar.getInstance();
        // Day 2 is Calendar.MONDAY. Setting it moves within the current week as defined by the
        // locale's first day of the week. Milliseconds are left as they are, but the division by
        // 1000 drops them.
        c1.set(Calendar.DAY_OF_WEEK, 2);
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        long w1 = c1.getTime().getTime();
        return w1 / 1000;
    }

    /**
     * 将时间字符串按指定格式转化成毫秒数
     *
     * @param backPayTime
     * @param format
     * @return
     */
    public static long formatToLong(String backPayTime, String format) {
        // Parses in the default time zone. On a ParseException the stack trace is printed and 0 is
        // returned, so 0 stands for both failure and the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        long l = 0;
        try {

            Date d = sdf.parse(backPayTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            l = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;

    }

    /**
     * 获取2个时间差距天数
     *
     * @param currentTime
     * @param endTime
     * @return
     */
    public static int differentDaysByMillisecond(Date currentTime, Date endTime) {
        // Integer division truncates toward zero, so 47 hours apart gives 1 and an end before the
        // start gives a negative count. Both dates must be non-null.
        return (int) ((endTime.getTime() - currentTime.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * 获取2个时间差距天数
     *
     * @param valueOf
     * @param valueOf2
     * @return
     */
    public static int differentDaysByMillisecond(long valueOf, long valueOf2) {
        // Same computation on raw millisecond values. The divisor 86,400,000 still fits in an int.
        return (int) ((valueOf2 - valueOf) / (1000 * 60 * 60 * 24));
    }

    /**
     * 时间截取
     *
     * @param millis
     * @return
     */
    public static String formatTime(long millis) {
        // Splits the value into whole days, then hours and minutes within the remainder. The
        // output shows only hours (when non-zero) and minutes, with no padding. For example,
        // 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, and gives "1:1'".
        long day = millis / (24 * 60 * 60 * 1000);

        long millis2 = millis - day * (24 * 60 * 60 * 1000);
        long hour = millis2 / (60 * 60 * 1000);

        long time1 = millis2 - hour * (60 * 60 * 1000);
        long minute = time1 / (60 * 1000);

        long second = (time1 - minute * (60 * 1000)) / 1000;

        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append(hour + ":");
        }
        sb.append(minute + "'");

        return sb.toString();

    }

    /**
     * Converts minutes to a days/hours/minutes label. For example, 1565 gives 1 day, and the
     * remainder of 125 minutes gives 2 hours and 5 minutes: "1天2小时5分".
     */
    public static String getFormatFromMinute(int minute) {
        int day = minute / 60 / 24;
        int minuteRemain = minute % (24 * 60);
        return day + "天" + minuteRemain / 60 + "小时" + minuteRemain % 60 + "分";
    }

    /***
     * 判断是否是后一天
     *
     * @param dateString
     * @return
     * @throws ParseException
     */
    public static boolean IsLaterDay(String dateString) throws ParseException {
        // Parses with the shared per-thread formatter, so dateString must match yyyy-MM-dd or a
        // ParseException propagates. The result is true only when the date falls in the current
        // year on a later day of the year. Any date in another year gives false, so on 31 December
        // next year's 1 January also gives false.
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        Date date1 = getDateFormat().parse(dateString);
        calendar.setTime(date1);

        if ((calendar.get(Calendar.YEAR) == date.get(Calendar.YEAR))) {
            int diff = calendar.get(Calendar.DAY_OF_YEAR)
                    - date.get(Calendar.DAY_OF_YEAR);
            if (diff > 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Lazily creates this thread's formatter. The same instance is returned on every later call in
     * that thread, so any pattern or time-zone change a caller makes carries over to those calls.
     */
    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * 获取当前时间的秒数
     */
    public static long getCurrentTime() {
        // Integer division truncates to whole seconds.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获取GMT时间的秒数
     */
    public static long getGMTTime() {
        // getTimeInMillis is an absolute instant that does not depend on the time zone. The result
        // therefore equals getCurrentTime, and the GMT zone affects only field getters.
        Calendar calendar = Calendar.getInstance();
        TimeZone gmtZone = TimeZone.getTimeZone("GMT");
        calendar.setTimeZone(gmtZone);
        return calendar.getTimeInMillis() / 1000;
    }

    //计算2个日期之间的间隔
    public static int getGapCount(Date startDate, Date endDate) {
        // Both dates are truncated to midnight so that only calendar days count. For example, 1
        // Jan 23:00 to 2 Jan 01:00 gives 1, where differentDaysByMillisecond gives 0.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        // Math.abs makes the result independent of argument order.
        return (int) (Math.abs(toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (24 * 60 * 60 * 1000));
    }

    /**
     * 时间戳转换为日期的对象
     */
    public static Date timestampToDate(String timestampStr) throws NumberFormatException {
        // The input is seconds as text, and multiplying by 1000 turns it into milliseconds. Null
        // or non-numeric text throws NumberFormatException.
        Long timestamp = Long.parseLong(timestampStr) * 1000;
        return new Date(timestamp);
    }

    /**
     * 判断两个时间相差是否不足1个小时
     */
    public static boolean isMore1Hour(Date starTime, Date endTime) {
        long time = starTime.getTime();
        long time2 = endTime.getTime();
        // The distance is end minus start, in whole hours; under one hour (or end before start)
        // returns true.
        long distance = time2 - time;
        // Integer division truncates, so 3,599,999 ms gives hour 0 and true, while 3,600,000 ms
        // gives 1 and false.
        long hour = (distance / 1000) / 60 / 60;
        if (hour < 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取指定时间一个小时之后的时间
     */
    public static Date get1HourLaterDate(Date starTime) {
        long time = starTime.getTime();
        // Adds exactly 3,600,000 ms to the instant. Wall-clock time zone rules play no part.
        long anHour = 60 * 60 * 1000;
        time += anHour;
        return new Date(time);
    }

    /**
     * 日期转时间戳 秒
     */
    public static String dateToTimestamp(Date date) {
        // A null date gives an empty string rather than "0". Otherwise the result is the truncated
        // epoch seconds as decimal text.
        if (null == date) {
            return "";
        } else {
            return (date.getTime() / 1000) + "";
        }
    }

    public static Date stringToDate(String dateStr, String formatStr) throws ParseException {
        // TextUtils.isEmpty covers both null and "", and either returns null without parsing.
        // Otherwise the string is parsed in the default locale and time zone, and a mismatch
        // throws ParseException.
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr, Locale.getDefault());
        return formatter.parse(dateStr);
    }

    /**
     * 把日期格式的string 转换成 另一种格式String.
     * @param oldTypeStr
     * @param oldType
     * @param newType
     * @return
     * @throws ParseException
     */
    public static String transferTimeType(String oldTypeStr, String oldType, String newType) throws ParseException {
        // An empty or null input gives "". Otherwise the text is parsed with oldType and
        // re-rendered with newType, and a ParseException from the parse propagates.
        if (TextUtils.isEmpty(oldTypeStr)) {
            return "";
        }
        SimpleDateFormat oldFormat = new SimpleDateFormat(oldType, Locale.getDefault());
        Date date = oldFormat.parse(oldTypeStr);

        SimpleDateFormat newFormat = new SimpleDateFormat(newType, Locale.getDefault());
        return newFormat.format(date);
    }

    public static String DateToString(Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * 毫秒值按指定格式转换为字符串
     *
     * @param date
     * @param format
     * @return
     */
    public static String longToString(long date, String format) {
        // Treats date as epoch milliseconds and formats it in the default locale and time zone.
        Date time = new Date(date);
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(time);
    }

    public static String currentDay() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return formatter.format(new Date());
    }

    public static String DateToString(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(date);
    }

}
