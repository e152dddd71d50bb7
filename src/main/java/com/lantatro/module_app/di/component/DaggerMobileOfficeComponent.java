/*
 * Wires the mobile office fragment to its presenter. Builder takes a MobileOfficeModule and an
 * AppComponent and refuses to build without both. initialize() then links the providers in
 * dependency order: AppComponent services first, then the model, the module's contract model and
 * view, and finally the presenter. The model and presenter chain is cached per component with
 * DoubleCheck, and AppComponent lookups are repeated on each get(). inject() assigns the presenter
 * to a MobileOfficeFragment.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.MobileOfficeModule;
import com.lantatro.module_app.di.module.MobileOfficeModule_ProvideMobileOfficeModelFactory;
import com.lantatro.module_app.di.module.MobileOfficeModule_ProvideMobileOfficeViewFactory;
import com.lantatro.module_app.mvp.contract.MobileOfficeContract;
import com.lantatro.module_app.mvp.model.MobileOfficeModel;
import com.lantatro.module_app.mvp.model.MobileOfficeModel_Factory;
import com.lantatro.module_app.mvp.presenter.MobileOfficePresenter;
import com.lantatro.module_app.mvp.presenter.MobileOfficePresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for MobileOfficeComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerMobileOfficeComponent implements MobileOfficeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, cached. It is the input for the contract-typed model provider below.
   */
  private Provider<MobileOfficeModel> mobileOfficeModelProvider;

  private Provider<MobileOfficeContract.Model> provideMobileOfficeModelProvider;

  private Provider<MobileOfficeContract.View> provideMobileOfficeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MobileOfficePresenter> mobileOfficePresenterProvider;

  /**
   * Private constructor. Builder.build() is the sole caller, after verifying both inputs.
   */
  private DaggerMobileOfficeComponent(MobileOfficeModule mobileOfficeModuleParam, AppComponent appComponentParam) {
    initialize(mobileOfficeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a requirement. A factory stores the provider objects handed to create(),
   * so passing a field before it is assigned would store null and fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MobileOfficeModule mobileOfficeModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get() creates MobileOfficeModel from the repository manager, Gson and Application,
    // and later calls return the same object. Five calls to get() construct one model.
    this.mobileOfficeModelProvider = DoubleCheck.provider(MobileOfficeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMobileOfficeModelProvider = DoubleCheck.provider(MobileOfficeModule_ProvideMobileOfficeModelFactory.create(mobileOfficeModuleParam, mobileOfficeModelProvider));
    this.provideMobileOfficeViewProvider = DoubleCheck.provider(MobileOfficeModule_ProvideMobileOfficeViewFactory.create(mobileOfficeModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached: the presenter is created once per component from the contract model, contract view,
    // error handler, Application, image loader and app manager.
    this.mobileOfficePresenterProvider = DoubleCheck.provider(MobileOfficePresenter_Factory.create(provideMobileOfficeModelProvider, provideMobileOfficeViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MobileOfficeFragment fragment) {
    // Only the presenter is injected into the fragment. A fresh injector per call still draws from
    // the cached provider, so fragments injected through one component share a presenter.
    MobileOfficeFragment_MembersInjector.create(mobileOfficePresenterProvider).injectMembers(fragment);
  }

  /**
   * Accumulates the module and AppComponent. The setters may be called in either order before
   * build().
   */
  public static final class Builder {
    private MobileOfficeModule mobileOfficeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mobileOfficeModule(MobileOfficeModule mobileOfficeModule) {
      this.mobileOfficeModule = Preconditions.checkNotNull(mobileOfficeModule);
      return this;
    }

    /**
     * Null fails immediately with NullPointerException, and a repeated call overwrites the earlier
     * component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs raise IllegalStateException naming the absent class. Each successful call
     * yields an independent component whose caches start empty.
     */
    public MobileOfficeComponent build() {
      Preconditions.checkBuilderRequirement(mobileOfficeModule, MobileOfficeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMobileOfficeComponent(mobileOfficeModule, appComponent);
    }
  }

  /**
   * Delegates each get() to the AppComponent without caching, so this class keeps no instance of
   * its own.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null from the AppComponent into a NullPointerException at lookup time.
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

  /**
   * Feeds only the presenter factory, and the error handler is looked up whenever that factory
   * runs.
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
   * Used only by the presenter factory. Each get() goes back to the AppComponent.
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
