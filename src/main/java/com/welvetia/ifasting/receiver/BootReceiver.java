package com.welvetia.ifasting.receiver;

import android.content.Context;
import android.content.Intent;

import com.welvetia.ifasting.data.prefs.PreferencesHelper;
import com.welvetia.ifasting.ui.main.MainActivity;

import javax.inject.Inject;

import dagger.android.DaggerBroadcastReceiver;

/**
 * Alarms do not survive a reboot: this arms again the drink reminder chain and the completion of a
 * running fast, from what PreferencesHelper holds.
 */
public class BootReceiver extends DaggerBroadcastReceiver {

    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            MainActivity.evaluateDrinkIntervalAlarm(context, preferencesHelper);
            MainActivity.evaluateFastingCompleteAlarm(context, preferencesHelper);
        }
    }
}
