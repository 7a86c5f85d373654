/*
 * Sets the one dependency a DaggerBottomSheetDialogFragment takes. injectMembers reads the
 * dispatching Android injector from the provider given to create and stores it through the static
 * injectAndroidInjector, which other injectors can also call for subclasses.
 */
package com.welvetia.ifasting.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class DaggerBottomSheetDialogFragment_MembersInjector implements MembersInjector<DaggerBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private DaggerBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerBottomSheetDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBottomSheetDialogFragment instance) {
    // A fresh get per call, so each fragment receives whatever the provider returns at that
    // moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
