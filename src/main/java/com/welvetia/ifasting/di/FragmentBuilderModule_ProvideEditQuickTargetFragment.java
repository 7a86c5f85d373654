/*
 * Registers Dagger Android injection for QuickEditTargetFragment. The module and method names say
 * EditQuickTarget, but the key and subcomponent both use QuickEditTargetFragment, which is the
 * class actually injected.
 */
package com.welvetia.ifasting.di;

import com.welvetia.ifasting.di.modules.FragmentModule;
import com.welvetia.ifasting.ui.main.fragment.QuickEditTargetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =FragmentBuilderModule_ProvideEditQuickTargetFragment.QuickEditTargetFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ProvideEditQuickTargetFragment {
    private FragmentBuilderModule_ProvideEditQuickTargetFragment() {
    }

    /**
     * Adds the QuickEditTargetFragmentSubcomponent factory to the injector map under
     * QuickEditTargetFragment.class. A duplicate key is rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(QuickEditTargetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuickEditTargetFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentModule.class})
    public interface QuickEditTargetFragmentSubcomponent extends AndroidInjector<QuickEditTargetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuickEditTargetFragment> { }
    }
}
