/*
 * Supplies the SelectItemContract.Model binding. get requests a SelectItemModel from the provider,
 * passes it through the module's provide method and rejects a null result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.SelectItemContract;
import com.lantatro.module_app.mvp.model.SelectItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectItemModule_ProvideSelectItemModelFactory implements Factory<SelectItemContract.Model> {
  private final SelectItemModule module;

  /**
   * Holds the route to the concrete model; this factory keeps no cached instance.
   */
  private final Provider<SelectItemModel> modelProvider;

  public SelectItemModule_ProvideSelectItemModelFactory(SelectItemModule module,
      Provider<SelectItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectItemContract.Model get() {
    // A new provider call is made on each get, so instance reuse is up to the provider.
    return proxyProvideSelectItemModel(module, modelProvider.get());
  }

  public static SelectItemModule_ProvideSelectItemModelFactory create(SelectItemModule module,
      Provider<SelectItemModel> modelProvider) {
    return new SelectItemModule_ProvideSelectItemModelFactory(module, modelProvider);
  }

  /**
   * Static, so the provide step can be run with an existing module and model.
   */
  public static SelectItemContract.Model proxyProvideSelectItemModel(SelectItemModule instance,
      SelectItemModel model) {
    // Throws NullPointerException with this message if the provide method yields null.
    return Preconditions.checkNotNull(instance.provideSelectItemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
