/*
 * Supplies PowerLogContract.Model: each get pulls a PowerLogModel from the provider, hands it to
 * PowerLogModule.providePowerLogModel and null-checks the result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerLogContract;
import com.lantatro.module_app.mvp.model.PowerLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerLogModule_ProvidePowerLogModelFactory implements Factory<PowerLogContract.Model> {
  private final PowerLogModule module;

  private final Provider<PowerLogModel> modelProvider;

  public PowerLogModule_ProvidePowerLogModelFactory(
      PowerLogModule module, Provider<PowerLogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PowerLogContract.Model get() {
    // The provider is asked first, because the module method takes the model as its argument;
    // nothing is cached in this class.
    return proxyProvidePowerLogModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor; neither dependency is touched until get runs.
   */
  public static PowerLogModule_ProvidePowerLogModelFactory create(
      PowerLogModule module, Provider<PowerLogModel> modelProvider) {
    return new PowerLogModule_ProvidePowerLogModelFactory(module, modelProvider);
  }

  public static PowerLogContract.Model proxyProvidePowerLogModel(
      PowerLogModule instance, PowerLogModel model) {
    // Throws a NullPointerException carrying the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePowerLogModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
