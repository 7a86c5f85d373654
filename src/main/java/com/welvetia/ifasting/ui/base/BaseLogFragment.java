/*
 * Base for the log lists. On each new view it registers on the EventBus and loads entries for the
 * current StatsVariation, which starts as YEARLY. load runs on the io scheduler and show runs on
 * the main thread, after which a HideProgressBarEvent tagged with the host activity is posted.
 * Subclasses forward their screen's filter event to onFilterScreenLog, and FilterHistoryLogEvent
 * is handled here; each path changes the variation only on its own kind of screen.
 */
package com.welvetia.ifasting.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.event.FilterHistoryLogEvent;
import com.welvetia.ifasting.event.HideProgressBarEvent;
import com.welvetia.ifasting.event.ViewCalendarActivityEvent;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.calendar.activity.CalendarActivity;
import com.welvetia.ifasting.ui.history.HistoryActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * A log in the chosen stats range. On its own screen it follows that screen's filter event; on the
 * history screen it follows FilterHistoryLogEvent. Once loaded it tells its screen to hide the
 * progress bar, and the screen's calendar button opens the calendar on this log's tab.
 */
public abstract class BaseLogFragment<B extends ViewBinding, T> extends BaseFragment<B> {
    /**
     * Holds the running loads. It is cleared in onDestroyView so a finished load does not touch a
     * destroyed view. Unlike dispose, clear lets the same container accept loads again for the
     * next view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Survives view re-creation, so a rebuilt view reloads with the last chosen range.
     */
    private StatsVariation variation = StatsVariation.YEARLY;

    /**
     * Called on the io scheduler for every reload.
     */
    protected abstract Single<T> load(StatsVariation variation);

    /**
     * Runs on the main thread with the loaded entries.
     */
    protected abstract void show(T entries);

    protected abstract CalendarDisplayType getCalendarDisplayType();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties event delivery to the view's lifetime. EventBus scans the whole class hierarchy, so
        // the @Subscribe methods of subclasses are registered here too.
        EventBus.getDefault().register(this);
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated. EventBus throws when an object registers
        // twice, so each view must register exactly once.
        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
    }

    protected void reload() {
        compositeDisposable.add(load(variation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entries -> {
                    show(entries);
                    // The event carries the activity so that only the screen hosting this log
                    // hides its bar.
                    EventBus.getDefault().post(new HideProgressBarEvent(requireActivity()));
                }, Timber::e));
    }

    /**
     * The filter of the log's own screen; the history screen's logs ignore it.
     */
    protected void onFilterScreenLog(StatsVariation variation) {
        // Logs on the history screen follow FilterHistoryLogEvent instead, so a screen filter
        // leaves them unchanged.
        if (!(requireActivity() instanceof HistoryActivity)) {
            this.variation = variation;
            reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeFilterHistoryLogEvent(FilterHistoryLogEvent event) {
        // Every registered log on the history screen takes the event's variation and reloads. Logs
        // on other screens ignore it.
        if (requireActivity() instanceof HistoryActivity) {
            variation = event.getVariation();
            reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeViewCalendarActivityEvent(ViewCalendarActivityEvent event) {
        // Identity check: every registered log receives the event, but only logs hosted by the
        // posting activity open the calendar, on their own display type and at the current time.
        if (event.getContext() == getActivity()) {
            Navigator.navigateToCalendarActivity(requireContext(),
                    new CalendarActivity.Params(getCalendarDisplayType(), System.currentTimeMillis()));
        }
    }
}
