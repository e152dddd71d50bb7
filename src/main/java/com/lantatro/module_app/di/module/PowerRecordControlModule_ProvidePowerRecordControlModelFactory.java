/*
 * Supplies PowerRecordControlContract.Model by fetching a PowerRecordControlModel from its
 * provider and routing it through PowerRecordControlModule.providePowerRecordControlModel. The
 * module and provider are fixed at construction and reused for every get call.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerRecordControlContract;
import com.lantatro.module_app.mvp.model.PowerRecordControlModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerRecordControlModule_ProvidePowerRecordControlModelFactory implements Factory<PowerRecordControlContract.Model> {
  private final PowerRecordControlModule module;

  /**
   * Asked anew on each get; this class keeps no model instance of its own.
   */
  private final Provider<PowerRecordControlModel> modelProvider;

  public PowerRecordControlModule_ProvidePowerRecordControlModelFactory(
      PowerRecordControlModule module, Provider<PowerRecordControlModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PowerRecordControlContract.Model get() {
    // Fetches the model before calling the module, since the module method takes it as its
    // argument.
    return proxyProvidePowerRecordControlModel(module, modelProvider.get());
  }

  public static PowerRecordControlModule_ProvidePowerRecordControlModelFactory create(
      PowerRecordControlModule module, Provider<PowerRecordControlModel> modelProvider) {
    return new PowerRecordControlModule_ProvidePowerRecordControlModelFactory(module, modelProvider);
  }

  public static PowerRecordControlContract.Model proxyProvidePowerRecordControlModel(
      PowerRecordControlModule instance, PowerRecordControlModel model) {
    // checkNotNull turns a null module result into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePowerRecordControlModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
