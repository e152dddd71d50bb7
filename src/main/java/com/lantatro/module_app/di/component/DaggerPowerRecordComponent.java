/*
 * Wires the power-record screen's object graph and injects a PowerRecordActivity from it. Builder
 * holds a PowerRecordModule and an AppComponent, build() checks both, and the constructor runs
 * initialize() to connect the providers from the shared services up to the presenter. Shared
 * services are fetched from the AppComponent on each request, while the model, the module's model
 * and view bindings and the presenter are kept once per component. The activity is given the image
 * loader as well as the presenter.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.PowerRecordModule;
import com.lantatro.module_app.di.module.PowerRecordModule_ProvidePowerRecordModelFactory;
import com.lantatro.module_app.di.module.PowerRecordModule_ProvidePowerRecordViewFactory;
import com.lantatro.module_app.mvp.contract.PowerRecordContract;
import com.lantatro.module_app.mvp.model.PowerRecordModel;
import com.lantatro.module_app.mvp.model.PowerRecordModel_Factory;
import com.lantatro.module_app.mvp.presenter.PowerRecordPresenter;
import com.lantatro.module_app.mvp.presenter.PowerRecordPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.PowerRecordActivity;
import com.lantatro.module_app.mvp.ui.activity.PowerRecordActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for PowerRecordComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerPowerRecordComponent implements PowerRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model, reached by the presenter only through the module's model binding.
   */
  private Provider<PowerRecordModel> powerRecordModelProvider;

  private Provider<PowerRecordContract.Model> providePowerRecordModelProvider;

  /**
   * The view factory is built from the module alone.
   */
  private Provider<PowerRecordContract.View> providePowerRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PowerRecordPresenter> powerRecordPresenterProvider;

  /**
   * Private so that construction goes through Builder.build() and its null checks.
   */
  private DaggerPowerRecordComponent(PowerRecordModule powerRecordModuleParam, AppComponent appComponentParam) {
    initialize(powerRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call takes the provider fields as they are at that point, so the statements run
   * in dependency order. Swapping the model binding line with the presenter line would leave the
   * presenter factory with a null model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PowerRecordModule powerRecordModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck hands back the first model it got on each later call, so one component makes one
    // model.
    this.powerRecordModelProvider = DoubleCheck.provider(PowerRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePowerRecordModelProvider = DoubleCheck.provider(PowerRecordModule_ProvidePowerRecordModelFactory.create(powerRecordModuleParam, powerRecordModelProvider));
    this.providePowerRecordViewProvider = DoubleCheck.provider(PowerRecordModule_ProvidePowerRecordViewFactory.create(powerRecordModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.powerRecordPresenterProvider = DoubleCheck.provider(PowerRecordPresenter_Factory.create(providePowerRecordModelProvider, providePowerRecordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PowerRecordActivity activity) {
    // The activity injector takes two providers: the uncached image loader, which goes back to the
    // AppComponent on each lookup, and the cached presenter. Injecting two activities with one
    // component therefore gives them the same presenter.
    PowerRecordActivity_MembersInjector.create(imageLoaderProvider, powerRecordPresenterProvider).injectMembers(activity);
  }

  /**
   * Setters can be called again; the last value stands.
   */
  public static final class Builder {
    private PowerRecordModule powerRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder powerRecordModule(PowerRecordModule powerRecordModule) {
      // Rejects a null module straight away with NullPointerException.
      this.powerRecordModule = Preconditions.checkNotNull(powerRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PowerRecordComponent build() {
      // Throws IllegalStateException with the class name if a setter was never called.
      Preconditions.checkBuilderRequirement(powerRecordModule, PowerRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPowerRecordComponent(powerRecordModule, appComponent);
    }
  }

  /**
   * Not cached here; whether repeated get() calls return one object is up to the AppComponent.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is stopped here as a NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Call-through for Gson, used only by the model factory.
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
   * Call-through for the Application, given to both the model and presenter factories.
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
   * Call-through for the error handler, used only by the presenter factory.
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
   * Call-through for the image loader; both the presenter factory and the activity injector
   * receive it.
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
   * Call-through for the app manager, the presenter's last input.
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
