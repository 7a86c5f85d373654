/*
 * Lists weight readings for the period chosen on the inherited log screen. It overrides
 * BaseLogFragment's hooks: load asks the inherited weightRepository for readings between the
 * variation's start and end dates, and show turns a list into one text row per reading. Two
 * EventBus handlers run on the main thread. One passes a new filter period to onFilterScreenLog,
 * and the other calls reload when a reading changes.
 */
package com.welvetia.ifasting.ui.weight.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.data.enums.WeightUnit;
import com.welvetia.ifasting.data.models.viewmodel.WeightViewModel;
import com.welvetia.ifasting.databinding.FragmentEntriesBinding;
import com.welvetia.ifasting.event.FilterWeightLogEvent;
import com.welvetia.ifasting.event.WeightEntityUpdated;
import com.welvetia.ifasting.ui.base.BaseLogFragment;
import com.welvetia.ifasting.utils.DateTimeUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The weight log in the preferred unit, newest first; it reloads when a reading is stored.
 */
public class WeightFragment extends BaseLogFragment<FragmentEntriesBinding, List<WeightViewModel>> {

    @Override
    protected FragmentEntriesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEntriesBinding.inflate(inflater, container, false);
    }

    @Override
    protected Single<List<WeightViewModel>> load(StatsVariation variation) {
        return weightRepository.getByRange(variation.getStartDate(), variation.getEndDate());
    }

    @Override
    protected void show(List<WeightViewModel> weights) {
        // The unit is read on each call, so a changed unit takes effect the next time the list is
        // drawn.
        WeightUnit weightUnit = preferencesHelper.getPrefWeightUnit(requireContext());
        List<String> lines = new ArrayList<>();
        for (WeightViewModel weight : weights) {
            // Each row reads like "Wed, Dec 17: 72.4" followed by the unit, with the date in the
            // device's default language.
            lines.add(DateTimeUtils.formatDate("EEE, MMM d", weight.getTimestamp().getTime()) + ": "
                    + formatWeight(weight, weightUnit));
        }
        binding.listviewEntries.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lines));
    }

    /**
     * Prints one decimal in the default locale, followed by the enum constant's name. A reading of
     * 72.36 becomes "72.4" plus the name, and some locales write "72,4".
     */
    public static String formatWeight(WeightViewModel weight, WeightUnit weightUnit) {
        return String.format(Locale.getDefault(), "%.1f %s", weight.getWeight(weightUnit), weightUnit.name());
    }

    @Override
    protected CalendarDisplayType getCalendarDisplayType() {
        return CalendarDisplayType.WEIGHT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeFilterWeightLogEvent(FilterWeightLogEvent event) {
        onFilterScreenLog(event.getVariation());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeWeightEntityUpdated(WeightEntityUpdated event) {
        reload();
    }
}
