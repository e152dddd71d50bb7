/*
 * Wires the power search screen: a Builder takes a PowerSearchModule and an AppComponent, the
 * constructor links every provider once in initialize, and inject hands an ImageLoader and the
 * presenter to a PowerSearchActivity. App-wide services come through small adapter providers that
 * ask the AppComponent on each get(). The concrete model is built from the repository manager,
 * Gson and Application, passed through the module, then joined with the module's view and the
 * other services to make the presenter. The scoped model, view and presenter are built lazily on
 * their first get(), which inject triggers.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.PowerSearchModule;
import com.lantatro.module_app.di.module.PowerSearchModule_ProvidePowerSearchModelFactory;
import com.lantatro.module_app.di.module.PowerSearchModule_ProvidePowerSearchViewFactory;
import com.lantatro.module_app.mvp.contract.PowerSearchContract;
import com.lantatro.module_app.mvp.model.PowerSearchModel;
import com.lantatro.module_app.mvp.model.PowerSearchModel_Factory;
import com.lantatro.module_app.mvp.presenter.PowerSearchPresenter;
import com.lantatro.module_app.mvp.presenter.PowerSearchPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.PowerSearchActivity;
import com.lantatro.module_app.mvp.ui.activity.PowerSearchActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for PowerSearchComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerPowerSearchComponent implements PowerSearchComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); only the model factory reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; the DoubleCheck wrapper keeps the first instance, so the module's model
   * provider below always receives the same object.
   */
  private Provider<PowerSearchModel> powerSearchModelProvider;

  /**
   * The model as the contract interface, obtained by passing the concrete model through the
   * module; the presenter gets this one, not the concrete provider.
   */
  private Provider<PowerSearchContract.Model> providePowerSearchModelProvider;

  /**
   * The view needs nothing but the module itself.
   */
  private Provider<PowerSearchContract.View> providePowerSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped presenter, so every inject call on this component receives the same presenter.
   */
  private Provider<PowerSearchPresenter> powerSearchPresenterProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerPowerSearchComponent(PowerSearchModule powerSearchModuleParam, AppComponent appComponentParam) {
    initialize(powerSearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at that moment, so a
   * field used as an argument must be assigned on an earlier line; moving the presenter line up
   * would give it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PowerSearchModule powerSearchModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Example: the first presenter get() calls the module model get(), which calls this get(),
    // which fetches repository manager, Gson and Application from AppComponent once; later calls
    // return the cached model.
    this.powerSearchModelProvider = DoubleCheck.provider(PowerSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePowerSearchModelProvider = DoubleCheck.provider(PowerSearchModule_ProvidePowerSearchModelFactory.create(powerSearchModuleParam, powerSearchModelProvider));
    this.providePowerSearchViewProvider = DoubleCheck.provider(PowerSearchModule_ProvidePowerSearchViewFactory.create(powerSearchModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.powerSearchPresenterProvider = DoubleCheck.provider(PowerSearchPresenter_Factory.create(providePowerSearchModelProvider, providePowerSearchViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PowerSearchActivity activity) {
    // A new members injector is made on each call, but it reads the scoped presenter provider, so
    // two activities injected by one component share one presenter.
    PowerSearchActivity_MembersInjector.create(imageLoaderProvider, powerSearchPresenterProvider).injectMembers(activity);
  }

  /**
   * Both setters must be called before build(); calling one twice keeps the last value.
   */
  public static final class Builder {
    private PowerSearchModule powerSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder powerSearchModule(PowerSearchModule powerSearchModule) {
      // A null argument fails here with NullPointerException rather than at build().
      this.powerSearchModule = Preconditions.checkNotNull(powerSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PowerSearchComponent build() {
      // Throws IllegalStateException naming the class when its setter was never called.
      Preconditions.checkBuilderRequirement(powerSearchModule, PowerSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPowerSearchComponent(powerSearchModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent again on every get(); a null return raises NullPointerException here
      // instead of deeper in the model.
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
      // Same pattern for Gson, used only by the model factory.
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
      // Application is shared by the model and presenter factories through this one adapter.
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
      // Feeds only the presenter factory.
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
      // Read twice per inject: once for the activity field, once when the presenter is first
      // built.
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
      // Feeds only the presenter factory; null fails here.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
