/*
 * Declares injectors for seven fragments and two broadcast receivers; Dagger makes one
 * subcomponent per method so that each type can receive its @Inject fields. The fragments install
 * FragmentModule in their subcomponents, while the receivers install no module and resolve their
 * fields from the app component alone.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.FragmentModule;
import com.welvetia.ifasting.receiver.AlarmReceiver;
import com.welvetia.ifasting.receiver.BootReceiver;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarDrinkFragment;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarFastingFragment;
import com.welvetia.ifasting.ui.calendar.fragment.CalendarWeightFragment;
import com.welvetia.ifasting.ui.drinkoverview.fragment.DrinkOverviewFragment;
import com.welvetia.ifasting.ui.fasting.fragment.FastingFragment;
import com.welvetia.ifasting.ui.weight.fragment.WeightFragment;
import com.welvetia.ifasting.utils.datetimepicker.DateTimePickerBottomSheetFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The entries of FragmentBuilderModule whose fragments this version holds (that module stays out
 * of the build), and the two receivers.
 */
@dagger.Module
public abstract class ScreenFragmentBuilderModule {

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract FastingFragment provideFastingFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DrinkOverviewFragment provideDrinkOverviewFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract WeightFragment provideWeightFragment();

    /**
     * The date-time picker sheet is injected like the screen fragments, with the same
     * FragmentModule.
     */
    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract DateTimePickerBottomSheetFragment provideDateTimePickerBottomSheetFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CalendarFastingFragment provideCalendarFastingFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CalendarDrinkFragment provideCalendarDrinkFragment();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract CalendarWeightFragment provideCalendarWeightFragment();

    /**
     * No modules, so the receiver sees only the app's bindings. Injection happens in
     * DaggerBroadcastReceiver.onReceive, which is why BootReceiver calls super.onReceive before
     * using its fields.
     */
    @ContributesAndroidInjector
    abstract AlarmReceiver provideAlarmReceiver();

    @ContributesAndroidInjector
    abstract BootReceiver provideBootReceiver();
}
