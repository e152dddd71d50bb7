/*
 * Supplies the RepairsContract.Model binding. get pulls a RepairsModel from the provider, passes
 * it through the module's provide method and rejects a null result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.RepairsContract;
import com.lantatro.module_app.mvp.model.RepairsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairsModule_ProvideRepairsModelFactory implements Factory<RepairsContract.Model> {
  private final RepairsModule module;

  /**
   * Source of the concrete model; any scoping or reuse is decided by whoever built this provider.
   */
  private final Provider<RepairsModel> modelProvider;

  public RepairsModule_ProvideRepairsModelFactory(RepairsModule module,
      Provider<RepairsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairsContract.Model get() {
    // The provider is consulted on each call, so repeated get calls may yield distinct models.
    return proxyProvideRepairsModel(module, modelProvider.get());
  }

  public static RepairsModule_ProvideRepairsModelFactory create(RepairsModule module,
      Provider<RepairsModel> modelProvider) {
    return new RepairsModule_ProvideRepairsModelFactory(module, modelProvider);
  }

  public static RepairsContract.Model proxyProvideRepairsModel(RepairsModule instance,
      RepairsModel model) {
    // Throws NullPointerException with this message when the provide method returns null.
    return Preconditions.checkNotNull(instance.provideRepairsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
