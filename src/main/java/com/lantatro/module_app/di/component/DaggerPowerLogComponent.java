/*
 * Wires the power-log screen's object graph and injects a PowerLogFragment from it. Builder
 * gathers a PowerLogModule and an AppComponent, build() verifies that both were supplied, and
 * initialize() chains the providers so that each factory gets the ones it depends on. AppComponent
 * services are looked up anew on each request, whereas the model, the module's bindings and the
 * presenter are held once per component. The fragment receives only the presenter provider.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.PowerLogModule;
import com.lantatro.module_app.di.module.PowerLogModule_ProvidePowerLogModelFactory;
import com.lantatro.module_app.di.module.PowerLogModule_ProvidePowerLogViewFactory;
import com.lantatro.module_app.mvp.contract.PowerLogContract;
import com.lantatro.module_app.mvp.model.PowerLogModel;
import com.lantatro.module_app.mvp.model.PowerLogModel_Factory;
import com.lantatro.module_app.mvp.presenter.PowerLogPresenter;
import com.lantatro.module_app.mvp.presenter.PowerLogPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.PowerLogFragment;
import com.lantatro.module_app.mvp.ui.fragment.PowerLogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for PowerLogComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerPowerLogComponent implements PowerLogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; the module turns it into the contract binding the presenter uses.
   */
  private Provider<PowerLogModel> powerLogModelProvider;

  private Provider<PowerLogContract.Model> providePowerLogModelProvider;

  /**
   * Built by the module with no other dependency.
   */
  private Provider<PowerLogContract.View> providePowerLogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PowerLogPresenter> powerLogPresenterProvider;

  /**
   * Private; Builder.build() is the only caller, and it has already checked both arguments.
   */
  private DaggerPowerLogComponent(PowerLogModule powerLogModuleParam, AppComponent appComponentParam) {
    initialize(powerLogModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * create() captures the provider fields as they are when it runs, so assignments must come
   * before use. Putting the presenter line first would pass it null providers for the model and
   * view bindings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PowerLogModule powerLogModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck returns the first model it obtains on each later get(), so the model is created
    // at most once per component.
    this.powerLogModelProvider = DoubleCheck.provider(PowerLogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePowerLogModelProvider = DoubleCheck.provider(PowerLogModule_ProvidePowerLogModelFactory.create(powerLogModuleParam, powerLogModelProvider));
    this.providePowerLogViewProvider = DoubleCheck.provider(PowerLogModule_ProvidePowerLogViewFactory.create(powerLogModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.powerLogPresenterProvider = DoubleCheck.provider(PowerLogPresenter_Factory.create(providePowerLogModelProvider, providePowerLogViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PowerLogFragment fragment) {
    // The injector is rebuilt on each call around the same cached presenter provider, so fragments
    // injected by one component share one presenter.
    PowerLogFragment_MembersInjector.create(powerLogPresenterProvider).injectMembers(fragment);
  }

  /**
   * Each setter may be called again; the latest value is used.
   */
  public static final class Builder {
    private PowerLogModule powerLogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder powerLogModule(PowerLogModule powerLogModule) {
      // A null module fails at once with NullPointerException.
      this.powerLogModule = Preconditions.checkNotNull(powerLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PowerLogComponent build() {
      // A skipped setter fails here with IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(powerLogModule, PowerLogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPowerLogComponent(powerLogModule, appComponent);
    }
  }

  /**
   * Uncached: each get() goes back to the AppComponent, which decides whether the same instance
   * comes back.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result is turned into a NullPointerException rather than handed to the model
      // factory.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Call-through for Gson, received only by the model factory.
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
   * Call-through for the Application, shared by the model and presenter factories.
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
   * Call-through for the error handler, which only the presenter factory takes.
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
   * Call-through for the image loader, which goes only to the presenter factory in this component.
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
   * Call-through for the app manager, the final presenter input.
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
