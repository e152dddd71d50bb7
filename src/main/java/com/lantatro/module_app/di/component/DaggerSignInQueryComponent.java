/*
 * Supplies SignInQueryActivity with its presenter and image loader, built from a SignInQueryModule
 * and an AppComponent. Through builder(), the caller sets both inputs, and build() checks them and
 * constructs the component. The constructor runs initialize once to link providers: AppComponent
 * accessors feed SignInQueryModel_Factory, the module adapts the model and provides the view, and
 * SignInQueryPresenter_Factory uses both plus four more AppComponent values. Objects are created
 * only on a provider's first get. The model, view and presenter are then fixed for this component,
 * while the AppComponent values are requested again on each get.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.SignInQueryModule;
import com.lantatro.module_app.di.module.SignInQueryModule_ProvideSignInQueryModelFactory;
import com.lantatro.module_app.di.module.SignInQueryModule_ProvideSignInQueryViewFactory;
import com.lantatro.module_app.mvp.contract.SignInQueryContract;
import com.lantatro.module_app.mvp.model.SignInQueryModel;
import com.lantatro.module_app.mvp.model.SignInQueryModel_Factory;
import com.lantatro.module_app.mvp.presenter.SignInQueryPresenter;
import com.lantatro.module_app.mvp.presenter.SignInQueryPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.SignInQueryActivity;
import com.lantatro.module_app.mvp.ui.activity.SignInQueryActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for SignInQueryComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerSignInQueryComponent implements SignInQueryComponent {
  /**
   * Filled in by initialize and never reassigned. This field and the next two query the
   * AppComponent on every get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caching wrapper, so SignInQueryModel_Factory runs once and its model is reused.
   */
  private Provider<SignInQueryModel> signInQueryModelProvider;

  /**
   * Result of the module's provide method applied to the cached model. It is cached again, so the
   * method is called at most once per component.
   */
  private Provider<SignInQueryContract.Model> provideSignInQueryModelProvider;

  /**
   * Comes from the module alone and is cached, so the presenter always receives the same view
   * object.
   */
  private Provider<SignInQueryContract.View> provideSignInQueryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so all SignInQueryActivity instances injected through one component share this
   * presenter.
   */
  private Provider<SignInQueryPresenter> signInQueryPresenterProvider;

  /**
   * Private. Builder.build reaches it only after both arguments pass their checks.
   */
  private DaggerSignInQueryComponent(SignInQueryModule signInQueryModuleParam, AppComponent appComponentParam) {
    initialize(signInQueryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call takes the provider fields' current values. Assigning a
   * provider after the line that passes it on would leave a null inside that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SignInQueryModule signInQueryModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // On the first get, the factory builds the model from the three AppComponent-backed providers.
    // DoubleCheck then returns that instance and locks so concurrent first gets build only one.
    this.signInQueryModelProvider = DoubleCheck.provider(SignInQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSignInQueryModelProvider = DoubleCheck.provider(SignInQueryModule_ProvideSignInQueryModelFactory.create(signInQueryModuleParam, signInQueryModelProvider));
    this.provideSignInQueryViewProvider = DoubleCheck.provider(SignInQueryModule_ProvideSignInQueryViewFactory.create(signInQueryModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Providers are passed in the factory's order. The model and view are cached; the other four
    // are fetched from the AppComponent when the presenter is built.
    this.signInQueryPresenterProvider = DoubleCheck.provider(SignInQueryPresenter_Factory.create(provideSignInQueryModelProvider, provideSignInQueryViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each call makes a new members injector and applies it to the activity. The first presenter
   * read triggers model, view and presenter creation, and later injections reuse them.
   */
  @Override
  public void inject(SignInQueryActivity activity) {
    SignInQueryActivity_MembersInjector.create(imageLoaderProvider, signInQueryPresenterProvider).injectMembers(activity);
  }

  /**
   * Keeps the module and AppComponent until build. Null is rejected at once with
   * NullPointerException, and a repeated setter call overwrites the earlier value.
   */
  public static final class Builder {
    private SignInQueryModule signInQueryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder signInQueryModule(SignInQueryModule signInQueryModule) {
      this.signInQueryModule = Preconditions.checkNotNull(signInQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of any missing input. Each successful call
     * yields an independent component with separate cached objects.
     */
    public SignInQueryComponent build() {
      Preconditions.checkBuilderRequirement(signInQueryModule, SignInQueryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSignInQueryComponent(signInQueryModule, appComponent);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on every get, storing nothing. The
   * following five classes repeat this shape for one accessor each.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by the AppComponent causes a NullPointerException here, before the value
      // reaches SignInQueryModel_Factory.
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
