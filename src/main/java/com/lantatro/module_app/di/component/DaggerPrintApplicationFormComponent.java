/*
 * Assembles the print application form screen: a Builder gathers a PrintApplicationFormModule and
 * an AppComponent, initialize links the providers in dependency order, and inject fills a
 * PrintApplicationFormActivity with an ImageLoader and its presenter. Shared services are pulled
 * from the AppComponent through adapter providers, one per service, each asking again on every
 * get(). The concrete model depends on the repository manager, Gson and Application, is exposed
 * through the module as the contract model, and joins the module's view, error handler,
 * Application, image loader and app manager to build the presenter. Scoped bindings are built
 * lazily, on first request.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.PrintApplicationFormModule;
import com.lantatro.module_app.di.module.PrintApplicationFormModule_ProvidePrintApplicationFormModelFactory;
import com.lantatro.module_app.di.module.PrintApplicationFormModule_ProvidePrintApplicationFormViewFactory;
import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;
import com.lantatro.module_app.mvp.model.PrintApplicationFormModel;
import com.lantatro.module_app.mvp.model.PrintApplicationFormModel_Factory;
import com.lantatro.module_app.mvp.presenter.PrintApplicationFormPresenter;
import com.lantatro.module_app.mvp.presenter.PrintApplicationFormPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.PrintApplicationFormActivity;
import com.lantatro.module_app.mvp.ui.activity.PrintApplicationFormActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for PrintApplicationFormComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerPrintApplicationFormComponent implements PrintApplicationFormComponent {
  /**
   * Adapter for the repository manager; consumed only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached after the first get(), so the module always wraps one shared instance.
   */
  private Provider<PrintApplicationFormModel> printApplicationFormModelProvider;

  /**
   * Contract-typed model handed to the presenter; built by giving the cached concrete model to the
   * module.
   */
  private Provider<PrintApplicationFormContract.Model> providePrintApplicationFormModelProvider;

  /**
   * The view is supplied by the module with no further inputs.
   */
  private Provider<PrintApplicationFormContract.View> providePrintApplicationFormViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped presenter provider; repeat injections through this component reuse one presenter.
   */
  private Provider<PrintApplicationFormPresenter> printApplicationFormPresenterProvider;

  /**
   * Only reachable through Builder.build(), so both parameters are known non-null here.
   */
  private DaggerPrintApplicationFormComponent(PrintApplicationFormModule printApplicationFormModuleParam, AppComponent appComponentParam) {
    initialize(printApplicationFormModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references it is given when created, so every field passed as
   * an argument must already be assigned above; reordering these lines would leave factories
   * holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PrintApplicationFormModule printApplicationFormModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Example: a first presenter get() asks the module model provider, which asks this one, which
    // pulls repository manager, Gson and Application from AppComponent once; every later get()
    // returns the cached model.
    this.printApplicationFormModelProvider = DoubleCheck.provider(PrintApplicationFormModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePrintApplicationFormModelProvider = DoubleCheck.provider(PrintApplicationFormModule_ProvidePrintApplicationFormModelFactory.create(printApplicationFormModuleParam, printApplicationFormModelProvider));
    this.providePrintApplicationFormViewProvider = DoubleCheck.provider(PrintApplicationFormModule_ProvidePrintApplicationFormViewFactory.create(printApplicationFormModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The six arguments are passed in the order the presenter factory expects: model, view, error
    // handler, Application, image loader, app manager.
    this.printApplicationFormPresenterProvider = DoubleCheck.provider(PrintApplicationFormPresenter_Factory.create(providePrintApplicationFormModelProvider, providePrintApplicationFormViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PrintApplicationFormActivity activity) {
    // Builds a new members injector each time, but the presenter it injects comes from the scoped
    // provider, so two activities injected by one component share a presenter.
    PrintApplicationFormActivity_MembersInjector.create(imageLoaderProvider, printApplicationFormPresenterProvider).injectMembers(activity);
  }

  /**
   * Both the module and the AppComponent are required; setting either twice keeps the later value.
   */
  public static final class Builder {
    private PrintApplicationFormModule printApplicationFormModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder printApplicationFormModule(PrintApplicationFormModule printApplicationFormModule) {
      // Rejects null at once with NullPointerException.
      this.printApplicationFormModule = Preconditions.checkNotNull(printApplicationFormModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrintApplicationFormComponent build() {
      // Throws IllegalStateException if the module setter was never called.
      Preconditions.checkBuilderRequirement(printApplicationFormModule, PrintApplicationFormModule.class);
      // Same check for the AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrintApplicationFormComponent(printApplicationFormModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries AppComponent on every get(); a null result throws NullPointerException here.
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
      // Gson adapter used only by the model factory.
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
      // Application feeds both the model and the presenter factories.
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
      // Error handler adapter read only by the presenter factory.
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
      // Used for the activity's own field and for the presenter, so each inject may read it twice.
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
      // App manager adapter; a null from AppComponent fails here.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
