/*
 * Supplies PowerSearchContract.Model by pulling a PowerSearchModel from its provider on each get
 * and passing it through PowerSearchModule.providePowerSearchModel.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.PowerSearchContract;
import com.lantatro.module_app.mvp.model.PowerSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerSearchModule_ProvidePowerSearchModelFactory implements Factory<PowerSearchContract.Model> {
  /**
   * The module instance used for every get; it is fixed when the factory is built.
   */
  private final PowerSearchModule module;

  private final Provider<PowerSearchModel> modelProvider;

  public PowerSearchModule_ProvidePowerSearchModelFactory(
      PowerSearchModule module, Provider<PowerSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PowerSearchContract.Model get() {
    // The provider runs before the module method, because that method needs the model as its
    // argument.
    return proxyProvidePowerSearchModel(module, modelProvider.get());
  }

  public static PowerSearchModule_ProvidePowerSearchModelFactory create(
      PowerSearchModule module, Provider<PowerSearchModel> modelProvider) {
    return new PowerSearchModule_ProvidePowerSearchModelFactory(module, modelProvider);
  }

  public static PowerSearchContract.Model proxyProvidePowerSearchModel(
      PowerSearchModule instance, PowerSearchModel model) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null.
    return Preconditions.checkNotNull(
        instance.providePowerSearchModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
