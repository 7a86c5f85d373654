/*
 * Fasting log. It shows the fasts of the selected range in a RecyclerView through FastingAdapter
 * and reacts to the screen's FilterFastingLogEvent through the base filter path. The calendar
 * event opens the calendar on the fasting tab. A tapped fast opens ResultActivity for the day that
 * fast started.
 */
package com.welvetia.ifasting.ui.fasting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
import com.welvetia.ifasting.databinding.FragmentFastingBinding;
import com.welvetia.ifasting.event.FilterFastingLogEvent;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.base.BaseLogFragment;
import com.welvetia.ifasting.ui.fasting.adapter.FastingAdapter;
import com.welvetia.ifasting.ui.result.ResultActivity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fasting log; a tapped fast opens the result of its day.
 */
public class FastingFragment extends BaseLogFragment<FragmentFastingBinding, List<FastingViewModel>> {
    /**
     * Created in onViewCreated before the first load, because show adds to it.
     */
    private FastingAdapter fastingAdapter;

    @Override
    protected FragmentFastingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFastingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The adapter and layout are set before super.onViewCreated registers for events and
        // starts the first load.
        fastingAdapter = new FastingAdapter(requireContext(), new ArrayList<>(), this::onClickFasting);
        binding.recyclerviewFasting.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerviewFasting.setAdapter(fastingAdapter);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected Single<List<FastingViewModel>> load(StatsVariation variation) {
        return fastingRepository.getByRange(variation.getStartDate(), variation.getEndDate());
    }

    @Override
    protected void show(List<FastingViewModel> fasts) {
        // Called for every reload, including after a filter change.
        fastingAdapter.addAll(fasts);
    }

    @Override
    protected CalendarDisplayType getCalendarDisplayType() {
        return CalendarDisplayType.FASTING;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeFilterFastingLogEvent(FilterFastingLogEvent event) {
        onFilterScreenLog(event.getVariation());
    }

    private void onClickFasting(FastingViewModel fasting) {
        // Only the start date is passed, so the result opens on the day the fast began, even when
        // it ended on a later day.
        Calendar day = Calendar.getInstance();
        day.setTime(fasting.getStartDate());
        // The source label is this class's simple name, and the title is the localized result
        // string.
        Navigator.navigateToResultActivity(requireContext(),
                new ResultActivity.Params(FastingFragment.class.getSimpleName(), day, getString(R.string.str_result)));
    }
}
