/*
 * Creates SignInQueryModel objects. get hands the repository manager to the constructor, then
 * injects Gson and Application through SignInQueryModel_MembersInjector.
 */
package com.lantatro.module_app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInQueryModel_Factory implements Factory<SignInQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInQueryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignInQueryModel get() {
    // Every call creates a new model and pulls a fresh value from each provider; the factory
    // caches nothing.
    SignInQueryModel instance = new SignInQueryModel(repositoryManagerProvider.get());
    SignInQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignInQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get is called.
   */
  public static SignInQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignInQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model gets its repository manager, but mGson and mApplication stay
   * null.
   */
  public static SignInQueryModel newSignInQueryModel(IRepositoryManager repositoryManager) {
    return new SignInQueryModel(repositoryManager);
  }
}
