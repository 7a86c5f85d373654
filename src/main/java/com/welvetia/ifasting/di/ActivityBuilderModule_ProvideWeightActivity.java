/*
 * Registers Dagger Android injection for WeightActivity. It declares a subcomponent built from
 * ActivityModule and puts that subcomponent's factory into the injector map under
 * WeightActivity.class.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.ActivityModule;
import com.welvetia.ifasting.ui.weight.activity.WeightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ProvideWeightActivity.WeightActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideWeightActivity {
    private ActivityBuilderModule_ProvideWeightActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WeightActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeightActivitySubcomponent.Factory builder);

    /**
     * Each WeightActivity injection gets its own subcomponent instance, created through this
     * Factory.
     */
    @Subcomponent(modules = {ActivityModule.class})
    public interface WeightActivitySubcomponent extends AndroidInjector<WeightActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeightActivity> { }
    }
}
