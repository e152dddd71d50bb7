/*
 * Hands out the View held by a NotificationModule, going back to the module on every get() and
 * rejecting a null answer.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.NotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View that was stored in NotificationModule.
 */
public final class NotificationModule_ProvideNotificationViewFactory implements Factory<NotificationContract.View> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationViewFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    // Delegates to the static proxy so that get() and any direct callers share one null check.
    return proxyProvideNotificationView(module);
  }

  public static NotificationModule_ProvideNotificationViewFactory create(NotificationModule module) {
    return new NotificationModule_ProvideNotificationViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module's View is null.
   */
  public static NotificationContract.View proxyProvideNotificationView(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
