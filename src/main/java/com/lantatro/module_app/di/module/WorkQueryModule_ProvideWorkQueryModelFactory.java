/*
 * Supplies the WorkQueryContract.Model binding. get() takes a WorkQueryModel from the injected
 * provider and passes it through WorkQueryModule.provideWorkQueryModel, which returns that same
 * object under the interface type. The static proxy's non-null check throws NullPointerException
 * on a null result, so a null from the provider is rejected here.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.WorkQueryContract;
import com.lantatro.module_app.mvp.model.WorkQueryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkQueryModule_ProvideWorkQueryModelFactory implements Factory<WorkQueryContract.Model> {
  private final WorkQueryModule module;

  private final Provider<WorkQueryModel> modelProvider;

  public WorkQueryModule_ProvideWorkQueryModelFactory(WorkQueryModule module,
      Provider<WorkQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkQueryContract.Model get() {
    // Nothing is cached; each call asks the provider again.
    return proxyProvideWorkQueryModel(module, modelProvider.get());
  }

  public static WorkQueryModule_ProvideWorkQueryModelFactory create(WorkQueryModule module,
      Provider<WorkQueryModel> modelProvider) {
    return new WorkQueryModule_ProvideWorkQueryModelFactory(module, modelProvider);
  }

  public static WorkQueryContract.Model proxyProvideWorkQueryModel(WorkQueryModule instance, WorkQueryModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkQueryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
