/*
 * Wires a SecurityActivity from a SecurityModule and an AppComponent. The Builder takes both
 * inputs and build() rejects a missing one; the constructor then runs initialize, which links
 * providers in dependency order. AppComponent accessors feed SecurityModel_Factory, the module
 * adapts that model and supplies the view, and SecurityPresenter_Factory combines them with the
 * error handler, Application, image loader and app manager. No object exists until some get is
 * called. After that, the model, view and presenter stay fixed for this component instance, but
 * the AppComponent values are asked for again on each get.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.SecurityModule;
import com.lantatro.module_app.di.module.SecurityModule_ProvideSecurityModelFactory;
import com.lantatro.module_app.di.module.SecurityModule_ProvideSecurityViewFactory;
import com.lantatro.module_app.mvp.contract.SecurityContract;
import com.lantatro.module_app.mvp.model.SecurityModel;
import com.lantatro.module_app.mvp.model.SecurityModel_Factory;
import com.lantatro.module_app.mvp.presenter.SecurityPresenter;
import com.lantatro.module_app.mvp.presenter.SecurityPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.SecurityActivity;
import com.lantatro.module_app.mvp.ui.activity.SecurityActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for SecurityComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerSecurityComponent implements SecurityComponent {
  /**
   * Assigned once by initialize. This field and the two after it read from the AppComponent on
   * every get and keep no copy.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached wrapper around SecurityModel_Factory, so the concrete model is built on the first get
   * only.
   */
  private Provider<SecurityModel> securityModelProvider;

  /**
   * Passes the cached SecurityModel through the module's provide method. A second cache means that
   * method runs at most once here.
   */
  private Provider<SecurityContract.Model> provideSecurityModelProvider;

  /**
   * Built from the module alone and cached, so the module's view method runs at most once per
   * component.
   */
  private Provider<SecurityContract.View> provideSecurityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so repeated inject calls on one component share a single presenter, and through it a
   * single model and view.
   */
  private Provider<SecurityPresenter> securityPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked that neither argument is
   * missing.
   */
  private DaggerSecurityComponent(SecurityModule securityModuleParam, AppComponent appComponentParam) {
    initialize(securityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call copies the provider fields as they are at that moment. A provider must
   * therefore be assigned before the line that passes it on, or the factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SecurityModule securityModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get runs the factory with the repository manager, Gson and Application providers.
    // Later gets return that instance, and DoubleCheck's locking prevents a second build under
    // concurrent calls.
    this.securityModelProvider = DoubleCheck.provider(SecurityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSecurityModelProvider = DoubleCheck.provider(SecurityModule_ProvideSecurityModelFactory.create(securityModuleParam, securityModelProvider));
    this.provideSecurityViewProvider = DoubleCheck.provider(SecurityModule_ProvideSecurityViewFactory.create(securityModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments follow the factory's parameter order. Of these, only the model and view providers
    // are cached. The error handler, Application, image loader and app manager come fresh from the
    // AppComponent each time.
    this.securityPresenterProvider = DoubleCheck.provider(SecurityPresenter_Factory.create(provideSecurityModelProvider, provideSecurityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Builds a new members injector on each call from the image loader and presenter providers. The
   * first presenter read builds the whole chain, and later activities get the cached objects.
   */
  @Override
  public void inject(SecurityActivity activity) {
    SecurityActivity_MembersInjector.create(imageLoaderProvider, securityPresenterProvider).injectMembers(activity);
  }

  /**
   * Each setter throws NullPointerException on null right away. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private SecurityModule securityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs cause IllegalStateException naming their class. Calling build twice yields
     * two independent components, each with its own presenter.
     */
    public SecurityComponent build() {
      Preconditions.checkBuilderRequirement(securityModule, SecurityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSecurityComponent(securityModule, appComponent);
    }
  }

  /**
   * Looks up the repository manager on each get with no caching. The remaining five nested classes
   * repeat this for one AppComponent accessor each.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null AppComponent result into a NullPointerException at this point, so the
      // failure appears before any model is built.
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
