package com.welvetia.ifasting.di.modules;

import dagger.Module;

/**
 * Installed in each screen's subcomponent; the screens need nothing beyond the app's bindings.
 */
@Module
public abstract class ActivityModule {
}
