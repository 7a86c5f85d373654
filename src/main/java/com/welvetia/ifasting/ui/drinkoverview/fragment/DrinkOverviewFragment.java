/*
 * Drink log. It loads the intakes of the selected range and groups them by formatted day into
 * total millilitres and a cup count, one list row per day. It routes the screen's
 * FilterDrinkLogEvent to the base filter path and opens the calendar on the drink tab.
 */
package com.welvetia.ifasting.ui.drinkoverview.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.data.models.viewmodel.IntakeViewModel;
import com.welvetia.ifasting.databinding.FragmentEntriesBinding;
import com.welvetia.ifasting.event.FilterDrinkLogEvent;
import com.welvetia.ifasting.ui.base.BaseLogFragment;
import com.welvetia.ifasting.utils.DateTimeUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The drink log: the water taken each day of the range, newest day first.
 */
public class DrinkOverviewFragment extends BaseLogFragment<FragmentEntriesBinding, List<IntakeViewModel>> {

    @Override
    protected FragmentEntriesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEntriesBinding.inflate(inflater, container, false);
    }

    @Override
    protected Single<List<IntakeViewModel>> load(StatsVariation variation) {
        return intakeRepository.getByRange(variation.getStartDate(), variation.getEndDate());
    }

    @Override
    protected void show(List<IntakeViewModel> intakes) {
        // LinkedHashMap keeps days in first-seen order, so the rows follow the repository's order.
        // total[0] is the sum of the amounts and total[1] the number of intakes.
        Map<String, int[]> days = new LinkedHashMap<>();
        for (IntakeViewModel intake : intakes) {
            // Intakes are grouped by this formatted text, which holds the weekday, month and day.
            int[] total = days.computeIfAbsent(DateTimeUtils.formatDate("EEE, MMM d", intake.getDate().getTime()), day -> new int[2]);
            total[0] += intake.getAmount();
            total[1]++;
        }
        List<String> lines = new ArrayList<>();
        // Example: intakes of 250 and 300 on one day give "<day>: 550 ml, 2 cups". A single intake
        // uses "cup".
        days.forEach((day, total) -> lines.add(day + ": " + total[0] + " ml, " + total[1] + (total[1] == 1 ? " cup" : " cups")));
        binding.listviewEntries.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lines));
    }

    @Override
    protected CalendarDisplayType getCalendarDisplayType() {
        return CalendarDisplayType.DRINK;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeFilterDrinkLogEvent(FilterDrinkLogEvent event) {
        // Goes through onFilterScreenLog, which ignores the event when this log sits on the
        // history screen.
        onFilterScreenLog(event.getVariation());
    }
}
