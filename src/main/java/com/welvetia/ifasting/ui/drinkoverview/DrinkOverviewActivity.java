/*
 * Shows the drink overview screen: it inflates its view binding, hosts a DrinkOverviewFragment and
 * marks the drink item in the bottom navigation. Communication runs through the default EventBus,
 * which is registered in onCreate and unregistered in onDestroy. Picking a period in the toolbar
 * popup posts a FilterDrinkLogEvent, and the floating action button posts a
 * ViewCalendarActivityEvent. A HideProgressBarEvent aimed at this activity hides the progress bar
 * on the main thread. Back presses go to the main activity instead of using the default back
 * behaviour.
 */
package com.welvetia.ifasting.ui.drinkoverview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.databinding.ActivityDrinkOverviewBinding;
import com.welvetia.ifasting.event.FilterDrinkLogEvent;
import com.welvetia.ifasting.event.HideProgressBarEvent;
import com.welvetia.ifasting.event.ViewCalendarActivityEvent;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.base.BaseActivity;
import com.welvetia.ifasting.ui.drinkoverview.fragment.DrinkOverviewFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrinkOverviewActivity extends BaseActivity<ActivityDrinkOverviewBinding> {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * This is the period shown on the toolbar button before the user picks one.
     */
    public static final StatsVariation STATS_VARIATION_DEFAULT_VALUE = StatsVariation.YEARLY;

    public static Intent getIntent(Context context) {
        return new Intent(context, DrinkOverviewActivity.class);
    }

    @Override
    protected ActivityDrinkOverviewBinding getViewBinding() {
        return ActivityDrinkOverviewBinding.inflate(getLayoutInflater());
    }


    @Override
    protected BottomNavigationView getBottomNavigationView() {
        return binding.bottomnavigationview.bottomnavigationview;
    }

    @Override
    protected Integer getNavigationSelectedMenuItemId() {
        return R.id.navigation_drink;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets onSubscribeHideProgressBarEvent receive events. EventBus
        // accepts the registration because the class has a @Subscribe method.
        EventBus.getDefault().register( this);
        setToolbar();
        addFragment();

        // Only the label is set here. No FilterDrinkLogEvent is posted for the default, so nothing
        // on the bus is told about it.
        setStatsVariationText(STATS_VARIATION_DEFAULT_VALUE.variation);

        binding.toolbarButtonLayout.statsVariation.setOnClickListener(this::onClickStatsVariationButton);
        binding.floatingactionbuttonDrinkViewcalendar.setOnClickListener(view -> onClickFloatingActionButtonViewCalendar());
    }

    /**
     * Set the toolbar as the ActionBar
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    private void hideProgressBar() {
        binding.progressbarDrink.setVisibility(View.GONE);
    }

    private void addFragment() {
        addFragment(R.id.fragment_container, new DrinkOverviewFragment(), "DrinkOverviewFragment", false);
    }

    private void setStatsVariationText(String text) {
        binding.toolbarButtonLayout.statsVariation.setText(text);
    }

    private void onClickStatsVariationButton(View view) {
        // A new popup is built on each click, anchored to the tapped button and filled from
        // menu_pop_up_stats.
        final PopupMenu popup = new PopupMenu(this, view);
        final MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_pop_up_stats, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {

            // The item title is mapped back to a StatsVariation by its text, so menu titles must
            // match what convertStringToEnum accepts. A null result makes requireNonNull throw
            // instead of posting an empty filter.
            final StatsVariation variation = StatsVariation.convertStringToEnum(String.valueOf(item.getTitle()));
            Objects.requireNonNull(variation);
            setStatsVariationText(variation.variation );
            // The label is updated before the event is posted, and returning true marks the click
            // as handled.
            EventBus.getDefault().post(new FilterDrinkLogEvent(variation));
            return true;
        });

        popup.show();
    }

    private void onClickFloatingActionButtonViewCalendar() {
        EventBus.getDefault().post(new ViewCalendarActivityEvent(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeHideProgressBarEvent(HideProgressBarEvent event) {
        // Any screen may post this event, so the Context check keeps other screens' hide requests
        // from affecting this activity.
        if (event.getContext() instanceof DrinkOverviewActivity) {
            hideProgressBar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping this destroyed activity and delivering events
        // to it.
        EventBus.getDefault().unregister( this);
        if(!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Zero for both animations suppresses the transition when the existing activity receives a
        // new intent.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished. Instead, Navigator is asked to
        // bring the main activity forward with the reorder-to-front flag.
        Navigator.navigateToMainActivity(this, new int[]{Intent.FLAG_ACTIVITY_REORDER_TO_FRONT});
    }

}
