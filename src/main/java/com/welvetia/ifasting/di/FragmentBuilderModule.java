/*
 * Registers each listed fragment type with dagger-android so the fragment can ask for its @Inject
 * fields to be filled at runtime. Each abstract method below makes Dagger build a subcomponent for
 * one fragment type, installing FragmentModule. It also binds a factory for that subcomponent in a
 * map keyed by the fragment class. The bindings take effect only once a component includes this
 * module. Only then can a fragment's injection call find its factory.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.FragmentModule;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarDrinkFragment;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarFastingFragment;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarWeightFragment;
import com.welvetia.ifasting.ui.drink.fragment.DrinkFragment;
import com.welvetia.ifasting.ui.drinkoverview.fragment.DrinkOverviewFragment;
import com.welvetia.ifasting.ui.fasting.fragment.FastingFragment;
import com.welvetia.ifasting.ui.main.fragment.CupCapacityFragment;
import com.welvetia.ifasting.ui.main.fragment.DrinkNotificationFragment;
import com.welvetia.ifasting.ui.main.fragment.FastingTimeSheetFragment;
import com.welvetia.ifasting.ui.presets.fragment.FastingPresetFragment;
import com.welvetia.ifasting.ui.purchase.fragment.PurchaseFragment;
import com.welvetia.ifasting.ui.search.fragment.SearchFragment;
import com.welvetia.ifasting.ui.settings.SettingsFragment;
import com.welvetia.ifasting.ui.stat.fragment.GeneralStatSelectionSheetFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatBodyMassIndexFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatDrinkCupFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatDrinkFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatDrinkSummaryFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatFastingMoodFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatFastingWeightFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatGeneralFastsFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatRecentFastsFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatSummaryFragment;
import com.welvetia.ifasting.ui.stat.fragment.StatWeightFragment;
import com.welvetia.ifasting.ui.timeline.fragment.TimelineFragment;
import com.welvetia.ifasting.ui.weight.fragment.WeightFragment;
import com.welvetia.ifasting.utils.datetimepicker.DateTimePickerBottomSheetFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Adding a fragment that injects fields needs a matching method here. Without one, the map lookup
 * finds no factory and injection fails at runtime with an IllegalArgumentException.
 */
@dagger.Module
public abstract class FragmentBuilderModule {

    /**
     * Dagger builds a new subcomponent for each inject call on a FastingFragment. Any
     * FragmentModule binding scoped to it therefore lives for that one fragment instance and is
     * not shared with other fragments.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract FastingFragment provideFastingFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SearchFragment provideSearchFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract TimelineFragment provideTimelineFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract FastingTimeSheetFragment provideFastingTimeSheetFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract FastingPresetFragment provideFastingPresetFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DrinkFragment provideDrinkFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CupCapacityFragment provideCupCapacityFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DrinkNotificationFragment provideDrinkNotificationFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DrinkOverviewFragment provideDrinkOverviewFragment();

    /**
     * This picker lives in a utilities package rather than a screen package. It is still injected
     * like the screen fragments and receives the same FragmentModule bindings.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DateTimePickerBottomSheetFragment provideDateTimePickerBottomSheetFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CalendarFastingFragment provideCalendarFastingFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CalendarDrinkFragment provideCalendarDrinkFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract SettingsFragment provideSettingsFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract WeightFragment provideWeightFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CalendarWeightFragment provideCalendarWeightFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract PurchaseFragment providePurchaseFragment();

    /**
     * The per-fragment module list is the same for every entry. A fragment that needs extra
     * bindings would need its own modules array here rather than a change to FragmentModule, which
     * every entry shares.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract GeneralStatSelectionSheetFragment provideGeneralStatSelectionSheetFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatSummaryFragment provideStatSummaryFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatDrinkFragment provideStatDrinkFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatDrinkCupFragment provideStatDrinkCupFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatDrinkSummaryFragment provideStatDrinkSummaryFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatWeightFragment provideStatWeightFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatBodyMassIndexFragment provideStatBodyMassIndexFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatFastingMoodFragment provideStatFastingMoodFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatFastingWeightFragment provideStatFastingWeightFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatRecentFastsFragment provideStatRecentFastsFragment();

    /**
     * Removing an entry whose fragment still calls its injector breaks that screen at runtime. The
     * error appears when the fragment attaches, not at build time.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract StatGeneralFastsFragment provideStatGeneralFastsFragment();

}
