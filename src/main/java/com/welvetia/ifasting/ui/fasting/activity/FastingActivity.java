/*
 * Hosts the fasting screen and links its buttons to the rest of the app through the default
 * EventBus. On creation it registers with EventBus, installs the toolbar, adds a FastingFragment
 * to the fragment container and shows the default stats label. Picking a stats variation from the
 * toolbar popup posts a FilterFastingLogEvent, and the calendar button posts a
 * ViewCalendarActivityEvent. In the other direction it listens on the main thread for
 * HideProgressBarEvent to remove its progress bar. The registration made in onCreate is undone in
 * onDestroy.
 */
package com.welvetia.ifasting.ui.fasting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.databinding.ActivityFastingBinding;
import com.welvetia.ifasting.event.FilterFastingLogEvent;
import com.welvetia.ifasting.event.HideProgressBarEvent;
import com.welvetia.ifasting.event.ViewCalendarActivityEvent;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.base.BaseActivity;
import com.welvetia.ifasting.ui.fasting.fragment.FastingFragment;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FastingActivity extends BaseActivity<ActivityFastingBinding> {
    /**
     * This is the label shown on the stats button until the user picks another variation from the
     * popup.
     */
    public final static StatsVariation STATS_VARIATION_DEFAULT_VALUE = StatsVariation.YEARLY;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static Intent getIntent(Context context) {
        return new Intent(context, FastingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before any HideProgressBarEvent meant for this screen is posted,
        // because EventBus does not deliver non-sticky events to a subscriber that registers after
        // they were posted.
        EventBus.getDefault().register(this);

        setToolbar();
        addFragment();
        setStatsVariationText(STATS_VARIATION_DEFAULT_VALUE.getVariation());

        binding.toolbarButtonLayout.statsVariation.setOnClickListener(this::onClickStatsVariationButton);
        binding.floatingactionbuttonFastingViewcalendar.setOnClickListener(v -> onClickFloatingActionButtonViewCalendar());
    }

    @Override
    protected ActivityFastingBinding getViewBinding() {
        return ActivityFastingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BottomNavigationView getBottomNavigationView() {
        return binding.bottomnavigationview.bottomnavigationview;
    }

    @Override
    protected Integer getNavigationSelectedMenuItemId() {
        return R.id.navigation_fasting;
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    private void hideProgressBar() {
        binding.progressbarFasting.setVisibility(View.GONE);
    }

    private void addFragment() {
        addFragment(R.id.fragment_container, new FastingFragment(), "FastingFragment", false);
    }

    private void setStatsVariationText(String text) {
        binding.toolbarButtonLayout.statsVariation.setText(text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fastinglog, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Navigator.navigateToSearchActivity(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeHideProgressBarEvent(HideProgressBarEvent event) {
        // Every registered subscriber gets this event, so the check hides the bar only when the
        // event was raised with a FastingActivity as its context and ignores events from other
        // screens.
        if (event.getContext() instanceof FastingActivity)
            hideProgressBar();
    }

    private void onClickStatsVariationButton(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_pop_up_stats, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            // The item title is turned back into a StatsVariation, so the titles in
            // menu_pop_up_stats have to be strings that convertStringToEnum accepts.
            var stats = StatsVariation.convertStringToEnum(String.valueOf(item.getTitle()));
            setStatsVariationText(stats.getVariation());

            EventBus.getDefault().post(new FilterFastingLogEvent(stats));
            return true;
        });

        popupMenu.show();
    }

    private void onClickFloatingActionButtonViewCalendar() {
        // This passes the activity as the event's context; opening the calendar is left to
        // whichever subscriber handles the event.
        EventBus.getDefault().post(new ViewCalendarActivityEvent(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops EventBus's reference to this activity, so a destroyed screen stops
        // receiving events.
        EventBus.getDefault().unregister(this);
        if (!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing zero for both animations turns off the transition when an existing instance
        // receives a new intent.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this activity; the
        // REORDER_TO_FRONT flag brings an existing main activity forward instead of stacking
        // another one.
        Navigator.navigateToMainActivity(this, new int[]{Intent.FLAG_ACTIVITY_REORDER_TO_FRONT});
    }
}
