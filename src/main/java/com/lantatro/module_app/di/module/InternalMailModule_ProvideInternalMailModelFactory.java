/*
 * Dagger factory that takes an InternalMailModel from its provider and hands it through
 * InternalMailModule to supply the internal-mail contract model.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.InternalMailContract;
import com.lantatro.module_app.mvp.model.InternalMailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalMailModule_ProvideInternalMailModelFactory implements Factory<InternalMailContract.Model> {
  private final InternalMailModule module;

  private final Provider<InternalMailModel> modelProvider;
  
  public InternalMailModule_ProvideInternalMailModelFactory(InternalMailModule module, Provider<InternalMailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InternalMailContract.Model get() {
    // Holds no instance of its own: each get() asks modelProvider for a model and calls the module
    // again.
    return proxyProvideInternalMailModel(module, modelProvider.get());
  }

  /**
   * Static builder with the same effect as the constructor.
   */
  public static InternalMailModule_ProvideInternalMailModelFactory create(InternalMailModule module, Provider<InternalMailModel> modelProvider) {
    return new InternalMailModule_ProvideInternalMailModelFactory(module, modelProvider);
  }

  public static InternalMailContract.Model proxyProvideInternalMailModel(InternalMailModule instance, InternalMailModel model) {
    // The null check means a null model from the module throws a NullPointerException carrying
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideInternalMailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
