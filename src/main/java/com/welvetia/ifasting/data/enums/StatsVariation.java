package com.welvetia.ifasting.data.enums;

import com.welvetia.ifasting.utils.DateTimeUtils;

import java.util.Calendar;

import lombok.Getter;

/**
 * The ranges the logs filter by. Each variation text is a title of menu_pop_up_stats; a range runs
 * from the start of the day one period ago to the end of today.
 */
public enum StatsVariation {
    WEEKLY("Weekly", Calendar.WEEK_OF_YEAR),
    MONTHLY("Monthly", Calendar.MONTH),
    YEARLY("Yearly", Calendar.YEAR);

    @Getter
    public final String variation;
    private final int calendarField;

    StatsVariation(String variation, int calendarField) {
        this.variation = variation;
        this.calendarField = calendarField;
    }

    /**
     * Maps a popup title back to its value, or null for a title that names none.
     */
    public static StatsVariation convertStringToEnum(String text) {
        for (StatsVariation value : values()) {
            if (value.variation.equals(text)) {
                return value;
            }
        }
        return null;
    }

    public Calendar getStartDate() {
        Calendar start = Calendar.getInstance();
        start.add(calendarField, -1);
        return DateTimeUtils.startOfDay(start);
    }

    public Calendar getEndDate() {
        return DateTimeUtils.endOfDay(Calendar.getInstance());
    }
}
