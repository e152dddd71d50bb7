/*
 * Supplies ListContract.Model for LiveRepairLogModule: get() takes a model from modelProvider and
 * passes it through provideLiveRepairLogModel, which returns that same object. The factory keeps
 * no instance of its own, so repeated get() calls repeat both steps.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ListContract;
import com.lantatro.module_app.mvp.model.LiveRepairLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ListContract.Model to the LiveRepairLogModel obtained from modelProvider.
 */
public final class LiveRepairLogModule_ProvideLiveRepairLogModelFactory implements Factory<ListContract.Model> {
  private final LiveRepairLogModule module;

  private final Provider<LiveRepairLogModel> modelProvider;

  public LiveRepairLogModule_ProvideLiveRepairLogModelFactory(LiveRepairLogModule module, Provider<LiveRepairLogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListContract.Model get() {
    return proxyProvideLiveRepairLogModel(module, modelProvider.get());
  }

  public static LiveRepairLogModule_ProvideLiveRepairLogModelFactory create(LiveRepairLogModule module, Provider<LiveRepairLogModel> modelProvider) {
    return new LiveRepairLogModule_ProvideLiveRepairLogModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that needs no factory instance; it throws NullPointerException with the
   * given message if the module returns null.
   */
  public static ListContract.Model proxyProvideLiveRepairLogModel(LiveRepairLogModule instance, LiveRepairLogModel model) {
    return Preconditions.checkNotNull(instance.provideLiveRepairLogModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
