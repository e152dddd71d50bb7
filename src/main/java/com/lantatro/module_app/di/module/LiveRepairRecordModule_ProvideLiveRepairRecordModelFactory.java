/*
 * Supplies LiveRepairRecordContract.Model by fetching a LiveRepairRecordModel from modelProvider
 * and passing it through LiveRepairRecordModule.provideLiveRepairRecordModel, which returns it
 * unchanged. create and the constructor build the same object; the static proxy lets a caller skip
 * the factory altogether.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.LiveRepairRecordContract;
import com.lantatro.module_app.mvp.model.LiveRepairRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds LiveRepairRecordContract.Model to the LiveRepairRecordModel obtained from modelProvider.
 */
public final class LiveRepairRecordModule_ProvideLiveRepairRecordModelFactory implements Factory<LiveRepairRecordContract.Model> {
  private final LiveRepairRecordModule module;

  private final Provider<LiveRepairRecordModel> modelProvider;

  public LiveRepairRecordModule_ProvideLiveRepairRecordModelFactory(LiveRepairRecordModule module, Provider<LiveRepairRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRepairRecordContract.Model get() {
    // Nothing is memoized here; each call asks modelProvider again, so whether the same model
    // comes back depends on that provider.
    return proxyProvideLiveRepairRecordModel(module, modelProvider.get());
  }

  public static LiveRepairRecordModule_ProvideLiveRepairRecordModelFactory create(LiveRepairRecordModule module, Provider<LiveRepairRecordModel> modelProvider) {
    return new LiveRepairRecordModule_ProvideLiveRepairRecordModelFactory(module, modelProvider);
  }

  public static LiveRepairRecordContract.Model proxyProvideLiveRepairRecordModel(LiveRepairRecordModule instance, LiveRepairRecordModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveRepairRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
