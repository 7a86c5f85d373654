package com.welvetia.ifasting.data.models.viewmodel;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One fast: its target in hours, start and end, how much of the target it reached in percent and
 * how long it ran.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FastingViewModel {
    private final String id;
    private final int target;
    private final Date startDate;
    private final Date endDate;
    private final double percent;
    private final long elapseHours;
    private final long elapseMinutes;
    private final String mood;

    public static FastingViewModel composeFastingViewModel(String id, int target, Date startDate, Date endDate, String mood) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(endDate.getTime() - startDate.getTime());
        double percent = target > 0 ? minutes * 100.0 / TimeUnit.HOURS.toMinutes(target) : 0;
        return new FastingViewModel(id, target, startDate, endDate, percent, minutes / 60, minutes % 60, mood);
    }
}
