/*
 * Checks app rules that need no notifications: stats menu titles and their date ranges, the drink
 * window test, weight conversion, picker time and date helpers, a fast's percentage and day
 * lookup, and removing the latest intake. The repositories come from AppTestCase, and each write
 * is awaited before it is queried.
 */
package com.welvetia.ifasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.PopupMenu;

import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.data.enums.WeightUnit;
import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
import com.welvetia.ifasting.data.models.viewmodel.IntakeViewModel;
import com.welvetia.ifasting.data.models.viewmodel.WeightMetadataViewModel;
import com.welvetia.ifasting.utils.DateTimeUtils;
import com.welvetia.ifasting.utils.Utils;
import com.welvetia.onehealth.util.datetimepicker.util.DatePickerUtil;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RulesTest extends AppTestCase {

    @Test
    public void everyStatsTitleNamesARangeThatEndsTodayAndStartsOnePeriodBack() {
        // A PopupMenu with no anchor just supplies an empty Menu to inflate into.
        Menu menu = new PopupMenu(context, null).getMenu();
        new android.view.MenuInflater(context).inflate(R.menu.menu_pop_up_stats, menu);
        // One menu item per enum constant, and each title must map back to a constant whose
        // variation is that exact title.
        assertEquals(StatsVariation.values().length, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertEquals(String.valueOf(menu.getItem(i).getTitle()), StatsVariation.convertStringToEnum(String.valueOf(menu.getItem(i).getTitle())).variation);
        }
        // A title that is not in the menu gives null rather than a default.
        assertNull(StatsVariation.convertStringToEnum("Daily"));

        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        // WEEKLY starts at the start of the day seven days back; YEARLY ends at the end of today.
        assertEquals(DateTimeUtils.startOfDay(weekAgo).getTimeInMillis(), StatsVariation.WEEKLY.getStartDate().getTimeInMillis());
        assertEquals(DateTimeUtils.endOfDay(Calendar.getInstance()).getTimeInMillis(), StatsVariation.YEARLY.getEndDate().getTimeInMillis());
    }

    @Test
    public void theDrinkWindowMayRunOverMidnight() {
        // Called as (value, start, end): 12h lies in 8h–22h and 23h does not; with start 22h and
        // end 6h the window wraps midnight, so 1h is inside and 12h is outside.
        assertTrue(Utils.isBetween(12 * 3600, 8 * 3600, 22 * 3600));
        assertFalse(Utils.isBetween(23 * 3600, 8 * 3600, 22 * 3600));
        assertTrue(Utils.isBetween(3600, 22 * 3600, 6 * 3600));
        assertFalse(Utils.isBetween(12 * 3600, 22 * 3600, 6 * 3600));
    }

    @Test
    public void aReadingIsConvertedFromTheUnitItWasEnteredIn() {
        // 80 with units lb then kg gives 176.37 (80 × about 2.2046); swapping the units converts
        // back to 80, and equal units leave the value exact.
        assertEquals(176.37, WeightMetadataViewModel.composeWeightMetadataViewModel(80, 0, WeightUnit.lb, WeightUnit.kg).getWeight(), 0.01);
        assertEquals(80, WeightMetadataViewModel.composeWeightMetadataViewModel(176.37, 0, WeightUnit.kg, WeightUnit.lb).getWeight(), 0.01);
        assertEquals(80, WeightMetadataViewModel.composeWeightMetadataViewModel(80, 0, WeightUnit.kg, WeightUnit.kg).getWeight(), 0);
    }

    @Test
    public void pickerTimesAndDatesAreCountedAsTheWheelsShowThem() {
        // 12 AM maps to hour 0 and 12 PM stays 12, while 1 PM becomes 13; an unpadded minute like
        // "5" is accepted.
        assertEquals(LocalTime.of(0, 30), DatePickerUtil.INSTANCE.convert12HTo24H("12", "30", "AM"));
        assertEquals(LocalTime.of(12, 5), DatePickerUtil.INSTANCE.convert12HTo24H("12", "5", "PM"));
        assertEquals(LocalTime.of(13, 15), DatePickerUtil.INSTANCE.convert12HTo24H("1", "15", "PM"));
        // The test expects the minute list to stay at 60 entries after an add through the getter.
        DatePickerUtil.INSTANCE.getMinutes().add(-1);
        assertEquals(60, DatePickerUtil.INSTANCE.getMinutes().size());
        LocalDate day = LocalDate.of(2026, 2, 27);
        // Both ends are included, so a start and the day three later give four dates, and an end
        // before the start gives none.
        assertEquals(4, DateTimeUtils.getDatesBetweenInclusive(day, day.plusDays(3)).size());
        assertTrue(DateTimeUtils.getDatesBetweenInclusive(day, day.minusDays(1)).isEmpty());
    }

    @Test
    public void aFastReportsTheShareOfItsTargetAndShowsOnTheDaysItTouches() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -2);
        start.set(Calendar.HOUR_OF_DAY, 20);
        // A 20:00 start plus 12 hours ends at 08:00 the next day; against a 16-hour target that is
        // 12/16 = 75%.
        Date end = new Date(start.getTimeInMillis() + TimeUnit.HOURS.toMillis(12));
        FastingViewModel fasting = FastingViewModel.composeFastingViewModel("overnight", 16, start.getTime(), end, null);
        assertEquals(75, fasting.getPercent(), 0);
        fastingRepository.create(fasting).blockingAwait();

        Calendar nextDay = (Calendar) start.clone();
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        Calendar dayAfter = (Calendar) start.clone();
        dayAfter.add(Calendar.DAY_OF_MONTH, 2);
        // The fast overlaps the start day and the next day but not the day after, so getByDay
        // matches any overlap with the day.
        assertEquals(1, fastingRepository.getByDay(start).blockingGet().size());
        assertEquals(1, fastingRepository.getByDay(nextDay).blockingGet().size());
        assertEquals(0, fastingRepository.getByDay(dayAfter).blockingGet().size());
    }

    @Test
    public void removingTheRecentIntakeRemovesTheLatestByTime() {
        long now = System.currentTimeMillis();
        // The later intake is inserted first, so deleteLatest must go by time rather than
        // insertion order, leaving only "earlier".
        intakeRepository.create(new IntakeViewModel("later", 250, new Date(now))).blockingAwait();
        intakeRepository.create(new IntakeViewModel("earlier", 250, new Date(now - 60_000))).blockingAwait();
        intakeRepository.deleteLatest().blockingAwait();
        assertEquals("earlier", intakeRepository.getByRange(StatsVariation.WEEKLY.getStartDate(), StatsVariation.WEEKLY.getEndDate()).blockingGet().get(0).getId());
    }
}
