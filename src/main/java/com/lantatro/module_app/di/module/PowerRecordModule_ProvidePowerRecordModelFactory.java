/*
 * Supplies PowerRecordContract.Model: get takes a PowerRecordModel from the provider, passes it to
 * PowerRecordModule.providePowerRecordModel and rejects a null result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerRecordContract;
import com.lantatro.module_app.mvp.model.PowerRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerRecordModule_ProvidePowerRecordModelFactory implements Factory<PowerRecordContract.Model> {
  private final PowerRecordModule module;

  /**
   * Read on every get call, so instance reuse is decided by this provider, not by this class.
   */
  private final Provider<PowerRecordModel> modelProvider;

  public PowerRecordModule_ProvidePowerRecordModelFactory(
      PowerRecordModule module, Provider<PowerRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PowerRecordContract.Model get() {
    return proxyProvidePowerRecordModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor; neither argument is used until get runs.
   */
  public static PowerRecordModule_ProvidePowerRecordModelFactory create(
      PowerRecordModule module, Provider<PowerRecordModel> modelProvider) {
    return new PowerRecordModule_ProvidePowerRecordModelFactory(module, modelProvider);
  }

  public static PowerRecordContract.Model proxyProvidePowerRecordModel(
      PowerRecordModule instance, PowerRecordModel model) {
    // A null return from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePowerRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
