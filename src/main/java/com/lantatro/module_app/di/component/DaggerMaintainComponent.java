/*
 * Builds the Maintain screen's dependency graph from a MaintainModule and an AppComponent. Builder
 * checks that both are present, and build() passes them to initialize(), which links Provider
 * objects so the presenter factory pulls the model, view and shared app services on demand. The
 * model, view and presenter are cached per component with DoubleCheck. The nested providers read
 * the AppComponent again on every get(). inject() then fills a MaintainActivity with the image
 * loader and the presenter.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.MaintainModule;
import com.lantatro.module_app.di.module.MaintainModule_ProvideMaintainModelFactory;
import com.lantatro.module_app.di.module.MaintainModule_ProvideMaintainViewFactory;
import com.lantatro.module_app.mvp.contract.MaintainContract;
import com.lantatro.module_app.mvp.model.MaintainModel;
import com.lantatro.module_app.mvp.model.MaintainModel_Factory;
import com.lantatro.module_app.mvp.presenter.MaintainPresenter;
import com.lantatro.module_app.mvp.presenter.MaintainPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.MaintainActivity;
import com.lantatro.module_app.mvp.ui.activity.MaintainActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for MaintainComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerMaintainComponent implements MaintainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MaintainModel> maintainModelProvider;

  private Provider<MaintainContract.Model> provideMaintainModelProvider;

  private Provider<MaintainContract.View> provideMaintainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MaintainPresenter> maintainPresenterProvider;

  /**
   * Private, so only Builder.build() can create a component, and only after its non-null checks.
   */
  private DaggerMaintainComponent(MaintainModule maintainModuleParam, AppComponent appComponentParam) {
    initialize(maintainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the Provider references it receives at create time, so
   * a field that is still null when passed would leave that factory holding null. For that reason
   * the AppComponent-backed providers are assigned before the model, and everything else before
   * the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MaintainModule maintainModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the result. The first get() runs the factory, which pulls the repository
    // manager, Gson and Application. Calling get() three times runs the factory once and returns
    // the same model all three times.
    this.maintainModelProvider = DoubleCheck.provider(MaintainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideMaintainModelProvider = DoubleCheck.provider(MaintainModule_ProvideMaintainModelFactory.create(maintainModuleParam, maintainModelProvider));
    this.provideMaintainViewProvider = DoubleCheck.provider(MaintainModule_ProvideMaintainViewFactory.create(maintainModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.maintainPresenterProvider = DoubleCheck.provider(MaintainPresenter_Factory.create(provideMaintainModelProvider, provideMaintainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MaintainActivity activity) {
    // A new members injector is made on each call, but the presenter provider is cached. Two
    // activities injected from one component therefore share one presenter, while the image loader
    // is fetched from the AppComponent anew each time.
    MaintainActivity_MembersInjector.create(imageLoaderProvider, maintainPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MaintainModule maintainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder maintainModule(MaintainModule maintainModule) {
      // Rejects null at once with a NullPointerException instead of letting build() fail later.
      this.maintainModule = Preconditions.checkNotNull(maintainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called. Each
     * call creates a separate component with its own cached model and presenter.
     */
    public MaintainComponent build() {
      Preconditions.checkBuilderRequirement(maintainModule, MaintainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaintainComponent(maintainModule, appComponent);
    }
  }

  /**
   * Not cached: every get() asks the AppComponent again, so any reuse of the repository manager
   * depends on the AppComponent.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if the AppComponent accessor returns null, so a null service
      // never reaches a factory.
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
   * Application is read by both the model factory and the presenter factory through this one
   * provider.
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

  /**
   * ImageLoader has two consumers: the presenter factory and inject(), which hands it to the
   * activity directly.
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
