/*
 * Drives AlarmReceiver directly with one intent per alarm action and reads back what was posted
 * under each notification id through Robolectric's shadow NotificationManager. It checks the
 * titles and texts, how preferences gate each notification, the drink window's time-of-day check
 * and how the next drink alarm gets re-armed. It also checks that BootReceiver schedules the
 * alarms again. The preferences, settings editor, scheduled alarm map and context come from
 * AppTestCase and are shared by each test's calls.
 */
package com.welvetia.ifasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welvetia.ifasting.receiver.AlarmReceiver;
import com.welvetia.ifasting.receiver.BootReceiver;
import com.welvetia.ifasting.ui.main.MainActivity;

import java.time.LocalTime;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

public class NotificationTest extends AppTestCase {

    /**
     * Delivers the intent synchronously to a new receiver, then looks up the id it should post
     * under; Robolectric returns null when nothing was posted with that id, which the gating tests
     * rely on.
     */
    private Notification receive(String action, int notificationId) {
        new AlarmReceiver().onReceive(context, new Intent(action));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        return notifications.getNotification(notificationId);
    }

    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    private static String text(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void aCompletedFastNotifiesWithItsTarget() {
        // The target set here must show up in the completion text as "18hrs".
        preferences.setPrefTargetFastingTime(18);
        Notification notification = receive(MainActivity.FASTING_COMPLETE_ACTION, 101);
        assertEquals("Fasting completed", title(notification));
        assertEquals("Congratulations! You achieved your target of 18hrs fasting", text(notification));
    }

    @Test
    public void aCompletedFastDoesNotNotifyWhenItsPreferenceIsOff() {
        // With this switch off, the receiver must post nothing under id 101.
        settings().putBoolean("notifications_new_fasting_completed", false).apply();
        assertNull(receive(MainActivity.FASTING_COMPLETE_ACTION, 101));
    }

    @Test
    public void theEatingPeriodNotifiesItsEndAndTheReminderWhileEnabled() {
        // Before the eating period is enabled nothing is posted; afterwards both the end notice
        // (505) and the thirty-minute reminder (606) appear.
        assertNull(receive(MainActivity.EATING_PERIOD_COMPLETE, 505));
        preferences.setPrefIsEnableEatingPeriod(true);
        assertEquals("Your eating period already ended", text(receive(MainActivity.EATING_PERIOD_COMPLETE, 505)));
        assertEquals("Your eating period is about to end", text(receive(MainActivity.EATING_PERIOD_THIRTY_MIN_REMINDER, 606)));
    }

    @Test
    public void aDrinkAlarmNotifiesOnlyInsideTheWindowAndAlwaysArmsTheNext() {
        // Seconds since local midnight; the windows below wrap with % 86400 so they stay valid
        // late in the day.
        int now = LocalTime.now().toSecondOfDay();
        // A window of one minute, two hours from now.
        settings().putInt("drink_start_time_notification", (now + 7200) % 86400)
                .putInt("drink_end_time_notification", (now + 7200) % 86400).apply();
        // Taken before the receive so the re-armed drink alarm can be required to be at least one
        // hour after it, even though no notification was shown.
        long before = System.currentTimeMillis();
        assertNull(receive(MainActivity.DRINK_INTERVAL_ACTION, 111));
        assertTrue(alarms().get(MainActivity.DRINK_INTERVAL_ACTION) >= before + TimeUnit.HOURS.toMillis(1));

        // A window from just before now to just before, over midnight.
        settings().putInt("drink_start_time_notification", (now + 86400 - 120) % 86400)
                .putInt("drink_end_time_notification", (now + 86400 - 180) % 86400).apply();
        // With now = 36000 the window runs from 35880 to 35820, so start > end and it wraps
        // midnight; 36000 is past the start, so this time a notification must be posted.
        Notification notification = receive(MainActivity.DRINK_INTERVAL_ACTION, 111);
        assertNotNull(notification);
        assertEquals("Stay hydrated", title(notification));
    }

    @Test
    public void drinkRemindersTurnedOffStopTheChain() {
        settings().putBoolean("drink_notification", false).apply();
        // Evaluating with reminders off must leave no drink alarm scheduled, and a stray alarm
        // must post nothing.
        MainActivity.evaluateDrinkIntervalAlarm(context, preferences);
        assertNull(receive(MainActivity.DRINK_INTERVAL_ACTION, 111));
        assertFalse(alarms().containsKey(MainActivity.DRINK_INTERVAL_ACTION));
    }

    @Test
    public void afterABootTheDrinkChainAndTheRunningFastsCompletionAreArmedAgain() {
        // The fast started three hours ago; this test sets no target, and the completion alarm is
        // expected 16 hours after the start.
        long start = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3);
        preferences.setPrefFastingStartTime(start);
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The completion time comes from the stored start, not from boot time, so here it lands 13
        // hours from now.
        assertEquals(start + TimeUnit.HOURS.toMillis(16), (long) alarms().get(MainActivity.FASTING_COMPLETE_ACTION));
        assertTrue(alarms().containsKey(MainActivity.DRINK_INTERVAL_ACTION));
    }
}
