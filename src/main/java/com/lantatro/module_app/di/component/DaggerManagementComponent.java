/*
 * Assembles the objects behind the management fragment from a ManagementModule and an
 * AppComponent. The Builder validates its two inputs, and initialize() chains providers so that
 * ManagementPresenter_Factory can draw the contract model, the contract view and the app-wide
 * services when first asked. The model and presenter bindings are cached per component instance,
 * while the AppComponent wrappers fetch on every call. inject() sets only the presenter on a
 * ManagementFragment.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.ManagementModule;
import com.lantatro.module_app.di.module.ManagementModule_ProvideManagementModelFactory;
import com.lantatro.module_app.di.module.ManagementModule_ProvideManagementViewFactory;
import com.lantatro.module_app.mvp.contract.ManagementContract;
import com.lantatro.module_app.mvp.model.ManagementModel;
import com.lantatro.module_app.mvp.model.ManagementModel_Factory;
import com.lantatro.module_app.mvp.presenter.ManagementPresenter;
import com.lantatro.module_app.mvp.presenter.ManagementPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.ManagementFragment;
import com.lantatro.module_app.mvp.ui.fragment.ManagementFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for ManagementComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerManagementComponent implements ManagementComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ManagementModel> managementModelProvider;

  /**
   * Contract-typed model, produced by the module from the cached ManagementModel above. Being
   * cached itself, the module's provide method runs at most once per component.
   */
  private Provider<ManagementContract.Model> provideManagementModelProvider;

  private Provider<ManagementContract.View> provideManagementViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ManagementPresenter> managementPresenterProvider;

  /**
   * Only reachable from Builder.build(), which guarantees both arguments are non-null before
   * initialize() runs.
   */
  private DaggerManagementComponent(ManagementModule managementModuleParam, AppComponent appComponentParam) {
    initialize(managementModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider fields by value at call time. The three AppComponent
   * providers must therefore exist before the model factory, and all nine before the presenter
   * factory, or the factories would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ManagementModule managementModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.managementModelProvider = DoubleCheck.provider(ManagementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The second get() on this provider returns the first result without calling the module again.
    // For example, three presenters would never be built, but if the presenter asked for the model
    // twice it would get one object.
    this.provideManagementModelProvider = DoubleCheck.provider(ManagementModule_ProvideManagementModelFactory.create(managementModuleParam, managementModelProvider));
    this.provideManagementViewProvider = DoubleCheck.provider(ManagementModule_ProvideManagementViewFactory.create(managementModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached like the model: the first get() builds the presenter from all six providers, and
    // later get() calls return that same presenter.
    this.managementPresenterProvider = DoubleCheck.provider(ManagementPresenter_Factory.create(provideManagementModelProvider, provideManagementViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ManagementFragment fragment) {
    // The fragment receives only the presenter. Each call builds a new injector, but the presenter
    // provider is shared, so repeated injection from one component reuses one presenter.
    ManagementFragment_MembersInjector.create(managementPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private ManagementModule managementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here. A second call replaces the stored module.
     */
    public Builder managementModule(ManagementModule managementModule) {
      this.managementModule = Preconditions.checkNotNull(managementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for whichever required input was never set. Every successful
     * call returns a separate component with fresh caches.
     */
    public ManagementComponent build() {
      Preconditions.checkBuilderRequirement(managementModule, ManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerManagementComponent(managementModule, appComponent);
    }
  }

  /**
   * Thin adapter: holds the AppComponent and calls its accessor on each get() with no caching of
   * its own.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from the AppComponent raises NullPointerException here instead of reaching
      // the model.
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

  /**
   * Shared by the model factory and the presenter factory, so both read Application through the
   * same accessor.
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
