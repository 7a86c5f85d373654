/*
 * Base for the calendar tabs. The opening time comes in through the arguments that
 * withTimeInMillis sets, seeds the date picker, and loads that day. Picking a date reloads the
 * list. Loads run on the io scheduler, and the rows, built by the subclass's toLines, fill a
 * simple list on the main thread. Only picked dates reach onDayChosen, not the first day shown.
 */
package com.welvetia.ifasting.ui.calendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.welvetia.ifasting.databinding.FragmentCalendarBinding;
import com.welvetia.ifasting.ui.base.BaseFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * A calendar tab: the month of the date it was opened with, and the entries of the day shown
 * below it. Picking another day shows that day's entries.
 */
public abstract class BaseCalendarFragment<T> extends BaseFragment<FragmentCalendarBinding> {
    /**
     * Argument key. A fragment made without withTimeInMillis has no arguments, and
     * requireArguments then throws in onViewCreated.
     */
    private static final String TIME_IN_MILLIS = "com.welvetia.ifasting.ui.calendar.fragment.BaseCalendarFragment.TIME_IN_MILLIS";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Generic, so each subclass's newInstance gets its own type back without a cast.
     */
    protected static <F extends BaseCalendarFragment<?>> F withTimeInMillis(F fragment, long timeInMillis) {
        Bundle args = new Bundle();
        args.putLong(TIME_IN_MILLIS, timeInMillis);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the io scheduler. day is either the opening instant or a picked date carrying the
     * current clock time.
     */
    protected abstract Single<T> load(Calendar day);

    /**
     * Each string becomes one row, and an empty list leaves the list blank.
     */
    protected abstract List<String> toLines(T entries);

    /**
     * Called once the entries of a day the user picked are loaded.
     */
    protected void onDayChosen(Calendar day, T entries) {
    }

    @Override
    protected FragmentCalendarBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCalendarBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar day = Calendar.getInstance();
        // The stored millis keep their time of day, but the picker uses only the year, month and
        // day.
        day.setTimeInMillis(requireArguments().getLong(TIME_IN_MILLIS));
        binding.datepickerCalendar.init(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH),
                (datePicker, year, month, dayOfMonth) -> {
                    // Calendar.getInstance starts at now and set changes only the date fields, so
                    // the chosen day keeps the current time of day. DatePicker months are
                    // zero-based like Calendar's, so month passes through unchanged.
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(year, month, dayOfMonth);
                    showDay(chosen, true);
                });
        // With false, the initial day fills the list without calling onDayChosen.
        showDay(day, false);
    }

    private void showDay(Calendar day, boolean chosen) {
        compositeDisposable.add(load(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> {
                    // A new adapter for each load replaces the previous day's rows.
                    binding.listviewCalendarEntries.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, toLines(entries)));
                    if (chosen) {
                        onDayChosen(day, entries);
                    }
                }, Timber::e));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending loads so their callbacks never reach the destroyed view. clear keeps the
        // container usable for a new view.
        compositeDisposable.clear();
    }
}
