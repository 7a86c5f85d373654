/*
 * Fills a BasePreferenceFragmentCompat from two providers. injectMembers first sets the Android
 * injector through the DaggerPreferenceFragmentCompat injector, then stores the preferences
 * helper. create is the only way to build one, and the static injectPreferencesHelper lets the
 * same field be set from elsewhere.
 */
package com.welvetia.ifasting.ui.base;

import com.welvetia.ifasting.data.prefs.PreferencesHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class BasePreferenceFragmentCompat_MembersInjector implements MembersInjector<BasePreferenceFragmentCompat> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private BasePreferenceFragmentCompat_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BasePreferenceFragmentCompat> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BasePreferenceFragmentCompat_MembersInjector(androidInjectorProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BasePreferenceFragmentCompat instance) {
    // The parent's field goes first, through the parent injector's static method, instead of being
    // assigned here.
    DaggerPreferenceFragmentCompat_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null helper is stored as is.
   */
  public static void injectPreferencesHelper(BasePreferenceFragmentCompat instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
