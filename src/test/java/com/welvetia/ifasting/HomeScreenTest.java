/*
 * Drives MainActivity and its bottom sheets under Robolectric. Results are read back from the
 * stored preferences, the repositories, the armed alarms and the texts on screen. Each action is
 * followed by idle(), so that work posted to the main looper, including the in-line storage work,
 * has finished before anything is asserted. Sheets are found by the tags the screen shows them
 * under. The date-time picker is mostly bypassed by posting DateTimePickerSelectedEvent on the
 * default EventBus with the tag the screen gave the picker. The last two tests open the picker
 * directly to check what it posts and that dismissing it early does not crash.
 */
package com.welvetia.ifasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.welvetia.ifasting.data.enums.DateTimeTypeEnum;
import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
import com.welvetia.ifasting.ui.drinkoverview.DrinkOverviewActivity;
import com.welvetia.ifasting.ui.fasting.activity.FastingActivity;
import com.welvetia.ifasting.ui.history.HistoryActivity;
import com.welvetia.ifasting.ui.main.MainActivity;
import com.welvetia.ifasting.ui.weight.activity.WeightActivity;
import com.welvetia.ifasting.utils.datetimepicker.DateTimePickerBottomSheetFragment;
import com.welvetia.ifasting.utils.datetimepicker.event.DateTimePickerSelectedEvent;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeScreenTest extends AppTestCase {

    /**
     * Returns a fully set-up MainActivity whose first loads have run.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Clicks the view and runs the looper, so the click's effects are visible when this returns.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Casts, unchecked, to whatever fragment type the caller assigns to. It returns null once the
     * sheet with that tag is dismissed, which the tests use to see that a sheet closed.
     */
    private static <F extends Fragment> F sheet(MainActivity activity, String tag) {
        return (F) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void eachBottomNavigationItemOpensItsScreen() {
        MainActivity main = start();
        Map<Integer, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(R.id.navigation_fasting, FastingActivity.class);
        screens.put(R.id.navigation_drink, DrinkOverviewActivity.class);
        screens.put(R.id.navigation_weight, WeightActivity.class);
        screens.put(R.id.navigation_history, HistoryActivity.class);

        BottomNavigationView navigation = main.findViewById(R.id.bottomnavigationview);
        for (Map.Entry<Integer, Class<? extends Activity>> screen : screens.entrySet()) {
            // Selecting an item on main starts that item's screen. The opened screen should show
            // the same item selected, and selecting home there should start MainActivity with
            // FLAG_ACTIVITY_REORDER_TO_FRONT set.
            navigation.setSelectedItemId(screen.getKey());
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screen.getValue().getName(), intent.getComponent().getClassName());

            Activity opened = Robolectric.buildActivity(screen.getValue(), intent).setup().get();
            BottomNavigationView openedNavigation = opened.findViewById(R.id.bottomnavigationview);
            assertEquals((int) screen.getKey(), openedNavigation.getSelectedItemId());
            openedNavigation.setSelectedItemId(R.id.navigation_home);
            Intent home = shadowOf(opened).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        }
        // After all four items, main's own bar is still expected on home: selecting an item there
        // starts a screen without keeping that item selected.
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }

    @Test
    public void aFastArmsItsCompletionAndIsStoredWhenEndedWithItsEatingPeriodAlarms() {
        // With a 4-hour eating period, ending a fast should arm the period's end and a reminder
        // before it. The target is left at its default, which the assertions take as 16 hours.
        preferences.setPrefIsEnableEatingPeriod(true);
        preferences.setPrefEatingPeriod(4);
        MainActivity activity = start();

        // The first press starts a fast now: the start time is stored, and the completion alarm is
        // armed at start plus the target. For example, a start at 08:00 arms it at 00:00 the next
        // day.
        click(activity, R.id.materialbutton_main_fastingcontrolbutton);
        long start = preferences.getPrefFastingStartTime();
        assertTrue(start > 0);
        assertEquals(start + TimeUnit.HOURS.toMillis(16), (long) alarms().get(MainActivity.FASTING_COMPLETE_ACTION));
        assertEquals("End fasting", text(activity, R.id.materialbutton_main_fastingcontrolbutton));

        // The second press ends the fast: the start time is cleared to 0, the completion alarm is
        // cancelled, and one fast with the 16-hour target and the same start is stored for today.
        click(activity, R.id.materialbutton_main_fastingcontrolbutton);
        assertEquals(0, preferences.getPrefFastingStartTime());
        assertFalse(alarms().containsKey(MainActivity.FASTING_COMPLETE_ACTION));
        List<FastingViewModel> fasts = fastingRepository.getByDay(Calendar.getInstance()).blockingGet();
        assertEquals(1, fasts.size());
        assertEquals(16, fasts.get(0).getTarget());
        assertEquals(start, fasts.get(0).getStartDate().getTime());
        // The eating period runs from the fast's stored end. A fast ending at 12:00 arms the
        // period's end at 16:00 and the thirty-minute reminder at 15:30.
        long eatingPeriodEnd = fasts.get(0).getEndDate().getTime() + TimeUnit.HOURS.toMillis(4);
        assertEquals(eatingPeriodEnd, (long) alarms().get(MainActivity.EATING_PERIOD_COMPLETE));
        assertEquals(eatingPeriodEnd - TimeUnit.MINUTES.toMillis(30), (long) alarms().get(MainActivity.EATING_PERIOD_THIRTY_MIN_REMINDER));
    }

    @Test
    public void withoutTheReminderOnlyTheEatingPeriodEndIsArmed() {
        // The reminder is switched off, so after a start and an end only the eating-period end is
        // armed. The period length stays at whatever default the preferences hold.
        preferences.setPrefIsEnableEatingPeriod(true);
        preferences.setPrefRemindThirtyMinBeforeEatingPeriodEnd(false);
        MainActivity activity = start();
        click(activity, R.id.materialbutton_main_fastingcontrolbutton);
        click(activity, R.id.materialbutton_main_fastingcontrolbutton);
        assertTrue(alarms().containsKey(MainActivity.EATING_PERIOD_COMPLETE));
        assertFalse(alarms().containsKey(MainActivity.EATING_PERIOD_THIRTY_MIN_REMINDER));
    }

    /**
     * Picking the first quick target, 12 hours by default, during a running fast should store it.
     * It should also move the completion alarm to start plus 12 hours, relabel the target button
     * 12h and close the sheet.
     */
    @Test
    public void theQuickSheetSetsTheTargetAndMovesTheRunningFastsCompletion() {
        MainActivity activity = start();
        click(activity, R.id.materialbutton_main_fastingcontrolbutton);
        long start = preferences.getPrefFastingStartTime();

        click(activity, R.id.materialbutton_fastingcontent_target);
        Fragment quickSelect = sheet(activity, "QuickSelectTargetFragment");
        quickSelect.requireView().findViewById(R.id.fab_first_target).performClick();
        idle();

        assertEquals(12, preferences.getPrefTargetFastingTime(context));
        assertEquals(start + TimeUnit.HOURS.toMillis(12), (long) alarms().get(MainActivity.FASTING_COMPLETE_ACTION));
        assertEquals("12h", text(activity, R.id.materialbutton_fastingcontent_target));
        assertNull(sheet(activity, "QuickSelectTargetFragment"));
    }

    @Test
    public void quickEditRefusesEmptyAndZeroTargetsAndStoresValidOnes() {
        MainActivity activity = start();
        click(activity, R.id.materialbutton_fastingcontent_target);
        Fragment quickSelect = sheet(activity, "QuickSelectTargetFragment");
        // The edit sheet is opened from the quick-select sheet and is found under its own tag.
        quickSelect.requireView().findViewById(R.id.edit_quick_target_fasting).performClick();
        idle();
        View edit = sheet(activity, "QuickEditTargetFragment").requireView();
        EditText first = edit.findViewById(R.id.first_target_input);
        EditText second = edit.findViewById(R.id.second_target_input);

        // An empty first field and a zero second field are both refused, each with its own error,
        // and the stored first target keeps its default of 12.
        first.setText("");
        second.setText("0");
        edit.findViewById(R.id.update_quick_target_fasting).performClick();
        idle();
        assertEquals("Required field", String.valueOf(first.getError()));
        assertEquals("Invalid input", String.valueOf(second.getError()));
        assertEquals(12, preferences.getPrefFirstFastingTarget());

        // The valid values 10 and 20 are both stored, and the edit sheet closes.
        first.setText("10");
        second.setText("20");
        edit.findViewById(R.id.update_quick_target_fasting).performClick();
        idle();
        assertEquals(10, preferences.getPrefFirstFastingTarget());
        assertEquals(20, preferences.getPrefSecondFastingTarget());
        assertNull(sheet(activity, "QuickEditTargetFragment"));
    }

    @Test
    public void aPresetEditedInItsSheetIsKeptAndBecomesTheTargetWhenTapped() {
        MainActivity activity = start();
        // The presets control reveals the presets holder, and the second preset starts at 16h.
        click(activity, R.id.materialbutton_main_timepresetscontrolbutton);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearlayout_main_timepresetsholder).getVisibility());
        assertEquals("16h", text(activity, R.id.preset_time_two));

        // Editing a preset reuses the quick-select sheet with its edit button hidden. Picking the
        // fourth target, 18 hours, relabels the preset but leaves the fasting target at 16.
        click(activity, R.id.fab_edit_time_preset_two);
        View presetSheet = sheet(activity, "QuickSelectTargetFragment").requireView();
        assertEquals(View.GONE, presetSheet.findViewById(R.id.edit_quick_target_fasting).getVisibility());
        presetSheet.findViewById(R.id.fab_fourth_target).performClick();
        idle();
        assertEquals("18h", text(activity, R.id.preset_time_two));
        assertEquals(16, preferences.getPrefTargetFastingTime(context));

        // Only tapping the preset makes it the target. A new MainActivity still shows 18h, so the
        // edited preset was stored, not just shown.
        click(activity, R.id.preset_time_two);
        assertEquals(18, preferences.getPrefTargetFastingTime(context));
        assertEquals("18h", text(start(), R.id.preset_time_two));
    }

    @Test
    public void theEatingPeriodChosenInItsSheetIsStoredAndEnabled() {
        MainActivity activity = start();
        // The eating period sheet's first preset hour reads 4h. Tapping it stores 4 hours, turns
        // the eating period on and relabels the button.
        click(activity, R.id.materialbutton_fastingcontent_eatingperiod);
        LinearLayout presetHours = sheet(activity, "EatingPeriodFragment").requireView()
                .findViewById(R.id.linearlayout_eatingperiod_presethours);
        assertEquals("4h", ((TextView) presetHours.getChildAt(0)).getText().toString());
        presetHours.getChildAt(0).performClick();
        idle();

        assertEquals(4, preferences.getPrefEatingPeriod());
        assertTrue(preferences.getPrefIsEnableEatingPeriod());
        assertEquals("Eating period: 4h", text(activity, R.id.materialbutton_fastingcontent_eatingperiod));
    }

    @Test
    public void cupsAreLoggedRemovedAndTotalledForToday() {
        MainActivity activity = start();
        // Tab 1 shows the water part and hides the fasting part.
        TabLayout tabs = activity.findViewById(R.id.tabFastWaterLayout);
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearlayout_home_water).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linearlayout_home_fasting).getVisibility());

        // Each intake press logs 250 ml, so two presses make 500 ml. Deleting the most recent one
        // leaves 250 ml.
        click(activity, R.id.materialbutton_main_intakecontrol);
        click(activity, R.id.materialbutton_main_intakecontrol);
        assertEquals("Today: 500 ml", text(activity, R.id.textview_watergraph_total));
        click(activity, R.id.materialbutton_main_deleterecentintake);
        assertEquals("Today: 250 ml", text(activity, R.id.textview_watergraph_total));

        // The custom-date button opens the picker, and OK with its starting time logs one more
        // cup, bringing the total back to 500 ml.
        click(activity, R.id.materialbutton_home_customdateintake);
        DateTimePickerBottomSheetFragment picker = sheet(activity, DateTimePickerBottomSheetFragment.TAG);
        picker.requireView().findViewById(R.id.okButton).performClick();
        idle();
        assertEquals("Today: 500 ml", text(activity, R.id.textview_watergraph_total));
    }

    @Test
    public void aPastFastIsPickedStartThenEndAndStored() {
        MainActivity activity = start();
        // The manual button opens the picker. Its TRIGGERED_TAG argument is read so that the
        // events posted below carry the same tag the picker would send.
        click(activity, R.id.manual_create_fasting);
        DateTimePickerBottomSheetFragment picker = sheet(activity, DateTimePickerBottomSheetFragment.TAG);
        String tag = picker.requireArguments().getString(DateTimePickerBottomSheetFragment.TRIGGERED_TAG);
        // The fast starts two days ago at 20:00 and ends 14 h 30 min later, at 10:30 the next day.
        // The fast is then looked up by its start day.
        LocalDateTime start = LocalDate.now().minusDays(2).atTime(20, 0);

        // The start and end are posted one at a time, and the looper runs after each.
        EventBus.getDefault().post(new DateTimePickerSelectedEvent(tag, start, DateTimeTypeEnum.FASTING_START));
        idle();
        EventBus.getDefault().post(new DateTimePickerSelectedEvent(tag, start.plusHours(14).plusMinutes(30), DateTimeTypeEnum.FASTING_END));
        idle();

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        List<FastingViewModel> fasts = fastingRepository.getByDay(day).blockingGet();
        assertEquals(1, fasts.size());
        assertEquals(14, fasts.get(0).getElapseHours());
        assertEquals(30, fasts.get(0).getElapseMinutes());
    }

    @Test
    public void aManualFastEndingBeforeItStartsIsNotStored() {
        MainActivity activity = start();
        click(activity, R.id.manual_create_fasting);
        String tag = ((DateTimePickerBottomSheetFragment) sheet(activity, DateTimePickerBottomSheetFragment.TAG))
                .requireArguments().getString(DateTimePickerBottomSheetFragment.TRIGGERED_TAG);
        // The end is an hour before the start, a span of minus one hour, and the test expects no
        // fast stored today. Both events are posted before the looper runs.
        LocalDateTime start = LocalDateTime.now().minusHours(3);
        EventBus.getDefault().post(new DateTimePickerSelectedEvent(tag, start, DateTimeTypeEnum.FASTING_START));
        EventBus.getDefault().post(new DateTimePickerSelectedEvent(tag, start.minusHours(1), DateTimeTypeEnum.FASTING_END));
        idle();
        assertTrue(fastingRepository.getByDay(Calendar.getInstance()).blockingGet().isEmpty());
    }

    public static class PickedEvents {
        public final List<DateTimePickerSelectedEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(DateTimePickerSelectedEvent event) {
            events.add(event);
        }
    }

    @Test
    public void thePickerPostsItsDateTimeFromOkAndFromTheClockAndCalendarRoute() {
        // A zone behind UTC: the calendar's UTC midnight must still give the chosen day.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // The zone is changed for the whole flow and restored in finally, so later tests run in
        // the original zone even when an assertion fails.
        try {
            pickFromOkAndFromTheClockAndCalendarRoute();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void pickFromOkAndFromTheClockAndCalendarRoute() {
        MainActivity activity = start();
        PickedEvents picked = new PickedEvents();
        // The collector is registered on the default bus, which the shared teardown replaces after
        // each test.
        EventBus.getDefault().register(picked);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Yesterday at 14:35 is the starting time, and its date fills both date arguments of the
        // picker.
        LocalDateTime time = LocalDate.now().minusDays(1).atTime(14, 35);

        DateTimePickerBottomSheetFragment.newInstance("test", "Pick", time, 0, DateTimeTypeEnum.INTAKE, false,
                time.toLocalDate(), time.toLocalDate(), true, true).show(fragmentManager, "wheels");
        idle();
        View wheels = fragmentManager.findFragmentByTag("wheels").requireView();
        assertEquals("Pick", ((TextView) wheels.findViewById(R.id.titleTextView)).getText().toString());
        // OK on the wheels posts one event carrying the opener's tag, the starting time unchanged
        // and the INTAKE type.
        wheels.findViewById(R.id.okButton).performClick();
        idle();
        assertEquals(1, picked.events.size());
        assertEquals("test", picked.events.get(0).getTriggeredTag());
        assertEquals(time, picked.events.get(0).getLocalDateTime());
        assertEquals(DateTimeTypeEnum.INTAKE, picked.events.get(0).getDateTimeTypeEnum());

        DateTimePickerBottomSheetFragment.newInstance("test", "Pick", time, 0, DateTimeTypeEnum.INTAKE, false,
                time.toLocalDate(), time.toLocalDate(), true, true).show(fragmentManager, "button");
        idle();
        // The button route opens a MaterialTimePicker under the tag "tag". Its OK then shows a
        // MaterialDatePicker under that same tag, so the second lookup finds the calendar.
        fragmentManager.findFragmentByTag("button").requireView().findViewById(R.id.showDateTimePickerButton).performClick();
        idle();
        MaterialTimePicker clock = (MaterialTimePicker) fragmentManager.findFragmentByTag("tag");
        // The clock's hour and minute are read before confirming, because the posted time should
        // carry them.
        LocalTime clockTime = LocalTime.of(clock.getHour(), clock.getMinute());
        clock.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
        MaterialDatePicker<?> calendar = (MaterialDatePicker<?>) fragmentManager.findFragmentByTag("tag");
        calendar.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        // Confirming the calendar posts the second event. The test expects today's date, the
        // calendar's confirmed day, combined with the clock's time, not the picker's starting day.
        assertEquals(2, picked.events.size());
        assertEquals(LocalDateTime.of(LocalDate.now(), clockTime), picked.events.get(1).getLocalDateTime());
    }

    @Test
    public void thePickerDismissedBeforeItsWheelsScrollDoesNotCrash() {
        MainActivity activity = start();
        LocalDateTime time = LocalDateTime.now();
        // The picker is shown with the last flag false and dismissed at once. The looper then runs
        // one more second of posted work, and the test passes if none of it throws and the
        // fragment is gone.
        DateTimePickerBottomSheetFragment picker = DateTimePickerBottomSheetFragment.newInstance("test", "Pick", time, 0,
                DateTimeTypeEnum.INTAKE, false, time.toLocalDate(), time.toLocalDate(), true, false);
        picker.show(activity.getSupportFragmentManager(), "wheels");
        idle();
        picker.dismiss();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("wheels"));
    }
}
