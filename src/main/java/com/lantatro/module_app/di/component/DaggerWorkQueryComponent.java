/*
 * Supplies WorkQueryActivity with its presenter and image loader. A Builder collects a
 * WorkQueryModule and an AppComponent, and build() checks that both are present before the private
 * constructor calls initialize. initialize links adapters over AppComponent to the model, view and
 * presenter factories, and wraps those four bindings in DoubleCheck so each is created once per
 * component when first requested. inject hands the two providers to the activity's members
 * injector, so the activity receives objects from this same graph.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.WorkQueryModule;
import com.lantatro.module_app.di.module.WorkQueryModule_ProvideWorkQueryModelFactory;
import com.lantatro.module_app.di.module.WorkQueryModule_ProvideWorkQueryViewFactory;
import com.lantatro.module_app.mvp.contract.WorkQueryContract;
import com.lantatro.module_app.mvp.model.WorkQueryModel;
import com.lantatro.module_app.mvp.model.WorkQueryModel_Factory;
import com.lantatro.module_app.mvp.presenter.WorkQueryPresenter;
import com.lantatro.module_app.mvp.presenter.WorkQueryPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.WorkQueryActivity;
import com.lantatro.module_app.mvp.ui.activity.WorkQueryActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for WorkQueryComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerWorkQueryComponent implements WorkQueryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built from the repository manager, Gson and Application adapters and stored by DoubleCheck.
   */
  private Provider<WorkQueryModel> workQueryModelProvider;

  /**
   * The module's mapping of the concrete model to WorkQueryContract.Model, also stored after the
   * first get().
   */
  private Provider<WorkQueryContract.Model> provideWorkQueryModelProvider;

  private Provider<WorkQueryContract.View> provideWorkQueryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * First get() builds the presenter from six providers; later calls, including repeat inject
   * calls, return the stored instance.
   */
  private Provider<WorkQueryPresenter> workQueryPresenterProvider;

  private DaggerWorkQueryComponent(WorkQueryModule workQueryModuleParam, AppComponent appComponentParam) {
    initialize(workQueryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WorkQueryModule workQueryModuleParam, final AppComponent appComponentParam) {
    // Adapters must exist before the model factory below, since it is handed the current field
    // values and a null here would stay null inside the factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.workQueryModelProvider = DoubleCheck.provider(WorkQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Relies on workQueryModelProvider being assigned on the line above; swapping these two lines
    // would hand the module factory a null provider.
    this.provideWorkQueryModelProvider = DoubleCheck.provider(WorkQueryModule_ProvideWorkQueryModelFactory.create(workQueryModuleParam, workQueryModelProvider));
    this.provideWorkQueryViewProvider = DoubleCheck.provider(WorkQueryModule_ProvideWorkQueryViewFactory.create(workQueryModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Placed after every provider it consumes; applicationProvider and imageLoaderProvider are the
    // same adapters used elsewhere in this component.
    this.workQueryPresenterProvider = DoubleCheck.provider(WorkQueryPresenter_Factory.create(provideWorkQueryModelProvider, provideWorkQueryViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WorkQueryActivity activity) {
    // imageLoaderProvider is passed as a provider, so the activity gets whatever AppComponent
    // returns at injection time rather than a value fixed in initialize.
    WorkQueryActivity_MembersInjector.create(imageLoaderProvider, workQueryPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private WorkQueryModule workQueryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder workQueryModule(WorkQueryModule workQueryModule) {
      // checkNotNull turns a null argument into an immediate NullPointerException.
      this.workQueryModule = Preconditions.checkNotNull(workQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either input was never set; otherwise returns a fresh
     * component, and a second build() shares the inputs but none of the cached objects.
     */
    public WorkQueryComponent build() {
      Preconditions.checkBuilderRequirement(workQueryModule, WorkQueryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkQueryComponent(workQueryModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call reaches AppComponent again with no caching here; checkNotNullFromComponent
      // throws NullPointerException on a null result.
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
      // Consumed only by the presenter factory; a null from AppComponent surfaces as
      // NullPointerException when the presenter is first built.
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
      // Same adapter pattern as the others, so AppManager identity depends on AppComponent, not on
      // this class.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
