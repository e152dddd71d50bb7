/*
 * Builds SelectItemModel instances. The repository manager goes to the constructor, then Gson and
 * Application are set through SelectItemModel_MembersInjector.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectItemModel_Factory implements Factory<SelectItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectItemModel get() {
    // The members injector can only run after the constructor returns, so the injected fields are
    // set last. Each get produces a separate model.
    SelectItemModel instance = new SelectItemModel(repositoryManagerProvider.get());
    SelectItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the providers; resolution waits for get.
   */
  public static SelectItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses member injection, so mGson and mApplication keep their default null.
   */
  public static SelectItemModel newSelectItemModel(IRepositoryManager repositoryManager) {
    return new SelectItemModel(repositoryManager);
  }
}
