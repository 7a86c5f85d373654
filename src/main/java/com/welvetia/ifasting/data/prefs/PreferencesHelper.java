/*
 * Reads and writes the app's settings in one private SharedPreferences file, and each getter
 * returns a fixed default while its key is unset. The constructor opens the file once. Getters
 * that take a Context open it again by the same name through that context, which reaches the same
 * stored file. Setters write with apply(), so the in-memory value changes at once and the disk
 * write follows in the background. Some keys have only a getter here.
 */
package com.welvetia.ifasting.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvetia.ifasting.data.enums.WeightUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's settings on one SharedPreferences file. The getters that take a Context read the same
 * file through that context, so a value set here is the value the receivers read.
 */
@Singleton
public class PreferencesHelper {
    /**
     * Every read and write uses this one file name. Values saved under any other name are never
     * read.
     */
    private static final String PREFERENCES_NAME = "com.welvetia.ifasting_preferences";

    /**
     * These key strings are what is stored on disk. If a key changes, a value saved under the old
     * key is no longer found and the getter falls back to its default.
     */
    private static final String PREF_NOTIFICATIONS_NEW_FASTING_COMPLETED = "notifications_new_fasting_completed";
    private static final String PREF_NOTIFICATIONS_NEW_FASTING_COMPLETED_VIBRATE = "notifications_new_fasting_completed_vibrate";
    private static final String PREF_TARGET_FASTING_TIME = "target_fasting_time";
    private static final String PREF_FIRST_FASTING_TARGET = "first_fasting_target";
    private static final String PREF_SECOND_FASTING_TARGET = "second_fasting_target";
    private static final String PREF_THIRD_FASTING_TARGET = "third_fasting_target";
    private static final String PREF_FOURTH_FASTING_TARGET = "fourth_fasting_target";
    private static final String PREF_FASTING_START_TIME = "fasting_start_time";
    private static final String PREF_EATING_PERIOD = "eating_period";
    private static final String PREF_IS_ENABLE_EATING_PERIOD = "is_enable_eating_period";
    private static final String PREF_REMIND_THIRTY_MIN_BEFORE_EATING_PERIOD_END = "remind_thirty_min_before_eating_period_end";
    private static final String PREF_DRINK_NOTIFICATION = "drink_notification";
    private static final String PREF_DRINK_START_TIME_NOTIFICATION = "drink_start_time_notification";
    private static final String PREF_DRINK_END_TIME_NOTIFICATION = "drink_end_time_notification";
    private static final String PREF_DRINK_INTERVAL_NOTIFICATION = "drink_interval_notification";
    private static final String PREF_CUP_CAPACITY = "cup_capacity";
    private static final String PREF_WEIGHT_UNIT = "weight_unit";

    /**
     * Opened with the injected context and used by every getter and setter that takes no Context.
     */
    private final SharedPreferences preferences;

    @Inject
    public PreferencesHelper(Context context) {
        this.preferences = preferences(context);
    }

    /**
     * Opens the file by name in private mode. Any context of the app reaches the same stored
     * preferences through this name.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // Notifications
    public boolean getPrefNotificationsNewFastingCompleted(Context context) {
        return preferences(context).getBoolean(PREF_NOTIFICATIONS_NEW_FASTING_COMPLETED, true);
    }

    public boolean getPrefNotificationsNewFastingCompletedVibrate(Context context) {
        return preferences(context).getBoolean(PREF_NOTIFICATIONS_NEW_FASTING_COMPLETED_VIBRATE, true);
    }

    // Fasting target, in hours
    public int getPrefTargetFastingTime(Context context) {
        return preferences(context).getInt(PREF_TARGET_FASTING_TIME, 16);
    }

    public void setPrefTargetFastingTime(int hours) {
        preferences.edit().putInt(PREF_TARGET_FASTING_TIME, hours).apply();
    }

    // The four quick targets, in hours
    public int getPrefFirstFastingTarget() {
        return preferences.getInt(PREF_FIRST_FASTING_TARGET, 12);
    }

    public void setPrefFirstFastingTarget(int hours) {
        preferences.edit().putInt(PREF_FIRST_FASTING_TARGET, hours).apply();
    }

    public int getPrefSecondFastingTarget() {
        return preferences.getInt(PREF_SECOND_FASTING_TARGET, 14);
    }

    public void setPrefSecondFastingTarget(int hours) {
        preferences.edit().putInt(PREF_SECOND_FASTING_TARGET, hours).apply();
    }

    public int getPrefThirdFastingTarget() {
        return preferences.getInt(PREF_THIRD_FASTING_TARGET, 16);
    }

    public void setPrefThirdFastingTarget(int hours) {
        preferences.edit().putInt(PREF_THIRD_FASTING_TARGET, hours).apply();
    }

    public int getPrefFourthFastingTarget() {
        return preferences.getInt(PREF_FOURTH_FASTING_TARGET, 18);
    }

    public void setPrefFourthFastingTarget(int hours) {
        preferences.edit().putInt(PREF_FOURTH_FASTING_TARGET, hours).apply();
    }

    /**
     * Start of the running fast in epoch millis; 0 while no fast runs.
     */
    public long getPrefFastingStartTime() {
        // Zero is the "no fast running" mark, so a real start time must be non-zero, and ending a
        // fast means writing 0 here.
        return preferences.getLong(PREF_FASTING_START_TIME, 0L);
    }

    public void setPrefFastingStartTime(long timeInMillis) {
        // apply() returns before the value reaches disk, but a read made straight afterwards
        // already sees the new value.
        preferences.edit().putLong(PREF_FASTING_START_TIME, timeInMillis).apply();
    }

    // Eating period, in hours
    public int getPrefEatingPeriod() {
        return preferences.getInt(PREF_EATING_PERIOD, 8);
    }

    public void setPrefEatingPeriod(int hours) {
        preferences.edit().putInt(PREF_EATING_PERIOD, hours).apply();
    }

    public boolean getPrefIsEnableEatingPeriod() {
        return preferences.getBoolean(PREF_IS_ENABLE_EATING_PERIOD, false);
    }

    public void setPrefIsEnableEatingPeriod(boolean enabled) {
        preferences.edit().putBoolean(PREF_IS_ENABLE_EATING_PERIOD, enabled).apply();
    }

    public boolean getPrefRemindThirtyMinBeforeEatingPeriodEnd() {
        return preferences.getBoolean(PREF_REMIND_THIRTY_MIN_BEFORE_EATING_PERIOD_END, true);
    }

    public void setPrefRemindThirtyMinBeforeEatingPeriodEnd(boolean enabled) {
        preferences.edit().putBoolean(PREF_REMIND_THIRTY_MIN_BEFORE_EATING_PERIOD_END, enabled).apply();
    }

    // Drink reminders: the daily window in seconds of the day, the interval in seconds
    public boolean getPrefDrinkNotification() {
        return preferences.getBoolean(PREF_DRINK_NOTIFICATION, true);
    }

    public int getPrefDrinkStartTimeNotification() {
        // Values are seconds from midnight. The default 8 * 3600 = 28800 is 08:00, the end default
        // below, 22 * 3600 = 79200, is 22:00, and the interval default of 3600 is one hour.
        return preferences.getInt(PREF_DRINK_START_TIME_NOTIFICATION, 8 * 3600);
    }

    public int getPrefDrinkEndTimeNotification() {
        return preferences.getInt(PREF_DRINK_END_TIME_NOTIFICATION, 22 * 3600);
    }

    public int getPrefDrinkIntervalNotification() {
        return preferences.getInt(PREF_DRINK_INTERVAL_NOTIFICATION, 3600);
    }

    /**
     * One cup, in millilitres.
     */
    public int getPrefCupCapacity() {
        return preferences.getInt(PREF_CUP_CAPACITY, 250);
    }

    public WeightUnit getPrefWeightUnit(Context context) {
        // The unit is stored as the enum name, with kg as the default. A stored string that
        // matches no WeightUnit name makes valueOf throw IllegalArgumentException.
        return WeightUnit.valueOf(preferences(context).getString(PREF_WEIGHT_UNIT, WeightUnit.kg.name()));
    }
}
