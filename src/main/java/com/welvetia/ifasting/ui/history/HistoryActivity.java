/*
 * Shows fasting, drink and weight history as three swipeable tabs under a toolbar. A toolbar
 * button opens a popup of StatsVariation choices. Picking one updates the button text and posts a
 * FilterHistoryLogEvent on the default EventBus, instead of calling the tab pages directly. Window
 * insets are applied once to size a top spacer and lift the bottom navigation. The options menu
 * and the back key leave through Navigator.
 */
package com.welvetia.ifasting.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.data.enums.StatsVariation;
import com.welvetia.ifasting.databinding.ActivityHistoryBinding;
import com.welvetia.ifasting.event.FilterHistoryLogEvent;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.base.BaseActivity;
import com.welvetia.ifasting.ui.calendar.activity.CalendarActivity;
import com.welvetia.ifasting.ui.drinkoverview.fragment.DrinkOverviewFragment;
import com.welvetia.ifasting.ui.fasting.fragment.FastingFragment;
import com.welvetia.ifasting.ui.history.adapter.ViewPagerAdapter;
import com.welvetia.ifasting.ui.weight.fragment.WeightFragment;
import com.welvetia.ifasting.utils.ColorUtil;

import java.util.Calendar;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
  /**
   * Shown on the stats button when the screen is created.
   */
  public static final StatsVariation STATS_VARIATION_DEFAULT_VALUE = StatsVariation.YEARLY;
  /**
   * Inset listeners can be called many times, and these flags make each adjustment run once. This
   * matters most for the bottom margin, which is added to rather than set.
   */
  private boolean isTopViewInsetConfigured = false;
  private boolean isBottomNavigationInsetConfigured = false;

  public static Intent getIntent(Context context) {
    return new Intent(context, HistoryActivity.class);
  }

  @Override
  protected ActivityHistoryBinding getViewBinding() {
    return ActivityHistoryBinding.inflate(getLayoutInflater());
  }

  @Override
  protected BottomNavigationView getBottomNavigationView() {
    return binding.bottomnavigationview.bottomnavigationview;
  }

  @Override
  protected Integer getNavigationSelectedMenuItemId() {
    return R.id.navigation_history;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleEdgeToEdgeInsets();
    setToolbar();
    setStatsVariationText(STATS_VARIATION_DEFAULT_VALUE.variation);
    setUpTabLayoutAndViewPager();
    binding.toolbarButtonLayout.statsVariation.setOnClickListener(this::onClickStatsVariationButton);
  }

  public void handleEdgeToEdgeInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(binding.topView, (v, windowInsets) -> {
      // The requested types are combined, so the top value covers both the status bar and any
      // cutout; a 24 px top inset makes the spacer 24 px tall.
      Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      if (!isTopViewInsetConfigured) {
        isTopViewInsetConfigured = true;
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = insets.top;
        v.setLayoutParams(params);
        v.setBackgroundColor(ColorUtil.getColorBaseOnTheme(this, R.attr.activityBackgroundColor));
      }
      // CONSUMED stops these insets from reaching the view's children, so they do not pad
      // themselves a second time.
      return WindowInsetsCompat.CONSUMED;
    });
    ViewCompat.setOnApplyWindowInsetsListener(binding.bottomnavigationview.bottomnavigationview, (v, windowInsets) -> {
      Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      if (!isBottomNavigationInsetConfigured) {
        isBottomNavigationInsetConfigured = true;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // The margin from the layout is kept and the inset is added to it. For example, 16 px plus
        // a 48 px navigation bar gives 64 px; a repeat without the flag would make it 112 px.
        params.bottomMargin += insets.bottom;
        v.setLayoutParams(params);
      }
      return WindowInsetsCompat.CONSUMED;
    });
  }

  private void setToolbar() {
    setSupportActionBar(binding.toolbar);
  }

  private void setStatsVariationText(String text) {
    binding.toolbarButtonLayout.statsVariation.setText(text);
  }

  private void setUpTabLayoutAndViewPager() {
    ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    viewPagerAdapter.addFragment(new FastingFragment(), getString(R.string.str_fasting));
    viewPagerAdapter.addFragment(new DrinkOverviewFragment(), getString(R.string.str_drink));
    viewPagerAdapter.addFragment(new WeightFragment(), getString(R.string.str_weight));
    binding.viewPager.setAdapter(viewPagerAdapter);
    binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    // Any one of the three pages has at most two neighbours, so a limit of 5 keeps all three
    // fragments alive while switching tabs.
    binding.viewPager.setOffscreenPageLimit(5);
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager with a smooth scroll to the page of the tapped tab.
        binding.viewPager.setCurrentItem(tab.getPosition(), true);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        //Intentionally to do nothing
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        //Intentionally to do nothing
      }
    });
  }

  private void onClickStatsVariationButton(View buttonView) {
    PopupMenu popupMenu = new PopupMenu(HistoryActivity.this, buttonView);
    popupMenu.getMenuInflater().inflate(R.menu.menu_pop_up_stats, popupMenu.getMenu());

    popupMenu.setOnMenuItemClickListener(item -> {
      // The item's title is mapped back to a StatsVariation. If a title has no match,
      // requireNonNull throws before any event is posted.
      StatsVariation statsVariation = StatsVariation.convertStringToEnum(String.valueOf(item.getTitle()));
      setStatsVariationText(Objects.requireNonNull(statsVariation).variation);
      // Any EventBus subscriber for FilterHistoryLogEvent gets the chosen variation; this activity
      // keeps it only as the button text.
      EventBus.getDefault().post(new FilterHistoryLogEvent(statsVariation));
      return true;
    });

    popupMenu.show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_history, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_search) {
      Navigator.navigateToSearchActivity(this);
      return true;
    }
    if (item.getItemId() == R.id.menu_calendar) {
      // Opens the calendar in fasting mode, passing the current time in milliseconds.
      Navigator.navigateToCalendarActivity(this, new CalendarActivity.Params(CalendarDisplayType.FASTING, Calendar.getInstance().getTimeInMillis()));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Turns off the transition animation when an existing instance receives a new intent.
    overridePendingTransition(0, 0);
  }


  @Override
  public void onBackPressed() {
    // Because super is not called, this activity is not finished. FLAG_ACTIVITY_REORDER_TO_FRONT
    // brings an existing main activity in the task to the front instead of starting another one.
    Navigator.navigateToMainActivity(this, new int[]{Intent.FLAG_ACTIVITY_REORDER_TO_FRONT});
  }
}
