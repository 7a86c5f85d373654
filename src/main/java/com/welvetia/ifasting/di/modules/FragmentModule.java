package com.welvetia.ifasting.di.modules;

import dagger.Module;

/**
 * Installed in each fragment's subcomponent; the fragments need nothing beyond the app's bindings.
 */
@Module
public abstract class FragmentModule {
}
