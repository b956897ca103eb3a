/*
 * Times as text in one fixed, zero-padded format, so that comparing two texts compares the
 * times they stand for.
 */
package com.renreVik.u8PjRzgv.d8Kqv2Hr.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeHelper {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrTime() {
        return getNewTimeout(Calendar.SECOND, 0);
    }

    // now plus amount of the Calendar field
    public static String getNewTimeout(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return new SimpleDateFormat(FORMAT, Locale.US).format(calendar.getTime());
    }

    // 1 when time1 is later than time2, 0 when equal, -1 when earlier
    public static int compareTime(String time1, String time2) {
        return Integer.signum(time1.compareTo(time2));
    }
}
