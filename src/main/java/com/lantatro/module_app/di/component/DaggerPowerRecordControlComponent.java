/*
 * Wires the object graph for the power-record control screen and injects a
 * PowerRecordControlFragment from it. Builder collects a PowerRecordControlModule and an
 * AppComponent, build() checks that both were given, and initialize() connects the providers in
 * the order their factories need them. Shared services are taken from the AppComponent on each
 * request, while the model, the module's model and view bindings and the presenter are cached for
 * the component's lifetime. Only the presenter provider is passed to the fragment's injector, so
 * the image loader reaches the fragment, if at all, through the presenter.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.PowerRecordControlModule;
import com.lantatro.module_app.di.module.PowerRecordControlModule_ProvidePowerRecordControlModelFactory;
import com.lantatro.module_app.di.module.PowerRecordControlModule_ProvidePowerRecordControlViewFactory;
import com.lantatro.module_app.mvp.contract.PowerRecordControlContract;
import com.lantatro.module_app.mvp.model.PowerRecordControlModel;
import com.lantatro.module_app.mvp.model.PowerRecordControlModel_Factory;
import com.lantatro.module_app.mvp.presenter.PowerRecordControlPresenter;
import com.lantatro.module_app.mvp.presenter.PowerRecordControlPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.PowerRecordControlFragment;
import com.lantatro.module_app.mvp.ui.fragment.PowerRecordControlFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for PowerRecordControlComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerPowerRecordControlComponent implements PowerRecordControlComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; the presenter reaches it only through the module's model binding
   * layered on it.
   */
  private Provider<PowerRecordControlModel> powerRecordControlModelProvider;

  private Provider<PowerRecordControlContract.Model> providePowerRecordControlModelProvider;

  /**
   * Its factory takes only the module, so this binding needs nothing from the AppComponent.
   */
  private Provider<PowerRecordControlContract.View> providePowerRecordControlViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PowerRecordControlPresenter> powerRecordControlPresenterProvider;

  /**
   * Private, so that instances exist only after Builder.build() has checked the module and the
   * AppComponent.
   */
  private DaggerPowerRecordControlComponent(PowerRecordControlModule powerRecordControlModuleParam, AppComponent appComponentParam) {
    initialize(powerRecordControlModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields are passed by value into each create(), so every provider must be assigned before a
   * later line passes it on. If the presenter line ran first, the presenter factory would be built
   * with null model and view providers and fail when the presenter is requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PowerRecordControlModule powerRecordControlModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model from get() and returns it on later calls, so one component
    // creates at most one model.
    this.powerRecordControlModelProvider = DoubleCheck.provider(PowerRecordControlModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePowerRecordControlModelProvider = DoubleCheck.provider(PowerRecordControlModule_ProvidePowerRecordControlModelFactory.create(powerRecordControlModuleParam, powerRecordControlModelProvider));
    this.providePowerRecordControlViewProvider = DoubleCheck.provider(PowerRecordControlModule_ProvidePowerRecordControlViewFactory.create(powerRecordControlModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Only the model and view bindings arrive cached; the other four inputs call through to the
    // AppComponent.
    this.powerRecordControlPresenterProvider = DoubleCheck.provider(PowerRecordControlPresenter_Factory.create(providePowerRecordControlModelProvider, providePowerRecordControlViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PowerRecordControlFragment fragment) {
    // A fresh injector wraps the same cached presenter provider on each call, so fragments
    // injected by one component share its presenter.
    PowerRecordControlFragment_MembersInjector.create(powerRecordControlPresenterProvider).injectMembers(fragment);
  }

  /**
   * A setter may be called repeatedly; the last value is what build() uses.
   */
  public static final class Builder {
    private PowerRecordControlModule powerRecordControlModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder powerRecordControlModule(PowerRecordControlModule powerRecordControlModule) {
      // A null module is refused at once with NullPointerException.
      this.powerRecordControlModule = Preconditions.checkNotNull(powerRecordControlModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PowerRecordControlComponent build() {
      // A setter that was never called makes build() throw IllegalStateException naming that
      // class.
      Preconditions.checkBuilderRequirement(powerRecordControlModule, PowerRecordControlModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPowerRecordControlComponent(powerRecordControlModule, appComponent);
    }
  }

  /**
   * Not wrapped in DoubleCheck, so each get() asks the AppComponent again and its scoping decides
   * whether the result is shared.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent turns a null from the AppComponent into a NullPointerException
      // before it reaches the model.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Call-through for Gson, passed only to the model factory.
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
   * Call-through for the Application, which the model and presenter factories both receive.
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
   * Call-through for the error handler; only the presenter factory receives it.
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
   * Call-through for the image loader; in this component it feeds only the presenter factory.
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
   * Call-through for the app manager, the sixth and last presenter input.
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
