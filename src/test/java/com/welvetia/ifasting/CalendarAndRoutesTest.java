/*
 * Checks the calendar screen and every Navigator route under the shared Robolectric setup. The
 * first test stores a fast and a cup three days back and opens the calendar on its drink tab at
 * that day. It then moves the fasting tab's date picker away and back, so that only a day with
 * fasts starts ResultActivity, and checks that the result lists that fast. The second test fires
 * each Navigator call from one MainActivity, builds the screen from the intent it started, and
 * checks its title and that back finishes it.
 */
package com.welvetia.ifasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
import com.welvetia.ifasting.data.models.viewmodel.IntakeViewModel;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.calendar.activity.CalendarActivity;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarDrinkFragment;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarFastingFragment;
import com.welvetia.ifasting.ui.drink.DrinkActivity;
import com.welvetia.ifasting.ui.history.HistoryActivity;
import com.welvetia.ifasting.ui.info.FastingInfoActivity;
import com.welvetia.ifasting.ui.main.MainActivity;
import com.welvetia.ifasting.ui.presets.FastingPresetsActivity;
import com.welvetia.ifasting.ui.purchase.activity.PurchaseActivity;
import com.welvetia.ifasting.ui.result.ResultActivity;
import com.welvetia.ifasting.ui.search.SearchActivity;
import com.welvetia.ifasting.ui.settings.SettingsActivity;
import com.welvetia.ifasting.ui.stat.activity.StatActivity;
import com.welvetia.ifasting.ui.timeline.TimelineActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CalendarAndRoutesTest extends AppTestCase {

    /**
     * Returns the first fragment of the given type held by the activity's fragment manager, where
     * the calendar keeps its tabs. A tab that is missing fails the test here rather than as a null
     * later on.
     */
    private static <F extends Fragment> F fragment(CalendarActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void theCalendarOpensOnItsTabAndDateAndADayWithFastsOpensItsResult() {
        // The day is three days back, and only its hour is set, so minutes and seconds stay as
        // now. The fast runs from 08:00 to 20:00, twelve hours against a 16-hour target, and the
        // 250 ml cup is logged at 20:00.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        day.set(Calendar.HOUR_OF_DAY, 8);
        Date start = day.getTime();
        day.set(Calendar.HOUR_OF_DAY, 20);
        fastingRepository.create(FastingViewModel.composeFastingViewModel("fast", 16, start, day.getTime(), null)).blockingAwait();
        intakeRepository.create(new IntakeViewModel("cup", 250, day.getTime())).blockingAwait();

        // The day's millis are those of 20:00, the cup's time. DRINK is expected to open as the
        // pager's second page, index 1.
        Intent intent = CalendarActivity.getIntent(context, new CalendarActivity.Params(CalendarDisplayType.DRINK, day.getTimeInMillis()));
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        ListView cups = fragment(activity, CalendarDrinkFragment.class).requireView().findViewById(R.id.listview_calendar_entries);
        assertTrue(String.valueOf(cups.getAdapter().getItem(0)).endsWith(": 250 ml"));

        // The fasting tab's date picker should start on the day passed in the params.
        DatePicker month = fragment(activity, CalendarFastingFragment.class).requireView().findViewById(R.id.datepicker_calendar);
        assertEquals(day.get(Calendar.DAY_OF_MONTH), month.getDayOfMonth());
        // The day before has no fast, so moving the picker there must start no activity.
        Calendar before = (Calendar) day.clone();
        before.add(Calendar.DAY_OF_MONTH, -1);
        month.updateDate(before.get(Calendar.YEAR), before.get(Calendar.MONTH), before.get(Calendar.DAY_OF_MONTH));
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moving back to the day with the fast is again a date change, and this one starts
        // ResultActivity.
        month.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        idle();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());

        // The result screen built from that intent titles itself Result and lists one row, the
        // single stored fast.
        ResultActivity resultActivity = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        idle();
        assertEquals("Result", resultActivity.getSupportActionBar().getTitle());
        assertEquals(1, ((RecyclerView) resultActivity.findViewById(R.id.recyclerview_result)).getAdapter().getItemCount());
    }

    @Test
    public void everyNavigatorRouteOpensItsScreenAndBackReturns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // LinkedHashMap keeps the routes in the order written, so a failure points at the first
        // route that broke. Each lambda is its own key.
        Map<Consumer<Activity>, Class<? extends Activity>> routes = new LinkedHashMap<>();
        routes.put(from -> Navigator.navigateToSettingsActivity(from), SettingsActivity.class);
        routes.put(from -> Navigator.navigateToStatActivity(from, new int[0]), StatActivity.class);
        routes.put(from -> Navigator.navigateToPurchaseActivity(from), PurchaseActivity.class);
        routes.put(from -> Navigator.navigateToFastingInfoActivity(from), FastingInfoActivity.class);
        routes.put(from -> Navigator.navigateToSearchActivity(from), SearchActivity.class);
        routes.put(from -> Navigator.navigateToTimelineActivity(from), TimelineActivity.class);
        routes.put(from -> Navigator.navigateToDrinkActivity(from, new DrinkActivity.Params(0)), DrinkActivity.class);
        routes.put(from -> Navigator.navigateToFastingPresetsActivity(from), FastingPresetsActivity.class);
        routes.put(from -> Navigator.navigateToHistoryActivity(from, new int[0]), HistoryActivity.class);
        routes.put(from -> Navigator.navigateToCalendarActivity(from, new CalendarActivity.Params(CalendarDisplayType.WEIGHT, 0)), CalendarActivity.class);
        routes.put(from -> Navigator.navigateToResultActivity(from, new ResultActivity.Params("test", Calendar.getInstance(), "Result")), ResultActivity.class);
        routes.put(from -> Navigator.navigateToMainActivity(from, new int[0]), MainActivity.class);

        // getNextStartedActivity takes the next pending intent off main's shadow, so each pass
        // checks the intent that its own route started.
        for (Map.Entry<Consumer<Activity>, Class<? extends Activity>> route : routes.entrySet()) {
            route.getKey().accept(main);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(route.getValue().getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(route.getValue(), intent).setup().get();
            assertTrue(screen.getTitle().length() > 0);
            // Back is checked only on screens other than HistoryActivity and MainActivity, and on
            // those it must finish the screen.
            if (route.getValue() != HistoryActivity.class && route.getValue() != MainActivity.class) {
                screen.onBackPressed();
                assertTrue(screen.isFinishing());
            }
        }
        // SettingsActivity started without any extras still titles itself Settings.
        assertEquals("Settings", Robolectric.buildActivity(SettingsActivity.class).setup().get().getTitle().toString());
    }
}
