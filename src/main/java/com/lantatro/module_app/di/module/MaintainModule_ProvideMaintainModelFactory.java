/*
 * Supplies MaintainContract.Model: get() pulls a MaintainModel from modelProvider and passes it to
 * MaintainModule.provideMaintainModel, which returns it as is. The module and provider are set
 * once in the constructor and never replaced.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.MaintainContract;
import com.lantatro.module_app.mvp.model.MaintainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds MaintainContract.Model to the MaintainModel obtained from modelProvider.
 */
public final class MaintainModule_ProvideMaintainModelFactory implements Factory<MaintainContract.Model> {
  private final MaintainModule module;

  private final Provider<MaintainModel> modelProvider;

  public MaintainModule_ProvideMaintainModelFactory(MaintainModule module, Provider<MaintainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintainContract.Model get() {
    // The provider is read on each call, not cached by this factory.
    return proxyProvideMaintainModel(module, modelProvider.get());
  }

  public static MaintainModule_ProvideMaintainModelFactory create(MaintainModule module, Provider<MaintainModel> modelProvider) {
    return new MaintainModule_ProvideMaintainModelFactory(module, modelProvider);
  }

  public static MaintainContract.Model proxyProvideMaintainModel(MaintainModule instance, MaintainModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMaintainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
