/*
 * Fills BootReceiver's preferencesHelper field from a Provider, by direct field assignment within
 * the same package.
 */
package com.welvetia.ifasting.receiver;

import com.welvetia.ifasting.data.prefs.PreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private BootReceiver_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BootReceiver_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Calls the provider once per injected instance, then hands the value to the static setter
    // below.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Assigns the field directly, so BootReceiver's preferencesHelper must stay non-private and in
   * this package.
   */
  public static void injectPreferencesHelper(
      BootReceiver instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
