/*
 * Registers Dagger Android injection for FastingActivity. A nested subcomponent using
 * ActivityModule is declared, and its factory is bound into the class-keyed injector map, keyed by
 * the activity class.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.ActivityModule;
import com.welvetia.ifasting.ui.fasting.activity.FastingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ProvideFastingActivity.FastingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideFastingActivity {
    private ActivityBuilderModule_ProvideFastingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FastingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FastingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {ActivityModule.class})
    public interface FastingActivitySubcomponent extends AndroidInjector<FastingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FastingActivity> { }
    }
}
