/*
 * Supplies RecordLeftContract.Model: each get pulls a RecordLeftModel from the provider, routes it
 * through RecordLeftModule.provideRecordLeftModel and checks the result for null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.RecordLeftContract;
import com.lantatro.module_app.mvp.model.RecordLeftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordLeftModule_ProvideRecordLeftModelFactory implements Factory<RecordLeftContract.Model> {
  private final RecordLeftModule module;

  /**
   * Asked on every get call; this class holds no model of its own between calls.
   */
  private final Provider<RecordLeftModel> modelProvider;

  public RecordLeftModule_ProvideRecordLeftModelFactory(
      RecordLeftModule module, Provider<RecordLeftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordLeftContract.Model get() {
    // The model must be obtained first because the module method receives it as its argument.
    return proxyProvideRecordLeftModel(module, modelProvider.get());
  }

  public static RecordLeftModule_ProvideRecordLeftModelFactory create(
      RecordLeftModule module, Provider<RecordLeftModel> modelProvider) {
    return new RecordLeftModule_ProvideRecordLeftModelFactory(module, modelProvider);
  }

  public static RecordLeftContract.Model proxyProvideRecordLeftModel(
      RecordLeftModule instance, RecordLeftModel model) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRecordLeftModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
