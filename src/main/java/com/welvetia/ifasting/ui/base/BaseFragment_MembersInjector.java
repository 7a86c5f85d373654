/*
 * Supplies a BaseFragment with its dependencies by setting its fields from seven providers held
 * since construction. Callers get an instance through create, then call injectMembers once per
 * fragment. Each call asks every provider for a value and assigns the values in a fixed order: the
 * Android injector first, through the DaggerFragment injector, then the six data dependencies. The
 * static inject methods each set one field, so other injectors can reuse them to fill the same
 * fields on a subclass without repeating the assignments.
 */
package com.welvetia.ifasting.ui.base;

import androidx.viewbinding.ViewBinding;

import com.welvetia.ifasting.data.prefs.PreferencesHelper;
import com.welvetia.ifasting.data.repository.FastingRepository;
import com.welvetia.ifasting.data.repository.FastingTimeRepository;
import com.welvetia.ifasting.data.repository.IntakeRepository;
import com.welvetia.ifasting.data.repository.IntakeTargetRepository;
import com.welvetia.ifasting.data.repository.WeightRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * B only carries the fragment's binding type through; the injector never touches the binding
 * itself.
 */
public final class BaseFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseFragment<B>> {
  /**
   * Source of the dispatching injector, which DaggerFragment_MembersInjector stores on the
   * fragment rather than a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WeightRepository> weightRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<IntakeTargetRepository> intakeTargetRepositoryProvider;

  private final Provider<FastingRepository> fastingRepositoryProvider;

  private final Provider<IntakeRepository> intakeRepositoryProvider;

  private final Provider<FastingTimeRepository> fastingTimeRepositoryProvider;

  /**
   * Private so that every instance comes from create, which passes the seven providers through in
   * the same order.
   */
  private BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<IntakeTargetRepository> intakeTargetRepositoryProvider,
      Provider<FastingRepository> fastingRepositoryProvider,
      Provider<IntakeRepository> intakeRepositoryProvider,
      Provider<FastingTimeRepository> fastingTimeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.weightRepositoryProvider = weightRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.intakeTargetRepositoryProvider = intakeTargetRepositoryProvider;
    this.fastingRepositoryProvider = fastingRepositoryProvider;
    this.intakeRepositoryProvider = intakeRepositoryProvider;
    this.fastingTimeRepositoryProvider = fastingTimeRepositoryProvider;
  }

  /**
   * Binds the generic type B at the call site and stores the providers without calling them, so no
   * dependency is built until injectMembers runs.
   */
  public static <B extends ViewBinding> MembersInjector<BaseFragment<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<IntakeTargetRepository> intakeTargetRepositoryProvider,
      Provider<FastingRepository> fastingRepositoryProvider,
      Provider<IntakeRepository> intakeRepositoryProvider,
      Provider<FastingTimeRepository> fastingTimeRepositoryProvider) {
    return new BaseFragment_MembersInjector<B>(androidInjectorProvider, weightRepositoryProvider, preferencesHelperProvider, intakeTargetRepositoryProvider, fastingRepositoryProvider, intakeRepositoryProvider, fastingTimeRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    // The parent's android injector field is set first, by reusing the parent injector's static
    // method, before the fields this class adds.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get is called again on every injectMembers call, so whether two fragments share one
    // repository depends on how each provider is scoped, not on this class.
    injectWeightRepository(instance, weightRepositoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectIntakeTargetRepository(instance, intakeTargetRepositoryProvider.get());
    injectFastingRepository(instance, fastingRepositoryProvider.get());
    injectIntakeRepository(instance, intakeRepositoryProvider.get());
    injectFastingTimeRepository(instance, fastingTimeRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which compiles because the field is reachable from this package;
   * the value is stored as given, with no null check.
   */
  public static <B extends ViewBinding> void injectWeightRepository(BaseFragment<B> instance,
      WeightRepository weightRepository) {
    instance.weightRepository = weightRepository;
  }

  public static <B extends ViewBinding> void injectPreferencesHelper(BaseFragment<B> instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static <B extends ViewBinding> void injectIntakeTargetRepository(BaseFragment<B> instance,
      IntakeTargetRepository intakeTargetRepository) {
    instance.intakeTargetRepository = intakeTargetRepository;
  }

  public static <B extends ViewBinding> void injectFastingRepository(BaseFragment<B> instance,
      FastingRepository fastingRepository) {
    instance.fastingRepository = fastingRepository;
  }

  public static <B extends ViewBinding> void injectIntakeRepository(BaseFragment<B> instance,
      IntakeRepository intakeRepository) {
    instance.intakeRepository = intakeRepository;
  }

  public static <B extends ViewBinding> void injectFastingTimeRepository(BaseFragment<B> instance,
      FastingTimeRepository fastingTimeRepository) {
    instance.fastingTimeRepository = fastingTimeRepository;
  }
}
