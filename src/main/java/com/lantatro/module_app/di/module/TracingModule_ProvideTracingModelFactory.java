/*
 * Supplies the TracingContract.Model binding. get pulls a TracingModel from the provider, passes
 * it through the module's provide method and rejects a null result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.TracingContract;
import com.lantatro.module_app.mvp.model.TracingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracingModule_ProvideTracingModelFactory implements Factory<TracingContract.Model> {
  private final TracingModule module;

  /**
   * Source of the concrete model; any scoping is applied by whoever built this provider.
   */
  private final Provider<TracingModel> modelProvider;

  public TracingModule_ProvideTracingModelFactory(TracingModule module,
      Provider<TracingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TracingContract.Model get() {
    // The provider is consulted on each call, so repeated gets may yield distinct models.
    return proxyProvideTracingModel(module, modelProvider.get());
  }

  public static TracingModule_ProvideTracingModelFactory create(TracingModule module,
      Provider<TracingModel> modelProvider) {
    return new TracingModule_ProvideTracingModelFactory(module, modelProvider);
  }

  public static TracingContract.Model proxyProvideTracingModel(TracingModule instance,
      TracingModel model) {
    // Throws NullPointerException with this message when the provide method returns null.
    return Preconditions.checkNotNull(instance.provideTracingModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
