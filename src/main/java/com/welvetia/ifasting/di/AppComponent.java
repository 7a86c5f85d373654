/*
 * Root Dagger graph of the app in singleton scope. It injects IFastingApplication and, through the
 * dagger.android support module, each activity, fragment and receiver declared in the listed
 * modules.
 */
package com.welvetia.ifasting.di;

import android.app.Application;

import com.welvetia.ifasting.IFastingApplication;
import com.welvetia.ifasting.di.modules.AppModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Every injectable screen must appear through one of these modules, or its injection finds no
 * injector for its type.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuilderModule.class,
        ActivityBuilderModule_ProvideDrinkOverviewActivity.class,
        ActivityBuilderModule_ProvideFastingActivity.class,
        ActivityBuilderModule_ProvideWeightActivity.class,
        FragmentBuilderModule_ProvideEatingPeriodFragment.class,
        FragmentBuilderModule_ProvideEditQuickTargetFragment.class,
        FragmentBuilderModule_ProvideQuickSelectTargetFragment.class,
        ScreenFragmentBuilderModule.class
})
public interface AppComponent extends AndroidInjector<IFastingApplication> {

    // create takes the Application instance and makes it a binding, which AppModule also exposes
    // as Context.
    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
