/*
 * Fills AlarmReceiver's preferencesHelper field from a Provider, by direct field assignment within
 * the same package.
 */
package com.welvetia.ifasting.receiver;

import com.welvetia.ifasting.data.prefs.PreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private AlarmReceiver_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AlarmReceiver_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Fetches a fresh value from the provider on every injection, so scoping is decided by how the
    // provider is bound.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly, so AlarmReceiver must keep preferencesHelper non-private and in
   * this package.
   */
  public static void injectPreferencesHelper(
      AlarmReceiver instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
