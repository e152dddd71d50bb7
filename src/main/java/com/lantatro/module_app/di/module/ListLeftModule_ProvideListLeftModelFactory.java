/*
 * Dagger factory that takes a ListLeftModel from its provider and returns it through
 * ListLeftModule as the list contract model.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.ListLeftContract;
import com.lantatro.module_app.mvp.model.ListLeftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListLeftModule_ProvideListLeftModelFactory implements Factory<ListLeftContract.Model> {
  private final ListLeftModule module;

  private final Provider<ListLeftModel> modelProvider;
  
  public ListLeftModule_ProvideListLeftModelFactory(ListLeftModule module, Provider<ListLeftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListLeftContract.Model get() {
    // No caching happens here; each get() pulls a model from modelProvider and calls the module
    // again.
    return proxyProvideListLeftModel(module, modelProvider.get());
  }

  /**
   * Static builder with the same effect as the constructor.
   */
  public static ListLeftModule_ProvideListLeftModelFactory create(ListLeftModule module, Provider<ListLeftModel> modelProvider) {
    return new ListLeftModule_ProvideListLeftModelFactory(module, modelProvider);
  }

  public static ListLeftContract.Model proxyProvideListLeftModel(ListLeftModule instance, ListLeftModel model) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideListLeftModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
