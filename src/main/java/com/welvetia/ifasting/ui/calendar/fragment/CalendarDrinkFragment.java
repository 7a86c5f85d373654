/*
 * Drink calendar tab. It loads the shown day's intakes from the intake repository and lists each
 * one as its clock time and amount in millilitres.
 */
package com.welvetia.ifasting.ui.calendar.fragment;

import com.welvetia.ifasting.data.models.viewmodel.IntakeViewModel;
import com.welvetia.ifasting.utils.DateTimeUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The drink calendar: the intakes of the chosen day.
 */
public class CalendarDrinkFragment extends BaseCalendarFragment<List<IntakeViewModel>> {

    /**
     * Stores the opening time in the arguments, which BaseCalendarFragment requires.
     */
    public static CalendarDrinkFragment newInstance(long timeInMillis) {
        return withTimeInMillis(new CalendarDrinkFragment(), timeInMillis);
    }

    @Override
    protected Single<List<IntakeViewModel>> load(Calendar day) {
        return intakeRepository.getByDay(day);
    }

    @Override
    protected List<String> toLines(List<IntakeViewModel> intakes) {
        List<String> lines = new ArrayList<>();
        for (IntakeViewModel intake : intakes) {
            Calendar time = Calendar.getInstance();
            time.setTime(intake.getDate());
            // Example: an intake of 250 becomes a row of the time formatted by DateTimeUtils
            // followed by ": 250 ml".
            lines.add(DateTimeUtils.formatHourMin(requireContext(), time) + ": " + intake.getAmount() + " ml");
        }
        return lines;
    }
}
