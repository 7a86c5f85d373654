package com.welvetia.ifasting;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.welvetia.ifasting.data.db.DatabaseHelper;
import com.welvetia.ifasting.data.prefs.PreferencesHelper;
import com.welvetia.ifasting.data.repository.FastingRepository;
import com.welvetia.ifasting.data.repository.IntakeRepository;
import com.welvetia.ifasting.data.repository.WeightRepository;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Runs the app under Robolectric with its storage work done in line, so that a test sees its
 * result once the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application context;
    protected PreferencesHelper preferences;
    protected FastingRepository fastingRepository;
    protected IntakeRepository intakeRepository;
    protected WeightRepository weightRepository;
    private DatabaseHelper databaseHelper;

    @Before
    public void setUpApp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        context = RuntimeEnvironment.getApplication();
        preferences = new PreferencesHelper(context);
        databaseHelper = new DatabaseHelper(context);
        fastingRepository = new FastingRepository(databaseHelper);
        intakeRepository = new IntakeRepository(databaseHelper);
        weightRepository = new WeightRepository(databaseHelper);
    }

    @After
    public void tearDownApp() throws Exception {
        RxJavaPlugins.reset();
        databaseHelper.close();
        // The default bus outlives a test's screens; each test starts with a new one.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /**
     * Writes settings that only the app's settings screens, not in this version, would set: into
     * the app's preferences file, under the keys that PreferencesHelper reads.
     */
    protected SharedPreferences.Editor settings() {
        return context.getSharedPreferences("com.welvetia.ifasting_preferences", Context.MODE_PRIVATE).edit();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The armed alarms: their action and when they fire.
     */
    protected Map<String, Long> alarms() {
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        Map<String, Long> alarms = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmManager.getScheduledAlarms()) {
            alarms.put(shadowOf(alarm.operation).getSavedIntent().getAction(), alarm.triggerAtTime);
        }
        return alarms;
    }
}
