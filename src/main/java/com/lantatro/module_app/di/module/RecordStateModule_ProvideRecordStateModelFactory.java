/*
 * Supplies the RecordStateContract.Model binding. get asks the provider for a RecordStateModel and
 * passes it through the module's provide method. It then rejects a null result.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.RecordStateContract;
import com.lantatro.module_app.mvp.model.RecordStateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordStateModule_ProvideRecordStateModelFactory implements Factory<RecordStateContract.Model> {
  private final RecordStateModule module;

  /**
   * Yields the concrete model on demand; whatever caching or scoping applies lives outside this
   * factory.
   */
  private final Provider<RecordStateModel> modelProvider;

  public RecordStateModule_ProvideRecordStateModelFactory(RecordStateModule module,
      Provider<RecordStateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordStateContract.Model get() {
    // modelProvider is queried on every call, so each get may return a fresh model unless the
    // provider reuses one.
    return proxyProvideRecordStateModel(module, modelProvider.get());
  }

  public static RecordStateModule_ProvideRecordStateModelFactory create(RecordStateModule module,
      Provider<RecordStateModel> modelProvider) {
    return new RecordStateModule_ProvideRecordStateModelFactory(module, modelProvider);
  }

  /**
   * Static so a component can run the provide step directly with a module and model it already
   * holds, without building a factory.
   */
  public static RecordStateContract.Model proxyProvideRecordStateModel(RecordStateModule instance,
      RecordStateModel model) {
    // checkNotNull throws NullPointerException with this message if the provide method returns
    // null.
    return Preconditions.checkNotNull(instance.provideRecordStateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
