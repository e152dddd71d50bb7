/*
 * Wires the record state screen: a Builder collects a RecordStateModule and an AppComponent,
 * initialize links the providers once, and inject gives a RecordStateActivity an ImageLoader and
 * its presenter. App-wide services are reached through adapter providers that query the
 * AppComponent on every get(). The concrete model is built from the repository manager, Gson and
 * Application, wrapped by the module as the contract model, then joined with the module's view and
 * the other services to form the presenter. Scoped model, view and presenter are only built on
 * first request, usually during inject.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.RecordStateModule;
import com.lantatro.module_app.di.module.RecordStateModule_ProvideRecordStateModelFactory;
import com.lantatro.module_app.di.module.RecordStateModule_ProvideRecordStateViewFactory;
import com.lantatro.module_app.mvp.contract.RecordStateContract;
import com.lantatro.module_app.mvp.model.RecordStateModel;
import com.lantatro.module_app.mvp.model.RecordStateModel_Factory;
import com.lantatro.module_app.mvp.presenter.RecordStatePresenter;
import com.lantatro.module_app.mvp.presenter.RecordStatePresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.RecordStateActivity;
import com.lantatro.module_app.mvp.ui.activity.RecordStateActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for RecordStateComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerRecordStateComponent implements RecordStateComponent {
  /**
   * Repository manager adapter; only the model factory uses it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached after its first build so the module always wraps the same instance.
   */
  private Provider<RecordStateModel> recordStateModelProvider;

  /**
   * Contract-typed model passed to the presenter, produced by the module from the cached concrete
   * model.
   */
  private Provider<RecordStateContract.Model> provideRecordStateModelProvider;

  /**
   * View supplied by the module with no other dependencies.
   */
  private Provider<RecordStateContract.View> provideRecordStateViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped presenter; every inject on this component receives the same one.
   */
  private Provider<RecordStatePresenter> recordStatePresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming both arguments are present.
   */
  private DaggerRecordStateComponent(RecordStateModule recordStateModuleParam, AppComponent appComponentParam) {
    initialize(recordStateModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references given at creation, so a field passed as an
   * argument must be assigned above its use; swapping lines would leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RecordStateModule recordStateModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Example: the first presenter get() calls the module model provider, which calls this one,
    // which fetches repository manager, Gson and Application from AppComponent once; later calls
    // reuse that model.
    this.recordStateModelProvider = DoubleCheck.provider(RecordStateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRecordStateModelProvider = DoubleCheck.provider(RecordStateModule_ProvideRecordStateModelFactory.create(recordStateModuleParam, recordStateModelProvider));
    this.provideRecordStateViewProvider = DoubleCheck.provider(RecordStateModule_ProvideRecordStateViewFactory.create(recordStateModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order follows the presenter factory: model, view, error handler, Application, image
    // loader, app manager.
    this.recordStatePresenterProvider = DoubleCheck.provider(RecordStatePresenter_Factory.create(provideRecordStateModelProvider, provideRecordStateViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RecordStateActivity activity) {
    // A fresh injector per call, but the presenter comes from the scoped provider, so activities
    // injected by one component share a presenter while the image loader is fetched anew.
    RecordStateActivity_MembersInjector.create(imageLoaderProvider, recordStatePresenterProvider).injectMembers(activity);
  }

  /**
   * The module and AppComponent are both mandatory; a repeated setter call keeps the later value.
   */
  public static final class Builder {
    private RecordStateModule recordStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recordStateModule(RecordStateModule recordStateModule) {
      // Null fails immediately with NullPointerException.
      this.recordStateModule = Preconditions.checkNotNull(recordStateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecordStateComponent build() {
      // IllegalStateException if the module setter was skipped.
      Preconditions.checkBuilderRequirement(recordStateModule, RecordStateModule.class);
      // The same check for the AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecordStateComponent(recordStateModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries AppComponent on each get(); a null result throws NullPointerException here instead
      // of inside the model.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson adapter for the model factory.
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application is used by both the model and presenter factories.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Error handler adapter, read only by the presenter factory.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Serves both the activity field and the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  private static final class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // App manager for the presenter; a null return fails here.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
