package com.welvetia.ifasting;

import com.welvetia.ifasting.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The dagger.android host: every screen, fragment and receiver is injected from its component.
 */
public class IFastingApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.factory().create(this);
    }
}
