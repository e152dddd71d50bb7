/*
 * Wires the personal screen's object graph and injects a PersonalFragment from it. Builder
 * collects a PersonalModule and an AppComponent, build() checks that both were set, and the
 * constructor then links the providers in initialize(). Shared services are read from the
 * AppComponent on each request. The model, the module's model and view bindings and the presenter
 * are cached once per component, so repeated requests for the presenter from the same component
 * reuse the objects made on the first one.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.PersonalModule;
import com.lantatro.module_app.di.module.PersonalModule_ProvidePersonalModelFactory;
import com.lantatro.module_app.di.module.PersonalModule_ProvidePersonalViewFactory;
import com.lantatro.module_app.mvp.contract.PersonalContract;
import com.lantatro.module_app.mvp.model.PersonalModel;
import com.lantatro.module_app.mvp.model.PersonalModel_Factory;
import com.lantatro.module_app.mvp.presenter.PersonalPresenter;
import com.lantatro.module_app.mvp.presenter.PersonalPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.PersonalFragment;
import com.lantatro.module_app.mvp.ui.fragment.PersonalFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for PersonalComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerPersonalComponent implements PersonalComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; the presenter reaches it only through the module's model binding, which
   * wraps this provider.
   */
  private Provider<PersonalModel> personalModelProvider;

  private Provider<PersonalContract.Model> providePersonalModelProvider;

  /**
   * The view factory takes only the module, so no other provider feeds this binding.
   */
  private Provider<PersonalContract.View> providePersonalViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PersonalPresenter> personalPresenterProvider;

  /**
   * Private so that instances come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerPersonalComponent(PersonalModule personalModuleParam, AppComponent appComponentParam) {
    initialize(personalModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives the provider fields as they stand at that moment, so a
   * field must be assigned before the line that passes it. Moving the presenter line above the
   * model binding line would hand the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PersonalModule personalModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model returned by get() and gives back that same instance on
    // later calls to this provider.
    this.personalModelProvider = DoubleCheck.provider(PersonalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePersonalModelProvider = DoubleCheck.provider(PersonalModule_ProvidePersonalModelFactory.create(personalModuleParam, personalModelProvider));
    this.providePersonalViewProvider = DoubleCheck.provider(PersonalModule_ProvidePersonalViewFactory.create(personalModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.personalPresenterProvider = DoubleCheck.provider(PersonalPresenter_Factory.create(providePersonalModelProvider, providePersonalViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PersonalFragment fragment) {
    // A new members injector is made on each call, but it wraps the same cached presenter
    // provider, so two fragments injected by one component share a presenter.
    PersonalFragment_MembersInjector.create(personalPresenterProvider).injectMembers(fragment);
  }

  /**
   * A setter may be called more than once; the last value is kept.
   */
  public static final class Builder {
    private PersonalModule personalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personalModule(PersonalModule personalModule) {
      // checkNotNull throws NullPointerException at once on a null module, before build() runs.
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonalComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if its setter was
      // never called.
      Preconditions.checkBuilderRequirement(personalModule, PersonalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonalComponent(personalModule, appComponent);
    }
  }

  /**
   * Not wrapped in DoubleCheck: each get() asks the AppComponent again, so whether the instance is
   * shared depends on how the AppComponent provides it.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException here instead of reaching the
      // model.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same call-through for Gson, which only the model factory receives.
   */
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

  /**
   * Call-through for the Application, which both the model and presenter factories receive.
   */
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

  /**
   * Call-through for the error handler, passed only to the presenter factory.
   */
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

  /**
   * Call-through for the image loader; here only the presenter factory gets it, not the fragment
   * injector.
   */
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

  /**
   * Call-through for the app manager, the last of the presenter's six inputs.
   */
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
