/*
 * Assembles the dependency graph behind SelectDepartmentalOfficerActivity from a
 * SelectDepartmentalOfficerModule and an AppComponent. Callers obtain a Builder, set both inputs,
 * and call build(), which rejects a missing input and then constructs the component. The
 * constructor's single initialize call wires providers so that AppComponent lookups feed the model
 * factory, the module adapts the model and supplies the view, and the presenter factory takes both
 * together with four more AppComponent values. Construction is lazy. The model, view and presenter
 * are each created on their first get and reused for the life of this component, while the
 * AppComponent lookups are repeated on every get.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.SelectDepartmentalOfficerModule;
import com.lantatro.module_app.di.module.SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerModelFactory;
import com.lantatro.module_app.di.module.SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerViewFactory;
import com.lantatro.module_app.mvp.contract.SelectDepartmentalOfficerContract;
import com.lantatro.module_app.mvp.model.SelectDepartmentalOfficerModel;
import com.lantatro.module_app.mvp.model.SelectDepartmentalOfficerModel_Factory;
import com.lantatro.module_app.mvp.presenter.SelectDepartmentalOfficerPresenter;
import com.lantatro.module_app.mvp.presenter.SelectDepartmentalOfficerPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentalOfficerActivity;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentalOfficerActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for SelectDepartmentalOfficerComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerSelectDepartmentalOfficerComponent implements SelectDepartmentalOfficerComponent {
  /**
   * Set by initialize and not reassigned. This field and the next two delegate each get straight
   * to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wraps SelectDepartmentalOfficerModel_Factory in a cache, so the concrete model is constructed
   * once, on the first get.
   */
  private Provider<SelectDepartmentalOfficerModel> selectDepartmentalOfficerModelProvider;

  /**
   * The module's provide method turns the cached concrete model into the contract type. Caching
   * this result too keeps that method to at most one call per component.
   */
  private Provider<SelectDepartmentalOfficerContract.Model> provideSelectDepartmentalOfficerModelProvider;

  /**
   * Depends only on the module instance. It is cached, so the view the module returns is the same
   * one the presenter receives on every build.
   */
  private Provider<SelectDepartmentalOfficerContract.View> provideSelectDepartmentalOfficerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Last link of the chain. Caching means two activities injected by the same component share one
   * presenter.
   */
  private Provider<SelectDepartmentalOfficerPresenter> selectDepartmentalOfficerPresenterProvider;

  /**
   * Private. Builder.build is the only caller, and it has already verified both arguments.
   */
  private DaggerSelectDepartmentalOfficerComponent(SelectDepartmentalOfficerModule selectDepartmentalOfficerModuleParam, AppComponent appComponentParam) {
    initialize(selectDepartmentalOfficerModuleParam, appComponentParam);
  }

  /**
   * Returns a new Builder with neither input set. Both setters are required before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create calls receive field values at the moment they run. For example, if the
   * model factory line came before the line assigning gsonProvider, the factory would hold null
   * for Gson and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SelectDepartmentalOfficerModule selectDepartmentalOfficerModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get invokes the factory with the three AppComponent-backed providers. Subsequent
    // gets, including concurrent ones, receive that same instance because DoubleCheck locks around
    // the first build.
    this.selectDepartmentalOfficerModelProvider = DoubleCheck.provider(SelectDepartmentalOfficerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSelectDepartmentalOfficerModelProvider = DoubleCheck.provider(SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerModelFactory.create(selectDepartmentalOfficerModuleParam, selectDepartmentalOfficerModelProvider));
    this.provideSelectDepartmentalOfficerViewProvider = DoubleCheck.provider(SelectDepartmentalOfficerModule_ProvideSelectDepartmentalOfficerViewFactory.create(selectDepartmentalOfficerModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Six providers in the factory's order. The model and view are cached, while the other four
    // values are fetched from the AppComponent on each presenter build; with the presenter cached,
    // that build happens once.
    this.selectDepartmentalOfficerPresenterProvider = DoubleCheck.provider(SelectDepartmentalOfficerPresenter_Factory.create(provideSelectDepartmentalOfficerModelProvider, provideSelectDepartmentalOfficerViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Creates a fresh members injector for every call and applies it to the given activity. The
   * first read of the presenter provider builds model, view and presenter, and later calls reuse
   * them.
   */
  @Override
  public void inject(SelectDepartmentalOfficerActivity activity) {
    SelectDepartmentalOfficerActivity_MembersInjector.create(imageLoaderProvider, selectDepartmentalOfficerPresenterProvider).injectMembers(activity);
  }

  /**
   * Collects the module and AppComponent. Each setter throws NullPointerException on null
   * immediately rather than at build time, and returns this for chaining.
   */
  public static final class Builder {
    private SelectDepartmentalOfficerModule selectDepartmentalOfficerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectDepartmentalOfficerModule(SelectDepartmentalOfficerModule selectDepartmentalOfficerModule) {
      this.selectDepartmentalOfficerModule = Preconditions.checkNotNull(selectDepartmentalOfficerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever class was never set. Each successful call
     * returns a new component with its own cached objects.
     */
    public SelectDepartmentalOfficerComponent build() {
      Preconditions.checkBuilderRequirement(selectDepartmentalOfficerModule, SelectDepartmentalOfficerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectDepartmentalOfficerComponent(selectDepartmentalOfficerModule, appComponent);
    }
  }

  /**
   * Calls AppComponent.repositoryManager on each get, with no caching. The five nested classes
   * below repeat this pattern for one accessor each.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException here, before the model
      // factory ever uses the value.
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
