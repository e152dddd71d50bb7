/*
 * Supplies RecordLeftContract.View by reading it from the RecordLeftModule it holds; each get
 * returns the view that module was built with.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.RecordLeftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordLeftModule_ProvideRecordLeftViewFactory implements Factory<RecordLeftContract.View> {
  private final RecordLeftModule module;

  public RecordLeftModule_ProvideRecordLeftViewFactory(RecordLeftModule module) {
    this.module = module;
  }

  @Override
  public RecordLeftContract.View get() {
    return proxyProvideRecordLeftView(module);
  }

  public static RecordLeftModule_ProvideRecordLeftViewFactory create(RecordLeftModule module) {
    return new RecordLeftModule_ProvideRecordLeftViewFactory(module);
  }

  /**
   * Callable without a factory instance, and able to reach the package-private
   * provideRecordLeftView because it shares the module's package; a null view throws a
   * NullPointerException.
   */
  public static RecordLeftContract.View proxyProvideRecordLeftView(RecordLeftModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecordLeftView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
