/*
 * Registers Dagger Android injection for EatingPeriodFragment. A subcomponent using FragmentModule
 * is declared, and its factory is bound into the class-keyed injector map, so the fragment is
 * injected with bindings from that module.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.FragmentModule;
import com.welvetia.ifasting.ui.main.fragment.EatingPeriodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideEatingPeriodFragment.EatingPeriodFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideEatingPeriodFragment {
    private FragmentBuilderModule_ProvideEatingPeriodFragment() {
    }

    /**
     * The map key is the fragment class. A fragment class with no entry in this map cannot be
     * injected this way.
     */
    @Binds
    @IntoMap
    @ClassKey(EatingPeriodFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EatingPeriodFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentModule.class})
    public interface EatingPeriodFragmentSubcomponent extends AndroidInjector<EatingPeriodFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EatingPeriodFragment> { }
    }
}
