/*
 * Supplies ManagementContract.Model by taking a ManagementModel from modelProvider and passing it
 * through ManagementModule.provideManagementModel, which returns that object unchanged. create is
 * a static shortcut for the constructor.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ManagementContract;
import com.lantatro.module_app.mvp.model.ManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ManagementContract.Model to the ManagementModel obtained from modelProvider.
 */
public final class ManagementModule_ProvideManagementModelFactory implements Factory<ManagementContract.Model> {
  private final ManagementModule module;

  private final Provider<ManagementModel> modelProvider;

  public ManagementModule_ProvideManagementModelFactory(ManagementModule module, Provider<ManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagementContract.Model get() {
    // modelProvider.get() runs on each call before the module method, so a failure in the provider
    // stops the call before the module is reached.
    return proxyProvideManagementModel(module, modelProvider.get());
  }

  public static ManagementModule_ProvideManagementModelFactory create(ManagementModule module, Provider<ManagementModel> modelProvider) {
    return new ManagementModule_ProvideManagementModelFactory(module, modelProvider);
  }

  public static ManagementContract.Model proxyProvideManagementModel(ManagementModule instance, ManagementModel model) {
    // Non-null is required: a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
