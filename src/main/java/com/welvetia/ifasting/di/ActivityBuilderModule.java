/*
 * Declares injectors for four activities; for each one Dagger builds a subcomponent that installs
 * ActivityModule and fills that activity's @Inject fields from the app's bindings.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.ActivityModule;
import com.welvetia.ifasting.ui.calendar.activity.CalendarActivity;
import com.welvetia.ifasting.ui.history.HistoryActivity;
import com.welvetia.ifasting.ui.main.MainActivity;
import com.welvetia.ifasting.ui.result.ResultActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * The injected screens besides the three whose generated modules the component installs as they
 * are (ActivityBuilderModule_Provide*).
 */
@dagger.Module
public abstract class ActivityBuilderModule {

    /**
     * These abstract methods are never called; the annotation alone makes Dagger create each
     * subcomponent, and the method name only labels it.
     */
    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract MainActivity provideMainActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract HistoryActivity provideHistoryActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract CalendarActivity provideCalendarActivity();

    @ContributesAndroidInjector(modules = ActivityModule.class)
    abstract ResultActivity provideResultActivity();
}
