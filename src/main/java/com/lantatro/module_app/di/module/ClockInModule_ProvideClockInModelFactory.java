/*
 * Dagger factory that takes a ClockInModel from its provider and returns it through ClockInModule
 * as the clock-in contract model.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ClockInContract;
import com.lantatro.module_app.mvp.model.ClockInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockInModule_ProvideClockInModelFactory implements Factory<ClockInContract.Model> {
  private final ClockInModule module;

  private final Provider<ClockInModel> modelProvider;
  
  public ClockInModule_ProvideClockInModelFactory(ClockInModule module, Provider<ClockInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClockInContract.Model get() {
    // Nothing is cached here; every get() pulls a model from modelProvider and calls the module
    // again.
    return proxyProvideClockInModel(module, modelProvider.get());
  }

  /**
   * Static builder with the same effect as the constructor.
   */
  public static ClockInModule_ProvideClockInModelFactory create(ClockInModule module, Provider<ClockInModel> modelProvider) {
    return new ClockInModule_ProvideClockInModelFactory(module, modelProvider);
  }

  public static ClockInContract.Model proxyProvideClockInModel(ClockInModule instance, ClockInModel model) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideClockInModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
