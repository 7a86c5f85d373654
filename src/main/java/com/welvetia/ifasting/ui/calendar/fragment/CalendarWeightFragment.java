/*
 * Weight calendar tab. It loads the shown day's reading and shows it as one line, formatted by
 * WeightFragment in the unit from preferences, or shows no line when the day has no reading.
 */
package com.welvetia.ifasting.ui.calendar.fragment;

import com.welvetia.ifasting.data.models.viewmodel.WeightViewModel;
import com.welvetia.ifasting.ui.weight.fragment.WeightFragment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

/**
 * The weight calendar: the reading of the chosen day, in the preferred unit.
 */
public class CalendarWeightFragment extends BaseCalendarFragment<Optional<WeightViewModel>> {

    public static CalendarWeightFragment newInstance(long timeInMillis) {
        return withTimeInMillis(new CalendarWeightFragment(), timeInMillis);
    }

    @Override
    protected Single<Optional<WeightViewModel>> load(Calendar day) {
        return weightRepository.getByDate(day);
    }

    @Override
    protected List<String> toLines(Optional<WeightViewModel> weight) {
        List<String> lines = new ArrayList<>();
        // The unit is read on every load, so a changed preference appears with the next day that
        // is shown.
        weight.ifPresent(reading -> lines.add(WeightFragment.formatWeight(reading, preferencesHelper.getPrefWeightUnit(requireContext()))));
        return lines;
    }
}
