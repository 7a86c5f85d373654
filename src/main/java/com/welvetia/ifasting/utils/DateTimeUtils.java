/*
 * Static date helpers that use the default locale and the calendar's time zone. formatHourMin
 * picks a pattern and delegates to formatDate. endOfDay starts from startOfDay, so the two give
 * the first and last millisecond of the same day.
 */
package com.welvetia.ifasting.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Every date from start to end, both included; empty when end is before start.
     */
    public static List<LocalDate> getDatesBetweenInclusive(LocalDate start, LocalDate end) {
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
            dates.add(date);
        }
        return dates;
    }

    public static String formatDate(String pattern, long timeInMillis) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
    }

    /**
     * The time of day in the device's 12- or 24-hour format, for example "13:05" or "1:05 PM".
     */
    public static String formatHourMin(Context context, Calendar calendar) {
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return formatDate(pattern, calendar.getTimeInMillis());
    }

    public static Calendar startOfDay(Calendar day) {
        // Cloned so the caller's Calendar is left unchanged.
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    public static Calendar endOfDay(Calendar day) {
        Calendar end = startOfDay(day);
        // Adding a calendar day rather than 24 hours keeps the end right on 23- or 25-hour days;
        // 10:30 gives 23:59:59.999 on the same day.
        end.add(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.MILLISECOND, -1);
        return end;
    }
}
