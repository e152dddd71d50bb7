/*
 * Builds the object graph that injects TracingActivity. The builder takes a TracingModule and an
 * AppComponent, and the private constructor wires every provider once in initialize. inject then
 * passes the image loader and presenter providers to the activity's members injector. Shared
 * services come from AppComponent through small adapters, and model, view and presenter are
 * wrapped in DoubleCheck, so each is built on its first get(). Each factory receives the provider
 * reference that its field holds at that moment, so providers must be assigned in dependency
 * order.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.TracingModule;
import com.lantatro.module_app.di.module.TracingModule_ProvideTracingModelFactory;
import com.lantatro.module_app.di.module.TracingModule_ProvideTracingViewFactory;
import com.lantatro.module_app.mvp.contract.TracingContract;
import com.lantatro.module_app.mvp.model.TracingModel;
import com.lantatro.module_app.mvp.model.TracingModel_Factory;
import com.lantatro.module_app.mvp.presenter.TracingPresenter;
import com.lantatro.module_app.mvp.presenter.TracingPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.TracingActivity;
import com.lantatro.module_app.mvp.ui.activity.TracingActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for TracingComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerTracingComponent implements TracingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; the contract-typed binding two fields below is built on top of it.
   */
  private Provider<TracingModel> tracingModelProvider;

  private Provider<TracingContract.Model> provideTracingModelProvider;

  private Provider<TracingContract.View> provideTracingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Built on first get() from all six collaborators, then returned to every later caller and to
   * every inject call on this component.
   */
  private Provider<TracingPresenter> tracingPresenterProvider;

  private DaggerTracingComponent(TracingModule tracingModuleParam, AppComponent appComponentParam) {
    initialize(tracingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TracingModule tracingModuleParam, final AppComponent appComponentParam) {
    // The three adapters come first because the model factory takes them as arguments, and a field
    // assigned later would still be null when it is passed.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck stores the first result and returns it on later calls, locking so that
    // concurrent first callers still share one model.
    this.tracingModelProvider = DoubleCheck.provider(TracingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model to TracingContract.Model, so this line depends on
    // tracingModelProvider already being set.
    this.provideTracingModelProvider = DoubleCheck.provider(TracingModule_ProvideTracingModelFactory.create(tracingModuleParam, tracingModelProvider));
    this.provideTracingViewProvider = DoubleCheck.provider(TracingModule_ProvideTracingViewFactory.create(tracingModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Must run last because it consumes both module bindings and three more adapters;
    // applicationProvider is the same adapter the model factory received.
    this.tracingPresenterProvider = DoubleCheck.provider(TracingPresenter_Factory.create(provideTracingModelProvider, provideTracingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TracingActivity activity) {
    // A new members injector is made on each call but gets the same cached providers, so a second
    // activity injected through this component receives the same presenter, built around the first
    // view.
    TracingActivity_MembersInjector.create(imageLoaderProvider, tracingPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private TracingModule tracingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tracingModule(TracingModule tracingModule) {
      // A null module fails here with NullPointerException rather than later in build().
      this.tracingModule = Preconditions.checkNotNull(tracingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TracingComponent build() {
      // A setter that was never called leaves its field null, which is reported as
      // IllegalStateException naming the missing class; calling build() again yields a second
      // component sharing the same module and AppComponent.
      Preconditions.checkBuilderRequirement(tracingModule, TracingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTracingComponent(tracingModule, appComponent);
    }
  }

  /**
   * Like the other adapters, this one keeps no cache, and each get() asks AppComponent again, so
   * instance identity is left to AppComponent.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so a
      // missing shared service fails where it is requested.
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
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
