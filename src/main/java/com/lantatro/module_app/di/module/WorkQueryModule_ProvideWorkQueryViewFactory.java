/*
 * Supplies the WorkQueryContract.View binding by returning the view stored in WorkQueryModule on
 * each get(). The module's constructor accepts null, so this factory's non-null check is where a
 * missing view first raises NullPointerException. That happens at injection time, not when the
 * module is built.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.WorkQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkQueryModule_ProvideWorkQueryViewFactory implements Factory<WorkQueryContract.View> {
  private final WorkQueryModule module;

  public WorkQueryModule_ProvideWorkQueryViewFactory(WorkQueryModule module) {
    this.module = module;
  }

  @Override
  public WorkQueryContract.View get() {
    return proxyProvideWorkQueryView(module);
  }

  public static WorkQueryModule_ProvideWorkQueryViewFactory create(WorkQueryModule module) {
    return new WorkQueryModule_ProvideWorkQueryViewFactory(module);
  }

  public static WorkQueryContract.View proxyProvideWorkQueryView(WorkQueryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorkQueryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
