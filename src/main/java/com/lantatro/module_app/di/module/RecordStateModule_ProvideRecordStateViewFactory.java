/*
 * Supplies the RecordStateContract.View binding. get forwards to the module's provide method, and
 * the static proxy rejects a null view.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.RecordStateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordStateModule_ProvideRecordStateViewFactory implements Factory<RecordStateContract.View> {
  private final RecordStateModule module;

  public RecordStateModule_ProvideRecordStateViewFactory(RecordStateModule module) {
    this.module = module;
  }

  @Override
  public RecordStateContract.View get() {
    return proxyProvideRecordStateView(module);
  }

  public static RecordStateModule_ProvideRecordStateViewFactory create(RecordStateModule module) {
    return new RecordStateModule_ProvideRecordStateViewFactory(module);
  }

  public static RecordStateContract.View proxyProvideRecordStateView(RecordStateModule instance) {
    // A null view given to the RecordStateModule constructor is only caught here, as a
    // NullPointerException at first lookup, not when the module is created.
    return Preconditions.checkNotNull(instance.provideRecordStateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
