/*
 * Applies the app's overlay styles to Material picker builders; the style takes effect when the
 * builder is built.
 */
package com.welvetia.ifasting.utils;

import android.content.Context;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.prefs.PreferencesHelper;

/**
 * Gives the Material pickers the app's colours.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static void setTimePickerTheme(Context context, PreferencesHelper preferencesHelper, MaterialTimePicker.Builder builder) {
        // The builder is changed in place, and pickers already built from it keep their earlier
        // theme.
        builder.setTheme(R.style.ThemeOverlay_App_TimePicker);
    }

    public static void setDatePickerTheme(Context context, PreferencesHelper preferencesHelper, MaterialDatePicker.Builder<Long> builder) {
        builder.setTheme(R.style.ThemeOverlay_App_DatePicker);
    }
}
