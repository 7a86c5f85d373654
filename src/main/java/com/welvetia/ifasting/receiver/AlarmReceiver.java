/*
 * Turns alarm broadcasts into user notifications. onReceive first lets the Dagger base class
 * inject the preferences helper, then dispatches on the Intent action string. It handles fasting
 * completion, eating-period end or thirty-minute reminder, and drink interval. Each branch checks
 * its own preference switch before building text. All branches go through createNotification,
 * which creates the channel on Android O and later and posts a notification that reopens
 * MainActivity. The drink branch also hands control back to MainActivity so the next drink alarm
 * can be evaluated.
 */
package com.welvetia.ifasting.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.prefs.PreferencesHelper;
import com.welvetia.ifasting.ui.main.MainActivity;
import com.welvetia.ifasting.utils.Utils;

import dagger.android.DaggerBroadcastReceiver;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Relies on DaggerBroadcastReceiver for field injection. A receiver with no matching injector
 * binding would fail inside super.onReceive.
 */
public class AlarmReceiver extends DaggerBroadcastReceiver {

    /**
     * Package-visible, not private, so the members injector can assign it directly. It is null
     * until super.onReceive has run.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must come first, because it is what injects preferencesHelper. Moving it later would
        // make every branch below throw NullPointerException.
        super.onReceive(context, intent);

        // Objects.equals tolerates a null action. Broadcasts with a null or unknown action fall
        // through every branch and post nothing.
        if (Objects.equals(intent.getAction(), "fasting_complete_action")) {
            createFastingCompletedNotification(context);
        } else if (Objects.equals(intent.getAction(), "eating_period_complete") ||
                Objects.equals(intent.getAction(), "eating_period_thirty_min_reminder")){
            createEatingPeriodNotification(context, intent);
        } else if (Objects.equals(intent.getAction(), "drink_interval_action")){
            createDrinkNotification(context);
        }

    }

    private void createFastingCompletedNotification(Context context){
        if(!preferencesHelper.getPrefNotificationsNewFastingCompleted(context)){
            return;
        }
        String channelId = "fasting_complete_channel_id";

        boolean vibrate = preferencesHelper.getPrefNotificationsNewFastingCompletedVibrate(context);
        // The stored target is appended as text, so a stored 16 yields "16hrs" in the message.
        String targetFastingTime = preferencesHelper.getPrefTargetFastingTime(context) + "hrs";

        String title = "Fasting completed";
        String message = "Congratulations! You achieved your target of " + targetFastingTime + " fasting";

        // Notification id 101 is fixed, so a later fasting-complete notification replaces an
        // earlier one instead of stacking.
        createNotification(
                context, channelId, "Fasting Complete", title,
                context.getString(R.string.str_fasting_completed), message, vibrate, 101);
    }

    private void createDrinkNotification(Context context){
        if (!preferencesHelper.getPrefDrinkNotification()) return;
        // Truncating all three times to whole minutes keeps seconds out of the window check. For
        // example, 08:00:45 compares as 08:00.
        LocalTime now = LocalTime.now().truncatedTo(ChronoUnit.MINUTES);
        // The start and end preferences are read as seconds since midnight. ofSecondOfDay throws
        // DateTimeException for values outside 0 to 86399.
        LocalTime start = LocalTime.ofSecondOfDay(preferencesHelper.getPrefDrinkStartTimeNotification()).truncatedTo(ChronoUnit.MINUTES);
        LocalTime end = LocalTime.ofSecondOfDay(preferencesHelper.getPrefDrinkEndTimeNotification()).truncatedTo(ChronoUnit.MINUTES);

        // The notification is posted only when the current minute passes Utils.isBetween against
        // the stored start and end minutes. Outside that window the method still continues below.
        if (Utils.isBetween(now.toSecondOfDay(), start.toSecondOfDay(), end.toSecondOfDay())){
            String channelId = "drink_channel_id";

            String title ="Time to hydrate";
            String message = context.getString(R.string.str_do_not_forget_to_drink_enough_water);

            createNotification(
                    context, channelId, "Drink", title,
                    context.getString(R.string.str_stay_hydrated), message, false, 111);
        }
        // Runs whether or not a notification was posted, including outside the time window. It
        // does not run when drink notifications are switched off, because of the early return.
        MainActivity.evaluateDrinkIntervalAlarm(context, preferencesHelper);
    }

    private void createEatingPeriodNotification(Context context, Intent intent){
        if (!preferencesHelper.getPrefIsEnableEatingPeriod()) return;

        String channelId = "eating_period_channel_id";
        boolean vibrate = preferencesHelper.getPrefNotificationsNewFastingCompletedVibrate(context);
        String title = "Eating Period";
        String message;
        int notificationId;
        // The reminder and the end notice use different ids, 606 and 505, so both can be shown at
        // once rather than one replacing the other.
        if (Objects.equals(intent.getAction(), "eating_period_thirty_min_reminder")){
            message = "Your eating period is about to end";
            notificationId = 606;
        } else {
            message = "Your eating period already ended";
            notificationId = 505;
        }

        createNotification(
                context, channelId, "Eating Period", title,
                context.getString(R.string.str_eating_period), message, vibrate, notificationId);
    }

    private void createNotification(
            Context context,
            String channelId, String channelName, String channelDescription,
            String title, String message, boolean vibrate, int notificationId){

        // Any exception from the notification service or builder is logged and swallowed, so a
        // failing notification never crashes the receiver.
        try {
            NotificationManager notificationManager =
                    (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O on. Creating a channel whose id already exists
            // updates its name and description but keeps the user's other channel settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId,
                                channelName,
                                NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setDescription(channelDescription);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            // Below Android O the channel id passed to the builder is ignored.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true);

            if (vibrate){
                // The pattern alternates wait and vibrate durations in milliseconds: wait 200,
                // vibrate 200, wait 200. From Android O on, vibration follows the channel settings
                // instead.
                builder.setVibrate(new long[] { 200, 200, 200 });
            }

            Intent launchIntent = new Intent(context, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity, clearing activities
            // above it, instead of stacking a new copy.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means every notification from this class
            // shares one PendingIntent. FLAG_IMMUTABLE is needed because Android 12 and later
            // require an explicit mutability flag.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(
                            context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT |
                                    PendingIntent.FLAG_IMMUTABLE);

            builder.setContentIntent(pendingIntent);
            if (notificationManager != null) {
                notificationManager.notify(notificationId, builder.build());
            }
        } catch(Exception ex){
            Timber.e(ex);
        }
    }

}
