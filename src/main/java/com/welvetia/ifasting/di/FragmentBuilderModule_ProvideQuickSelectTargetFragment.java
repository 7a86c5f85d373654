/*
 * Registers Dagger Android injection for QuickSelectTargetFragment. It declares a
 * FragmentModule-based subcomponent and binds that subcomponent's factory into the class-keyed
 * injector map, so the fragment's injection resolves through the factory.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.FragmentModule;
import com.welvetia.ifasting.ui.main.fragment.QuickSelectTargetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_ProvideQuickSelectTargetFragment.QuickSelectTargetFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideQuickSelectTargetFragment {
    private FragmentBuilderModule_ProvideQuickSelectTargetFragment() {
    }

    /**
     * The bound factory is abstract here, and Dagger supplies it from the nested
     * Subcomponent.Factory declaration.
     */
    @Binds
    @IntoMap
    @ClassKey(QuickSelectTargetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickSelectTargetFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentModule.class})
    public interface QuickSelectTargetFragmentSubcomponent extends AndroidInjector<QuickSelectTargetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuickSelectTargetFragment> { }
    }
}
