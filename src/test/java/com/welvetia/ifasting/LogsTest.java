/*
 * Checks the fasting, drink and weight logs and the history screen that holds them as tabs, each
 * built under Robolectric over data written straight to the repositories. Range changes go through
 * the stats_variation popup menu, whose item listener is called directly through its shadow.
 * Started screens are checked from the intents recorded by the activity's shadow, and the
 * calendar's display type is read back from those intents' extras. Weights are entered through the
 * create dialog, which is found as the latest dialog shown.
 */
package com.welvetia.ifasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.data.enums.WeightUnit;
import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
import com.welvetia.ifasting.data.models.viewmodel.IntakeViewModel;
import com.welvetia.ifasting.ui.calendar.activity.CalendarActivity;
import com.welvetia.ifasting.ui.drinkoverview.DrinkOverviewActivity;
import com.welvetia.ifasting.ui.fasting.activity.FastingActivity;
import com.welvetia.ifasting.ui.history.HistoryActivity;
import com.welvetia.ifasting.ui.result.ResultActivity;
import com.welvetia.ifasting.ui.search.SearchActivity;
import com.welvetia.ifasting.ui.weight.activity.WeightActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class LogsTest extends AppTestCase {
    /**
     * One day in milliseconds, used to place entries whole days back.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private <A extends Activity> A start(Class<A> screen) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * Stores two fasts with a 16-hour target. One lasts 16 hours and ends an hour ago, so its
     * target is fully met. The other lasts 8 hours and is from sixty days ago, which the tests
     * expect to fall inside the default range but outside the weekly one.
     */
    private void storeFasts() {
        long now = System.currentTimeMillis();
        fastingRepository.create(FastingViewModel.composeFastingViewModel("recent", 16, new Date(now - TimeUnit.HOURS.toMillis(17)), new Date(now - TimeUnit.HOURS.toMillis(1)), null)).blockingAwait();
        fastingRepository.create(FastingViewModel.composeFastingViewModel("old", 16, new Date(now - 60 * DAY), new Date(now - 60 * DAY + TimeUnit.HOURS.toMillis(8)), null)).blockingAwait();
    }

    /**
     * Opens the range popup and calls its item listener with the chosen item. The shadow hands out
     * the listener set on the popup, so calling it does what a tap on that item would.
     */
    private static void pickRange(Activity activity, int menuItemId) {
        activity.findViewById(R.id.stats_variation).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuItemId));
        idle();
    }

    /**
     * Reads the Params parcelable from the bundle the calendar intent carries, under the keys
     * CalendarActivity uses. A missing bundle ends in a NullPointerException here.
     */
    private static CalendarActivity.Params calendarParams(Intent intent) {
        return intent.getBundleExtra("com.welvetia.ifasting.ui.calendar.activity.CalendarActivity.STAT_BUNDLE")
                .getParcelable("com.welvetia.ifasting.ui.calendar.activity.CalendarActivity.STAT_PARAMS");
    }

    /**
     * Returns the class name of the next started screen; each call consumes one recorded intent.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFastingLogListsTheRangeAndOpensCalendarSearchAndResult() {
        storeFasts();
        FastingActivity activity = start(FastingActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview_fasting);
        // The default range holds both fasts, and the progress bar is hidden once they load.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar_fasting).getVisibility());

        // The weekly range drops the 60-day-old fast and relabels the range button.
        pickRange(activity, R.id.menu_stats_weekly);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Weekly", ((TextView) activity.findViewById(R.id.stats_variation)).getText().toString());

        activity.findViewById(R.id.floatingactionbutton_fasting_viewcalendar).performClick();
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals(CalendarDisplayType.FASTING, calendarParams(calendar).getDisplayType());

        shadowOf(activity).clickMenuItem(R.id.menu_search);
        assertEquals(SearchActivity.class.getName(), nextScreen(activity));

        // RecyclerView creates child rows only on layout, so the list is measured and laid out by
        // hand before row 0 is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView row = list.getChildAt(0).findViewById(R.id.textview_fastingtarget);
        // After the weekly filter, row 0 is the recent fast: 16 of 16 hours shows as 100%.
        assertEquals("16 Hour Fast \u2022 100%", row.getText().toString());
        list.getChildAt(0).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Result", Robolectric.buildActivity(ResultActivity.class, result).setup().get().getSupportActionBar().getTitle());
    }

    @Test
    public void theDrinkLogTotalsEachDayOfTheRange() {
        long now = System.currentTimeMillis();
        // Two 250 ml cups are logged today, one second apart, and 300 ml forty days back.
        intakeRepository.create(new IntakeViewModel("a", 250, new Date(now))).blockingAwait();
        intakeRepository.create(new IntakeViewModel("b", 250, new Date(now - 1000))).blockingAwait();
        intakeRepository.create(new IntakeViewModel("c", 300, new Date(now - 40 * DAY))).blockingAwait();

        DrinkOverviewActivity activity = start(DrinkOverviewActivity.class);
        ListView list = activity.findViewById(R.id.listview_entries);
        // There is one row per day with intake. Today's row sums to 500 ml over 2 cups, and the
        // older day is a second row until the weekly range leaves only today.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).endsWith(": 500 ml, 2 cups"));
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar_drink).getVisibility());

        pickRange(activity, R.id.menu_stats_weekly);
        assertEquals(1, list.getAdapter().getCount());

        activity.findViewById(R.id.floatingactionbutton_drink_viewcalendar).performClick();
        assertEquals(CalendarDisplayType.DRINK, calendarParams(shadowOf(activity).getNextStartedActivity()).getDisplayType());
    }

    /**
     * Searches the view tree depth-first for the first EditText and returns null when there is
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The create button opens an AlertDialog, found as the most recent dialog. Its first EditText
     * gets the weight, and the positive button submits it. The dialog is returned so the caller
     * can check that it stayed open.
     */
    private static Dialog logWeight(WeightActivity activity, String weight) {
        activity.findViewById(R.id.floatingactionbutton_weight_create).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(weight);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    @Test
    public void aSecondWeightOnTheSameDayReplacesTheFirstAndShowsInThePreferredUnit() {
        WeightActivity activity = start(WeightActivity.class);
        // An empty weight keeps the dialog open and shows the Required field error.
        Dialog refused = logWeight(activity, "");
        assertTrue(refused.isShowing());
        assertEquals("Required field", String.valueOf(findEditText(refused.getWindow().getDecorView()).getError()));
        refused.dismiss();

        // Logging 70 and then 80 kg on the same day leaves one row, holding the later value.
        logWeight(activity, "70");
        logWeight(activity, "80");
        ListView list = activity.findViewById(R.id.listview_entries);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).endsWith(": 80.0 kg"));
        // 80 kg in pounds is 80 × 2.20462 ≈ 176.37, which matches 176.4 within the 0.05 tolerance.
        assertEquals(176.4, weightRepository.getByDate(Calendar.getInstance()).blockingGet().get().getWeight(WeightUnit.lb), 0.05);

        // After lb is written under weight_unit, a new screen shows the same entry as 176.4 lb.
        settings().putString("weight_unit", WeightUnit.lb.name()).apply();
        ListView inPounds = start(WeightActivity.class).findViewById(R.id.listview_entries);
        assertTrue(String.valueOf(inPounds.getAdapter().getItem(0)).endsWith(": 176.4 lb"));
    }

    @Test
    public void theHistoryShowsTheThreeLogsAsTabsFollowsItsRangeAndOpensSearchAndCalendar() {
        storeFasts();
        HistoryActivity activity = start(HistoryActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // There are three tabs, the second labelled Drink, and the fasting list is found inside
        // the pager.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Drink", String.valueOf(tabs.getTabAt(1).getText()));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView fasts = pager.findViewById(R.id.recyclerview_fasting);
        assertEquals(2, fasts.getAdapter().getItemCount());

        // The weekly range reaches the fasting tab too, leaving only the recent fast.
        pickRange(activity, R.id.menu_stats_weekly);
        assertEquals(1, fasts.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.menu_search);
        assertEquals(SearchActivity.class.getName(), nextScreen(activity));
        // The calendar menu opens the fasting calendar at a time within a day of now.
        shadowOf(activity).clickMenuItem(R.id.menu_calendar);
        CalendarActivity.Params calendar = calendarParams(shadowOf(activity).getNextStartedActivity());
        assertEquals(CalendarDisplayType.FASTING, calendar.getDisplayType());
        assertTrue(System.currentTimeMillis() - calendar.getTimeInMillis() < DAY);
    }
}
