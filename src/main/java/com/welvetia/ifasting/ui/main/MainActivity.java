/*
 * Home screen. It runs the fast timer from a start time kept in preferences, where 0 means no fast
 * is running. The control button starts or ends the fast. Ending saves a record and may arm the
 * eating-period alarms, and every change re-arms or cancels the completion alarm. Bottom sheets
 * and a date-time picker report back through listener interfaces and EventBus events handled here.
 * Repository writes go through subscribe, which runs them on the io scheduler and refreshes the
 * views on the main thread. A handler redraws the elapsed time every minute while the screen is
 * resumed.
 */
package com.welvetia.ifasting.ui.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.DateTimeTypeEnum;
import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
import com.welvetia.ifasting.data.models.viewmodel.IntakeViewModel;
import com.welvetia.ifasting.data.prefs.PreferencesHelper;
import com.welvetia.ifasting.databinding.ActivityMainBinding;
import com.welvetia.ifasting.databinding.LayoutFastingcontentBinding;
import com.welvetia.ifasting.event.EatingPeriodEvent;
import com.welvetia.ifasting.receiver.AlarmReceiver;
import com.welvetia.ifasting.ui.base.BaseActivity;
import com.welvetia.ifasting.ui.main.fragment.EatingPeriodFragment;
import com.welvetia.ifasting.ui.main.fragment.QuickEditTargetFragment;
import com.welvetia.ifasting.ui.main.fragment.QuickSelectTargetFragment;
import com.welvetia.ifasting.utils.DateTimeUtils;
import com.welvetia.ifasting.utils.datetimepicker.DateTimePickerBottomSheetFragment;
import com.welvetia.ifasting.utils.datetimepicker.event.DateTimePickerSelectedEvent;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The home screen: the fast and its target, the time presets, the eating period, the water
 * intake, and the alarms that AlarmReceiver turns into notifications.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements
        QuickSelectTargetFragment.OnFragmentInteractionListener, QuickEditTargetFragment.OnFragmentInteractionListener {

    // The actions AlarmReceiver handles.
    public static final String FASTING_COMPLETE_ACTION = "fasting_complete_action";
    /**
     * Each action gives its alarm a separate PendingIntent, because PendingIntent matching
     * compares the intent action.
     */
    public static final String EATING_PERIOD_COMPLETE = "eating_period_complete";
    public static final String EATING_PERIOD_THIRTY_MIN_REMINDER = "eating_period_thirty_min_reminder";
    public static final String DRINK_INTERVAL_ACTION = "drink_interval_action";

    /**
     * Fragment tags. dismissSheet finds open sheets by these tags, so showing and dismissing a
     * sheet must use the same tag.
     */
    private static final String QUICK_SELECT_TARGET_TAG = "QuickSelectTargetFragment";
    private static final String QUICK_EDIT_TARGET_TAG = "QuickEditTargetFragment";
    private static final String EATING_PERIOD_TAG = "EatingPeriodFragment";
    /**
     * The picker tags come back in DateTimePickerSelectedEvent and tell which flow the picked time
     * belongs to.
     */
    private static final String INTAKE_PICKER_TAG = "MainActivity.INTAKE";
    private static final String MANUAL_FASTING_PICKER_TAG = "MainActivity.MANUAL_FASTING";

    /**
     * Disposed in onDestroy. Unlike clear, dispose also refuses any later additions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Redraws, then schedules itself again one minute later. onResume posts it and onPause removes
     * it, including any pending delayed run, so it runs only while the screen is resumed.
     */
    private final Runnable elapsedTimeUpdater = new Runnable() {
        @Override
        public void run() {
            updateFastingViews();
            handler.postDelayed(this, TimeUnit.MINUTES.toMillis(1));
        }
    };

    /**
     * The start picked for a manual fast, until its end is picked.
     */
    private Date manualFastingStart;

    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BottomNavigationView getBottomNavigationView() {
        return binding.bottomnavigationview.bottomnavigationview;
    }

    @Override
    protected Integer getNavigationSelectedMenuItemId() {
        return R.id.navigation_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, because the picker and eating-period
        // events arrive here.
        EventBus.getDefault().register(this);

        // Fasting
        binding.materialbuttonMainFastingcontrolbutton.setOnClickListener(v -> onClickFastingControl());
        // Opens the target selector under the tag that updateGeneralFastingTarget later dismisses.
        binding.fastingContentLayout.materialbuttonFastingcontentTarget.setOnClickListener(v ->
                showSheet(QuickSelectTargetFragment.newInstance(true, false, false, 0), QUICK_SELECT_TARGET_TAG));
        binding.fastingContentLayout.materialbuttonFastingcontentEatingperiod.setOnClickListener(v ->
                showSheet(new EatingPeriodFragment(), EATING_PERIOD_TAG));
        // Starts the two-step manual fast. This picker asks for the start, and its answer opens a
        // second picker for the end.
        binding.manualCreateFasting.setOnClickListener(v ->
                showDateTimePicker(MANUAL_FASTING_PICKER_TAG, R.string.str_fasting_start, DateTimeTypeEnum.FASTING_START));

        // Time presets
        binding.materialbuttonMainTimepresetscontrolbutton.setOnClickListener(v ->
                binding.linearlayoutMainTimepresetsholder.setVisibility(
                        binding.linearlayoutMainTimepresetsholder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The numbers 1 to 3 name the preset slot that is later passed to setPreset.
        binding.fabEditTimePresetOne.setOnClickListener(v -> onClickEditTimePreset(1));
        binding.fabEditTimePresetTwo.setOnClickListener(v -> onClickEditTimePreset(2));
        binding.fabEditTimePresetThree.setOnClickListener(v -> onClickEditTimePreset(3));

        // Water
        binding.materialbuttonMainIntakecontrol.setOnClickListener(v -> createIntake(new Date()));
        // Deletes the most recent intake, then reloads today's total.
        binding.materialbuttonMainDeleterecentintake.setOnClickListener(v ->
                subscribe(intakeRepository.deleteLatest(), this::loadTodayIntake));
        binding.materialbuttonHomeCustomdateintake.setOnClickListener(v ->
                showDateTimePicker(INTAKE_PICKER_TAG, R.string.str_intake_time, DateTimeTypeEnum.INTAKE));
        binding.tabFastWaterLayout.getRoot().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the fasting panel and tab 1 the water panel; any other position
                // hides both.
                binding.linearlayoutHomeFasting.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                binding.linearlayoutHomeWater.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Initial loads. The fasting views are drawn by the first run of elapsedTimeUpdater in
        // onResume.
        loadPresets();
        loadTodayIntake();
        // Runs on every creation, so the drink reminder is re-armed one interval from this moment.
        evaluateDrinkIntervalAlarm(this, preferencesHelper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs at once, then every minute.
        handler.post(elapsedTimeUpdater);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(elapsedTimeUpdater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        compositeDisposable.dispose();
    }

    // Fasting

    private void onClickFastingControl() {
        // A value of 0 means no fast is running.
        long start = preferencesHelper.getPrefFastingStartTime();
        if (start == 0) {
            preferencesHelper.setPrefFastingStartTime(System.currentTimeMillis());
            // Arms the completion alarm at start plus target.
            evaluateFastingCompleteAlarm(this, preferencesHelper);
        } else {
            long end = System.currentTimeMillis();
            // Cleared before the alarm is re-evaluated, so that evaluation cancels the completion
            // alarm.
            preferencesHelper.setPrefFastingStartTime(0);
            evaluateFastingCompleteAlarm(this, preferencesHelper);
            saveFasting(new Date(start), new Date(end));
            if (preferencesHelper.getPrefIsEnableEatingPeriod()) {
                // Example: a fast ending at t with an 8-hour eating period arms the period end at
                // t plus 8 hours and the reminder 30 minutes earlier, at t plus 7 h 30 min.
                long eatingPeriodEnd = end + TimeUnit.HOURS.toMillis(preferencesHelper.getPrefEatingPeriod());
                setAlarm(this, EATING_PERIOD_COMPLETE, eatingPeriodEnd);
                if (preferencesHelper.getPrefRemindThirtyMinBeforeEatingPeriodEnd()) {
                    setAlarm(this, EATING_PERIOD_THIRTY_MIN_REMINDER, eatingPeriodEnd - TimeUnit.MINUTES.toMillis(30));
                }
            }
        }
        updateFastingViews();
    }

    private void saveFasting(Date start, Date end) {
        // The record gets a random UUID id and the target in force when it is saved, not the
        // target at the start.
        FastingViewModel fasting = FastingViewModel.composeFastingViewModel(UUID.randomUUID().toString(),
                preferencesHelper.getPrefTargetFastingTime(this), start, end, null);
        // The toast appears only after the repository write completes.
        subscribe(fastingRepository.create(fasting), () -> Toast.makeText(this, R.string.str_fasting_saved, Toast.LENGTH_SHORT).show());
    }

    private void updateFastingViews() {
        LayoutFastingcontentBinding content = binding.fastingContentLayout;
        int target = preferencesHelper.getPrefTargetFastingTime(this);
        long start = preferencesHelper.getPrefFastingStartTime();
        content.materialbuttonFastingcontentTarget.setText(getString(R.string.str_target_hours, target));
        content.materialbuttonFastingcontentEatingperiod.setText(getString(R.string.str_eating_period_hours, preferencesHelper.getPrefEatingPeriod()));
        if (start == 0) {
            content.textviewFastingcontentStatus.setText(R.string.str_not_fasting);
            content.textviewFastingcontentElapsed.setText(null);
            binding.materialbuttonMainFastingcontrolbutton.setText(R.string.str_start_fasting);
        } else {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(start);
            // Whole minutes since the start, truncated. For example, 125 minutes is shown as 2
            // hours (minutes / 60) and 5 minutes (minutes % 60).
            long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - start);
            content.textviewFastingcontentStatus.setText(getString(R.string.str_fasting_since,
                    DateTimeUtils.formatDate("MMM d", start) + ", " + DateTimeUtils.formatHourMin(this, startCalendar)));
            content.textviewFastingcontentElapsed.setText(getString(R.string.str_elapsed, minutes / 60, minutes % 60, target));
            binding.materialbuttonMainFastingcontrolbutton.setText(R.string.str_end_fasting);
        }
    }

    private void setFastingTarget(int target) {
        preferencesHelper.setPrefTargetFastingTime(target);
        // A running fast now completes at its new target.
        evaluateFastingCompleteAlarm(this, preferencesHelper);
        // Redraws at once with the new target, without waiting for the next minute tick.
        updateFastingViews();
    }

    @Override
    public void editQuickTargetFasting() {
        // Opens on top of the select sheet; quickTargetFastingUpdated later closes both.
        showSheet(QuickEditTargetFragment.newInstance(), QUICK_EDIT_TARGET_TAG);
    }

    @Override
    public void updateGeneralFastingTarget(int target) {
        setFastingTarget(target);
        // The new target is saved before the sheet closes.
        dismissSheet(QUICK_SELECT_TARGET_TAG);
    }

    @Override
    public void quickTargetFastingUpdated() {
        // The select sheet shows the quick targets it read when it opened, so it closes too.
        dismissSheet(QUICK_EDIT_TARGET_TAG);
        dismissSheet(QUICK_SELECT_TARGET_TAG);
    }

    // Time presets

    private void onClickEditTimePreset(int presetCount) {
        // presetCount comes back through updatePresetsTarget and names the slot to store.
        showSheet(QuickSelectTargetFragment.newInstance(false, true, true, presetCount), QUICK_SELECT_TARGET_TAG);
    }

    @Override
    public void updatePresetsTarget(int target, int presetCount) {
        // The presets reload only after the write completes, so the buttons show the stored value.
        // The sheet closes at once.
        subscribe(fastingTimeRepository.setPreset(presetCount, target), this::loadPresets);
        dismissSheet(QUICK_SELECT_TARGET_TAG);
    }

    private void loadPresets() {
        compositeDisposable.add(fastingTimeRepository.getPresets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPresets, Timber::e));
    }

    /**
     * Expects at least three presets in slot order, one per button; with fewer, get throws. Each
     * listener captures its own target, so a tap sets that many hours as the fasting target.
     */
    private void showPresets(List<Integer> presets) {
        MaterialButton[] buttons = {binding.presetTimeOne, binding.presetTimeTwo, binding.presetTimeThree};
        for (int i = 0; i < buttons.length; i++) {
            int target = presets.get(i);
            buttons[i].setText(getString(R.string.str_target_hours, target));
            buttons[i].setOnClickListener(v -> setFastingTarget(target));
        }
    }

    // Eating period

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeEatingPeriodEvent(EatingPeriodEvent event) {
        preferencesHelper.setPrefEatingPeriod(event.getHour());
        // Choosing an eating period also switches on its alarms, which onClickFastingControl arms
        // when the next fast ends.
        preferencesHelper.setPrefIsEnableEatingPeriod(true);
        updateFastingViews();
    }

    // Water

    private void createIntake(Date date) {
        // Each intake stores one cup of the preferred capacity at the given time.
        IntakeViewModel intake = new IntakeViewModel(UUID.randomUUID().toString(), preferencesHelper.getPrefCupCapacity(), date);
        subscribe(intakeRepository.create(intake), this::loadTodayIntake);
    }

    private void loadTodayIntake() {
        // Calendar.getInstance is now, so the repository returns today's intakes, which are summed
        // here into the total.
        compositeDisposable.add(intakeRepository.getByDay(Calendar.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intakes -> binding.waterGraphLayout.textviewWatergraphTotal.setText(getString(R.string.str_today_intake,
                        intakes.stream().mapToInt(IntakeViewModel::getAmount).sum())), Timber::e));
    }

    // Date-time picker: a cup at another time, and the start then the end of a manual fast

    private void showDateTimePicker(String tag, int titleId, DateTimeTypeEnum type) {
        LocalDate today = LocalDate.now();
        // The sheet is shown under the picker's own TAG. The flow tag travels inside the sheet and
        // comes back in the event.
        DateTimePickerBottomSheetFragment.newInstance(tag, getString(titleId), LocalDateTime.now(),
                        ContextCompat.getColor(this, R.color.colorPrimary), type, false, today, today, true, true)
                .show(getSupportFragmentManager(), DateTimePickerBottomSheetFragment.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeDateTimePickerSelectedEvent(DateTimePickerSelectedEvent event) {
        // The picked local date-time is converted to an instant in the device's time zone.
        Date date = Date.from(event.getLocalDateTime().atZone(ZoneId.systemDefault()).toInstant());
        if (INTAKE_PICKER_TAG.equals(event.getTriggeredTag())) {
            createIntake(date);
        } else if (MANUAL_FASTING_PICKER_TAG.equals(event.getTriggeredTag())) {
            // A start is stored, and the end picker opens under the same tag.
            if (event.getDateTimeTypeEnum() == DateTimeTypeEnum.FASTING_START) {
                manualFastingStart = date;
                showDateTimePicker(MANUAL_FASTING_PICKER_TAG, R.string.str_fasting_end, DateTimeTypeEnum.FASTING_END);
            } else if (manualFastingStart != null) {
                // An end equal to or before the start is refused with a toast. In both cases the
                // stored start is then cleared, so the next manual fast starts over.
                if (date.after(manualFastingStart)) {
                    saveFasting(manualFastingStart, date);
                } else {
                    Toast.makeText(this, R.string.str_invalid_input, Toast.LENGTH_SHORT).show();
                }
                manualFastingStart = null;
            }
        }
    }

    // Sheets

    private void showSheet(DialogFragment sheet, String tag) {
        sheet.show(getSupportFragmentManager(), tag);
    }

    private void dismissSheet(String tag) {
        // A sheet that is already closed or was never opened gives null, which fails the
        // instanceof check and is skipped.
        Fragment sheet = getSupportFragmentManager().findFragmentByTag(tag);
        if (sheet instanceof DialogFragment) {
            ((DialogFragment) sheet).dismiss();
        }
    }

    /**
     * Runs the write on the io scheduler and calls onComplete on the main thread. Errors only go
     * to the log.
     */
    private void subscribe(Completable completable, Runnable onComplete) {
        compositeDisposable.add(completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete::run, Timber::e));
    }

    // Alarms

    /**
     * Arms the next drink reminder one interval from now while drink reminders are on, and cancels
     * it while they are off.
     */
    public static void evaluateDrinkIntervalAlarm(Context context, PreferencesHelper preferencesHelper) {
        // The interval preference is in seconds, so 3600 arms the next reminder one hour from now.
        // Each call replaces any pending reminder.
        if (preferencesHelper.getPrefDrinkNotification()) {
            setAlarm(context, DRINK_INTERVAL_ACTION,
                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(preferencesHelper.getPrefDrinkIntervalNotification()));
        } else {
            cancelAlarm(context, DRINK_INTERVAL_ACTION);
        }
    }

    /**
     * Arms the completion of the running fast at its start plus the target, or cancels it when no
     * fast runs.
     */
    public static void evaluateFastingCompleteAlarm(Context context, PreferencesHelper preferencesHelper) {
        long start = preferencesHelper.getPrefFastingStartTime();
        if (start == 0) {
            cancelAlarm(context, FASTING_COMPLETE_ACTION);
        } else {
            // Example: a fast started at s with a 16-hour target arms completion at s plus
            // 57,600,000 ms.
            setAlarm(context, FASTING_COMPLETE_ACTION,
                    start + TimeUnit.HOURS.toMillis(preferencesHelper.getPrefTargetFastingTime(context)));
        }
    }

    private static PendingIntent alarmIntent(Context context, String action) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(action);
        // Every action uses request code 0, and the alarms still stay separate because intent
        // matching compares actions. FLAG_UPDATE_CURRENT reuses a matching PendingIntent, so
        // setting an alarm again replaces the earlier one instead of adding another.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static void setAlarm(Context context, String action, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. setAndAllowWhileIdle lets the
        // alarm fire in Doze, though the system may delay it.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmIntent(context, action));
    }

    private static void cancelAlarm(Context context, String action) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Builds a PendingIntent equal to the one given when the alarm was set, so the cancel
        // matches that alarm.
        alarmManager.cancel(alarmIntent(context, action));
    }
}
