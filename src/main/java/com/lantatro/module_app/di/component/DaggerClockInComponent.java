/*
 * Builds the object graph for the clock-in screen: the builder collects ClockInModule and the
 * shared AppComponent, initialize connects providers so each exists before a factory needs it, and
 * inject fills ClockInActivity's image loader and presenter. Shared objects come live from
 * AppComponent on every request, while the screen's model, contract bindings and presenter are
 * created once per component and then reused. build refuses to run unless both inputs were set.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.ClockInModule;
import com.lantatro.module_app.di.module.ClockInModule_ProvideClockInModelFactory;
import com.lantatro.module_app.di.module.ClockInModule_ProvideClockInViewFactory;
import com.lantatro.module_app.mvp.contract.ClockInContract;
import com.lantatro.module_app.mvp.model.ClockInModel;
import com.lantatro.module_app.mvp.model.ClockInModel_Factory;
import com.lantatro.module_app.mvp.presenter.ClockInPresenter;
import com.lantatro.module_app.mvp.presenter.ClockInPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.ClockInActivity;
import com.lantatro.module_app.mvp.ui.activity.ClockInActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for ClockInComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerClockInComponent implements ClockInComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete clock-in model, made from the repository manager, Gson and Application.
   */
  private Provider<ClockInModel> clockInModelProvider;

  /**
   * Contract-typed model produced by the module from the concrete model; this is what the
   * presenter receives.
   */
  private Provider<ClockInContract.Model> provideClockInModelProvider;

  /**
   * View binding, produced by the module from nothing else.
   */
  private Provider<ClockInContract.View> provideClockInViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ClockInPresenter> clockInPresenterProvider;

  private DaggerClockInComponent(ClockInModule clockInModuleParam, AppComponent appComponentParam) {
    // Construction only wires providers; the model and presenter are created lazily on the first
    // get.
    initialize(clockInModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ClockInModule clockInModuleParam, final AppComponent appComponentParam) {
    // These delegates must be assigned before the model factory line, which stores them;
    // reordering would leave the factory holding null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapping in DoubleCheck means one model per component: the first get builds it, later gets
    // return the cached instance.
    this.clockInModelProvider = DoubleCheck.provider(ClockInModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClockInModelProvider = DoubleCheck.provider(ClockInModule_ProvideClockInModelFactory.create(clockInModuleParam, clockInModelProvider));
    this.provideClockInViewProvider = DoubleCheck.provider(ClockInModule_ProvideClockInViewFactory.create(clockInModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments follow ClockInPresenter_Factory.create's parameter order; swapping two providers
    // of different types fails to compile, but the order must still match the factory's signature.
    this.clockInPresenterProvider = DoubleCheck.provider(ClockInPresenter_Factory.create(provideClockInModelProvider, provideClockInViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ClockInActivity activity) {
    // With the presenter provider memoized, repeated injection through this component hands the
    // activity the same presenter each time.
    ClockInActivity_MembersInjector.create(imageLoaderProvider, clockInPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ClockInModule clockInModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder clockInModule(ClockInModule clockInModule) {
      // checkNotNull throws NullPointerException at once when given null.
      this.clockInModule = Preconditions.checkNotNull(clockInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClockInComponent build() {
      // Throws IllegalStateException naming ClockInModule if clockInModule was never called; the
      // next line does the same for AppComponent.
      Preconditions.checkBuilderRequirement(clockInModule, ClockInModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClockInComponent(clockInModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get calls AppComponent afresh with no caching, and a null result throws at once
      // instead of reaching the model.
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
