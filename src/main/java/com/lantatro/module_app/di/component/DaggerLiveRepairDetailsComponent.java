/*
 * Assembles the objects for the live repair details activity. The Builder demands the screen's
 * module and the app-wide component; the constructor then links a model built from the repository
 * manager, Gson and Application to the module's model binding. That binding, the module's view and
 * the app-wide error handler, Application, image loader and app manager produce the presenter.
 * Wrapped providers defer creation to the first request and keep the result, while each
 * AppComponent adapter re-reads its value per call. inject supplies the activity with an image
 * loader and the presenter.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.LiveRepairDetailsModule;
import com.lantatro.module_app.di.module.LiveRepairDetailsModule_ProvideLiveRepairDetailsModelFactory;
import com.lantatro.module_app.di.module.LiveRepairDetailsModule_ProvideLiveRepairDetailsViewFactory;
import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;
import com.lantatro.module_app.mvp.model.LiveRepairDetailsModel;
import com.lantatro.module_app.mvp.model.LiveRepairDetailsModel_Factory;
import com.lantatro.module_app.mvp.presenter.LiveRepairDetailsPresenter;
import com.lantatro.module_app.mvp.presenter.LiveRepairDetailsPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.LiveRepairDetailsActivity;
import com.lantatro.module_app.mvp.ui.activity.LiveRepairDetailsActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for LiveRepairDetailsComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerLiveRepairDetailsComponent implements LiveRepairDetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; the contract-typed field next to it holds what the module's method returns for
   * it, and that is what the presenter gets.
   */
  private Provider<LiveRepairDetailsModel> liveRepairDetailsModelProvider;

  private Provider<LiveRepairDetailsContract.Model> provideLiveRepairDetailsModelProvider;

  private Provider<LiveRepairDetailsContract.View> provideLiveRepairDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LiveRepairDetailsPresenter> liveRepairDetailsPresenterProvider;

  /**
   * Private; Builder.build is the only caller and has already refused null arguments.
   */
  private DaggerLiveRepairDetailsComponent(LiveRepairDetailsModule liveRepairDetailsModuleParam, AppComponent appComponentParam) {
    initialize(liveRepairDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LiveRepairDetailsModule liveRepairDetailsModuleParam, final AppComponent appComponentParam) {
    // Every provider handed to a factory must be assigned on an earlier line, because create takes
    // the field's value as it is then; Application is set up here since both the model and
    // presenter factories use it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck runs the factory on the first get only, so one model exists per component no
    // matter how often it is requested.
    this.liveRepairDetailsModelProvider = DoubleCheck.provider(LiveRepairDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's method receives the cached concrete model and its result is cached too, so the
    // presenter always gets one contract model.
    this.provideLiveRepairDetailsModelProvider = DoubleCheck.provider(LiveRepairDetailsModule_ProvideLiveRepairDetailsModelFactory.create(liveRepairDetailsModuleParam, liveRepairDetailsModelProvider));
    // Cached view from the module passed to build; a component therefore serves one view, and a
    // second activity injected through it would share the presenter bound to the first.
    this.provideLiveRepairDetailsViewProvider = DoubleCheck.provider(LiveRepairDetailsModule_ProvideLiveRepairDetailsViewFactory.create(liveRepairDetailsModuleParam));
    // Unwrapped adapters: each get calls the AppComponent, and the image loader one is read by the
    // presenter factory and again on every inject.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Built on first get with the model, view and four services resolved at that moment, then
    // returned unchanged on later calls.
    this.liveRepairDetailsPresenterProvider = DoubleCheck.provider(LiveRepairDetailsPresenter_Factory.create(provideLiveRepairDetailsModelProvider, provideLiveRepairDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LiveRepairDetailsActivity activity) {
    // A new members injector per call; repeated injections get the same cached presenter but an
    // image loader freshly obtained from the AppComponent.
    LiveRepairDetailsActivity_MembersInjector.create(imageLoaderProvider, liveRepairDetailsPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private LiveRepairDetailsModule liveRepairDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveRepairDetailsModule(LiveRepairDetailsModule liveRepairDetailsModule) {
      // Null fails here with NullPointerException instead of at build; the last value set wins.
      this.liveRepairDetailsModule = Preconditions.checkNotNull(liveRepairDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type if the module or AppComponent was never set;
     * each call creates a component with its own cache, sharing the given module.
     */
    public LiveRepairDetailsComponent build() {
      Preconditions.checkBuilderRequirement(liveRepairDetailsModule, LiveRepairDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveRepairDetailsComponent(liveRepairDetailsModule, appComponent);
    }
  }

  /**
   * Forwards get to the matching AppComponent accessor and throws NullPointerException when it
   * returns null; it keeps nothing, so reuse depends on the AppComponent.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
   * The same adapter is passed to both the model factory and the presenter factory.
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
