package com.lantatro.component.commonsdk.utils;

import java.util.Calendar;

/**
 * The module's date helpers are the app's (com.pm.enterprise.utils.DateUtils); this adds the
 * display time of a list entry.
 */
public class DateUtils extends com.pm.enterprise.utils.DateUtils {

    /**
     * How a time (in milliseconds) shows in a list: "HH:mm" today, "昨天 HH:mm" yesterday,
     * "MM-dd HH:mm" earlier this year, "yyyy-MM-dd" before that.
     */
    public static String generateDisplayTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        long todayStart = getTimesmorning1(now.getTime());
        if (time >= todayStart) {
            return formatDate(time, "HH:mm");
        }
        if (time >= todayStart - 24L * 60 * 60 * 1000) {
            return "昨天 " + formatDate(time, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return formatDate(time, FORMAT2);
        }
        return formatDate(time, FORMAT3);
    }
}
