/*
 * Registers Dagger Android injection for DrinkOverviewActivity. A subcomponent built with
 * ActivityModule is declared here, and its factory is put into the class-keyed injector map, so
 * the activity is injected by looking up its own class.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.ActivityModule;
import com.welvetia.ifasting.ui.drinkoverview.DrinkOverviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_ProvideDrinkOverviewActivity.DrinkOverviewActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProvideDrinkOverviewActivity {
    private ActivityBuilderModule_ProvideDrinkOverviewActivity() {
    }

    /**
     * Binds the subcomponent factory into the map under DrinkOverviewActivity.class. Dagger
     * rejects a second map entry with the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(DrinkOverviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrinkOverviewActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {ActivityModule.class})
    public interface DrinkOverviewActivitySubcomponent extends AndroidInjector<DrinkOverviewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DrinkOverviewActivity> { }
    }
}
