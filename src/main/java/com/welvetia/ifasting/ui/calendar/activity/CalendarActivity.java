/*
 * Hosts the calendar screen: three tabbed pages for fasting, drink and weight history, all opened
 * on the same time in milliseconds. Callers build the launch intent with getIntent and a Params
 * object. onCreate reads that object back before building the pages, so both the time and the
 * starting tab come from it. The activity also sizes its own top area under the status bar from
 * window insets, and opens the result screen when the fasting page asks for it.
 */
package com.welvetia.ifasting.ui.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.welvetia.ifasting.R;
import com.welvetia.ifasting.data.enums.CalendarDisplayType;
import com.welvetia.ifasting.databinding.ActivityCalendarBinding;
import com.welvetia.ifasting.navigation.Navigator;
import com.welvetia.ifasting.ui.base.BaseActivity;
import com.welvetia.ifasting.ui.calendar.adapter.ViewPagerAdapter;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarDrinkFragment;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarFastingFragment;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarWeightFragment;
import com.welvetia.ifasting.ui.result.ResultActivity;
import com.welvetia.ifasting.utils.ColorUtil;

import java.util.Calendar;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

public class CalendarActivity extends BaseActivity<ActivityCalendarBinding> implements CalendarFastingFragment.OnFragmentInteractionListener {

    /**
     * Keys shared by getIntent and getIntentParams; the Params sit inside a bundle that is stored
     * under STAT_BUNDLE.
     */
    private static final String STAT_BUNDLE = "com.welvetia.ifasting.ui.calendar.activity.CalendarActivity.STAT_BUNDLE";
    private static final String STAT_PARAMS = "com.welvetia.ifasting.ui.calendar.activity.CalendarActivity.STAT_PARAMS";

    /**
     * Starts as an empty Params, with no display type and a time of 0, and is replaced only when
     * the intent carries the bundle.
     */
    private Params params = new Params();

    /**
     * Guards the one-time sizing of the top view, since the insets listener can be called many
     * times.
     */
    private boolean isTopViewInsetConfigured = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleEdgeToEdgeInsets();
        // Must run before setUpTabLayoutAndViewPager, which passes params.getTimeInMillis to every
        // page and picks the tab from params.getDisplayType.
        getIntentParams(getIntent());
        setToolbar();
        setUpTabLayoutAndViewPager();
    }

    @Override
    protected ActivityCalendarBinding getViewBinding() {
        return ActivityCalendarBinding.inflate(getLayoutInflater());
    }

    public void handleEdgeToEdgeInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.topView, (view, windowInsets) -> {
            // Combines system bars and display cutout, so on a device whose cutout is taller than
            // the status bar the view takes the larger top inset.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            // Size the top view to the top inset, only once.
            if (!isTopViewInsetConfigured) {
                isTopViewInsetConfigured = true;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = insets.top;
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(ColorUtil.getColorBaseOnTheme(this, R.attr.activityBackgroundColor));
            }
            // Returning CONSUMED stops the insets from reaching child views, so they are not
            // padded a second time.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails at once if setSupportActionBar did not install an action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_interface_arrows_button_left_18);
    }

    private void getIntentParams(Intent intent) {
        Bundle bundle = intent.getBundleExtra(STAT_BUNDLE);
        if (bundle != null) {
            params = bundle.getParcelable(STAT_PARAMS);
        }
    }

    private void setUpTabLayoutAndViewPager() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        viewPagerAdapter.addFragment(CalendarFastingFragment.newInstance(params.getTimeInMillis()), getString(R.string.str_fasting), CalendarDisplayType.FASTING);
        viewPagerAdapter.addFragment(CalendarDrinkFragment.newInstance(params.getTimeInMillis()), getString(R.string.str_drink), CalendarDisplayType.DRINK);
        viewPagerAdapter.addFragment(CalendarWeightFragment.newInstance(params.getTimeInMillis()), getString(R.string.str_weight), CalendarDisplayType.WEIGHT);

        binding.viewPager.setAdapter(viewPagerAdapter);
        // The page listener moves the tab indicator on swipes, and the tab listener added below
        // moves the pager on taps, which keeps the two in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // A limit of 5 exceeds the two pages beside the current one, so all three pages stay built
        // while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter's getPosition turns the requested display type into the page to show; pages
        // were added in the order FASTING, DRINK, WEIGHT.
        binding.viewPager.setCurrentItem(viewPagerAdapter.getPosition(params.getDisplayType()), true);
    }

    /**
     * Builds the launch intent. getIntentParams takes the reverse path and reads the same two
     * keys.
     */
    public static Intent getIntent(Context context, Params params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(STAT_PARAMS, params);

        Intent starter = new Intent(context, CalendarActivity.class);
        starter.putExtra(STAT_BUNDLE, bundle);
        return starter;
    }

    /**
     * Lombok supplies the builder, accessors, equals, hashCode, toString and both constructors;
     * the Parcelable handling is written by hand below.
     */
    @Builder
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    @NoArgsConstructor
    public static final class Params implements Parcelable {
        private CalendarDisplayType displayType;
        private long timeInMillis;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The enum is stored as its ordinal, with -1 standing for null, so DRINK is written as
            // its index in CalendarDisplayType.values(); reordering the enum constants changes
            // what a stored ordinal reads back as.
            dest.writeInt(this.displayType == null ? -1 : this.displayType.ordinal());
            // Reads must follow this order, an int then a long, or the fields come back mixed up.
            dest.writeLong(this.timeInMillis);
        }

        /**
         * Same decoding as the Parcel constructor, but it fills an existing object instead of
         * creating one.
         */
        public void readFromParcel(Parcel source) {
            int tmpDisplayType = source.readInt();
            this.displayType = tmpDisplayType == -1 ? null : CalendarDisplayType.values()[tmpDisplayType];
            this.timeInMillis = source.readLong();
        }

        protected Params(Parcel in) {
            int tmpDisplayType = in.readInt();
            this.displayType = tmpDisplayType == -1 ? null : CalendarDisplayType.values()[tmpDisplayType];
            this.timeInMillis = in.readLong();
        }

        /**
         * Used to rebuild Params when getIntentParams reads it back from the bundle.
         */
        public static final Parcelable.Creator<CalendarActivity.Params> CREATOR = new Parcelable.Creator<CalendarActivity.Params>() {
            @Override
            public CalendarActivity.Params createFromParcel(Parcel source) {
                return new CalendarActivity.Params(source);
            }

            @Override
            public CalendarActivity.Params[] newArray(int size) {
                return new CalendarActivity.Params[size];
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow set in setToolbar simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the fasting page through its listener interface. Passes this class's simple name
     * as the source, together with the chosen calendar and the result title.
     */
    @Override
    public void showFastingResult(Calendar calendar) {
        Navigator.navigateToResultActivity(this, new ResultActivity.Params(CalendarActivity.class.getSimpleName(), calendar, getString(R.string.str_result)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
