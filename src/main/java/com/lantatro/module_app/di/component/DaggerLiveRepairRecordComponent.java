/*
 * Assembles the objects for the record fragment of live repair records. The Builder takes the
 * record module and the app-wide component, and the constructor wires providers in dependency
 * order. A LiveRepairRecordModel, built from the repository manager, Gson and Application, goes
 * through the module's model binding into a LiveRepairRecordPresenter. The module's view and the
 * app-wide error handler, Application, image loader and app manager join it there. Wrapped
 * providers build once on first request and hold the result, while AppComponent adapters re-read
 * per call; inject sets only the presenter on the fragment.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.LiveRepairRecordModule;
import com.lantatro.module_app.di.module.LiveRepairRecordModule_ProvideLiveRepairRecordModelFactory;
import com.lantatro.module_app.di.module.LiveRepairRecordModule_ProvideLiveRepairRecordViewFactory;
import com.lantatro.module_app.mvp.contract.LiveRepairRecordContract;
import com.lantatro.module_app.mvp.model.LiveRepairRecordModel;
import com.lantatro.module_app.mvp.model.LiveRepairRecordModel_Factory;
import com.lantatro.module_app.mvp.presenter.LiveRepairRecordPresenter;
import com.lantatro.module_app.mvp.presenter.LiveRepairRecordPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.RecordFragment;
import com.lantatro.module_app.mvp.ui.fragment.RecordFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for LiveRepairRecordComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerLiveRepairRecordComponent implements LiveRepairRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; the presenter receives the contract-typed value the module's method derives
   * from it instead.
   */
  private Provider<LiveRepairRecordModel> liveRepairRecordModelProvider;

  private Provider<LiveRepairRecordContract.Model> provideLiveRepairRecordModelProvider;

  private Provider<LiveRepairRecordContract.View> provideLiveRepairRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LiveRepairRecordPresenter> liveRepairRecordPresenterProvider;

  /**
   * Private so only Builder.build, after its null checks, can create a component.
   */
  private DaggerLiveRepairRecordComponent(LiveRepairRecordModule liveRepairRecordModuleParam, AppComponent appComponentParam) {
    initialize(liveRepairRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LiveRepairRecordModule liveRepairRecordModuleParam, final AppComponent appComponentParam) {
    // A provider field must be assigned before any line passes it to create, because the factory
    // gets the field's current value; the three adapters come first as both the model and the
    // presenter depend on them.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // No model exists yet; the first get runs the factory and all later gets return that instance.
    this.liveRepairRecordModelProvider = DoubleCheck.provider(LiveRepairRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's method is given the cached model, and its own result is cached as well, so the
    // presenter sees one contract model.
    this.provideLiveRepairRecordModelProvider = DoubleCheck.provider(LiveRepairRecordModule_ProvideLiveRepairRecordModelFactory.create(liveRepairRecordModuleParam, liveRepairRecordModelProvider));
    // Cached view from the module passed to build; injecting another fragment through this
    // component would give it the presenter tied to the first view.
    this.provideLiveRepairRecordViewProvider = DoubleCheck.provider(LiveRepairRecordModule_ProvideLiveRepairRecordViewFactory.create(liveRepairRecordModuleParam));
    // Unwrapped, so every get calls the AppComponent accessor again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Created on first get with its six dependencies resolved at that moment, then reused by every
    // later inject.
    this.liveRepairRecordPresenterProvider = DoubleCheck.provider(LiveRepairRecordPresenter_Factory.create(provideLiveRepairRecordModelProvider, provideLiveRepairRecordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RecordFragment fragment) {
    // Only the presenter is injected; the image loader goes to the presenter factory, not to the
    // fragment.
    RecordFragment_MembersInjector.create(liveRepairRecordPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private LiveRepairRecordModule liveRepairRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveRepairRecordModule(LiveRepairRecordModule liveRepairRecordModule) {
      // Null fails here with NullPointerException rather than at build; calling it again
      // overwrites the stored module.
      this.liveRepairRecordModule = Preconditions.checkNotNull(liveRepairRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped this throws IllegalStateException naming that type; each build
     * call creates a component with its own cached presenter, even with the same module.
     */
    public LiveRepairRecordComponent build() {
      Preconditions.checkBuilderRequirement(liveRepairRecordModule, LiveRepairRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveRepairRecordComponent(liveRepairRecordModule, appComponent);
    }
  }

  /**
   * Delegates each get to the AppComponent and throws NullPointerException if the accessor yields
   * null; the adapter stores no instance.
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
   * One adapter serves the model factory and the presenter factory alike.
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
