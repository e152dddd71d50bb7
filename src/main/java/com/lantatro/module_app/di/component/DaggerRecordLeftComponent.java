/*
 * Builds the dependencies for the left record fragment: a Builder takes a RecordLeftModule and an
 * AppComponent, initialize chains the providers, and inject sets only the presenter on a
 * RecordLeftFragment. Shared services reach the graph through adapter providers that ask the
 * AppComponent on each get(). The concrete model is made from the repository manager, Gson and
 * Application, turned into the contract model by the module, and combined with the module's view
 * and the remaining services into the presenter. Model, view and presenter are scoped and built
 * lazily on first use.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.RecordLeftModule;
import com.lantatro.module_app.di.module.RecordLeftModule_ProvideRecordLeftModelFactory;
import com.lantatro.module_app.di.module.RecordLeftModule_ProvideRecordLeftViewFactory;
import com.lantatro.module_app.mvp.contract.RecordLeftContract;
import com.lantatro.module_app.mvp.model.RecordLeftModel;
import com.lantatro.module_app.mvp.model.RecordLeftModel_Factory;
import com.lantatro.module_app.mvp.presenter.RecordLeftPresenter;
import com.lantatro.module_app.mvp.presenter.RecordLeftPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.RecordLeftFragment;
import com.lantatro.module_app.mvp.ui.fragment.RecordLeftFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for RecordLeftComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerRecordLeftComponent implements RecordLeftComponent {
  /**
   * Repository manager adapter, read only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; DoubleCheck keeps the first instance so the module wraps the same object each
   * time.
   */
  private Provider<RecordLeftModel> recordLeftModelProvider;

  /**
   * The contract model the presenter depends on, obtained by passing the cached concrete model
   * through the module.
   */
  private Provider<RecordLeftContract.Model> provideRecordLeftModelProvider;

  /**
   * View provided by the module alone.
   */
  private Provider<RecordLeftContract.View> provideRecordLeftViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Still needed although the fragment injector does not take it: the presenter factory receives
   * it.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped presenter; repeated injections through one component reuse it.
   */
  private Provider<RecordLeftPresenter> recordLeftPresenterProvider;

  /**
   * Private; Builder.build() has already checked both arguments before this runs.
   */
  private DaggerRecordLeftComponent(RecordLeftModule recordLeftModuleParam, AppComponent appComponentParam) {
    initialize(recordLeftModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references handed to them at creation, so each field passed as an
   * argument has to be assigned on an earlier line, or the factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RecordLeftModule recordLeftModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Example: the fragment's first presenter get() goes to the module model provider, then here,
    // which fetches repository manager, Gson and Application once; later gets return the cached
    // model.
    this.recordLeftModelProvider = DoubleCheck.provider(RecordLeftModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRecordLeftModelProvider = DoubleCheck.provider(RecordLeftModule_ProvideRecordLeftModelFactory.create(recordLeftModuleParam, recordLeftModelProvider));
    this.provideRecordLeftViewProvider = DoubleCheck.provider(RecordLeftModule_ProvideRecordLeftViewFactory.create(recordLeftModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.recordLeftPresenterProvider = DoubleCheck.provider(RecordLeftPresenter_Factory.create(provideRecordLeftModelProvider, provideRecordLeftViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RecordLeftFragment fragment) {
    // Unlike the activity components, the fragment receives only the presenter; a new injector is
    // made per call but the presenter provider is scoped, so fragments injected by one component
    // share one presenter.
    RecordLeftFragment_MembersInjector.create(recordLeftPresenterProvider).injectMembers(fragment);
  }

  /**
   * Both setters are required before build(); a second call replaces the earlier value.
   */
  public static final class Builder {
    private RecordLeftModule recordLeftModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recordLeftModule(RecordLeftModule recordLeftModule) {
      // Null is rejected here with NullPointerException.
      this.recordLeftModule = Preconditions.checkNotNull(recordLeftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecordLeftComponent build() {
      // IllegalStateException if the module was never set.
      Preconditions.checkBuilderRequirement(recordLeftModule, RecordLeftModule.class);
      // Same requirement for the AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecordLeftComponent(recordLeftModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent again on every get(); a null return throws NullPointerException here.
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
      // Gson for the model factory only.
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
      // Shared by the model and presenter factories.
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
      // Read only by the presenter factory.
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
      // Reaches the fragment only indirectly, through the presenter.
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
      // App manager for the presenter; null fails here.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
