/*
 * Supplies LiveRepairDetailsContract.Model by pulling a LiveRepairDetailsModel from modelProvider
 * and handing it to the module's provideLiveRepairDetailsModel. Both dependencies are fixed at
 * construction, and nothing is cached here, so each get() asks the provider and the module again.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;
import com.lantatro.module_app.mvp.model.LiveRepairDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds LiveRepairDetailsContract.Model to the LiveRepairDetailsModel obtained from modelProvider.
 */
public final class LiveRepairDetailsModule_ProvideLiveRepairDetailsModelFactory implements Factory<LiveRepairDetailsContract.Model> {
  private final LiveRepairDetailsModule module;

  private final Provider<LiveRepairDetailsModel> modelProvider;

  public LiveRepairDetailsModule_ProvideLiveRepairDetailsModelFactory(LiveRepairDetailsModule module, Provider<LiveRepairDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRepairDetailsContract.Model get() {
    // The model is fetched inside get(), not in the constructor, so the provider is consulted only
    // when a Model is requested.
    return proxyProvideLiveRepairDetailsModel(module, modelProvider.get());
  }

  public static LiveRepairDetailsModule_ProvideLiveRepairDetailsModelFactory create(LiveRepairDetailsModule module, Provider<LiveRepairDetailsModel> modelProvider) {
    return new LiveRepairDetailsModule_ProvideLiveRepairDetailsModelFactory(module, modelProvider);
  }

  public static LiveRepairDetailsContract.Model proxyProvideLiveRepairDetailsModel(LiveRepairDetailsModule instance, LiveRepairDetailsModel model) {
    // A null result from the module fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLiveRepairDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
