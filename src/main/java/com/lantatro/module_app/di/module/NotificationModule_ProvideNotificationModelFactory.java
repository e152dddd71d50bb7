/*
 * Wraps a NotificationModule and a Provider so that each get() asks modelProvider for a fresh
 * NotificationModel, hands it to the module's provide method and returns the result, refusing
 * null.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.NotificationContract;
import com.lantatro.module_app.mvp.model.NotificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds NotificationContract.Model to the NotificationModel obtained from modelProvider.
 */
public final class NotificationModule_ProvideNotificationModelFactory implements Factory<NotificationContract.Model> {
  private final NotificationModule module;

  /**
   * Queried once per get(); this factory caches nothing, so any reuse of one instance depends on
   * modelProvider.
   */
  private final Provider<NotificationModel> modelProvider;

  public NotificationModule_ProvideNotificationModelFactory(NotificationModule module, Provider<NotificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotificationContract.Model get() {
    return proxyProvideNotificationModel(module, modelProvider.get());
  }

  public static NotificationModule_ProvideNotificationModelFactory create(NotificationModule module, Provider<NotificationModel> modelProvider) {
    return new NotificationModule_ProvideNotificationModelFactory(module, modelProvider);
  }

  /**
   * Checks the module's result with Dagger's Preconditions, which throws NullPointerException
   * carrying the message below instead of returning null.
   */
  public static NotificationContract.Model proxyProvideNotificationModel(NotificationModule instance, NotificationModel model) {
    return Preconditions.checkNotNull(instance.provideNotificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
