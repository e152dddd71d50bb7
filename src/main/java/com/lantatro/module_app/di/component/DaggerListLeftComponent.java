/*
 * Assembles the objects for the list-left fragment. The Builder requires the screen's module and
 * the app-wide component before the constructor wires the providers. A model made from the
 * repository manager, Gson and Application passes through the module's model binding into the
 * presenter, along with the module's view and the error handler, Application, image loader and app
 * manager. Wrapped bindings are created lazily and then held for the component's life, while
 * app-wide values are re-read from the AppComponent per request. inject hands the fragment only
 * the presenter.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.ListLeftModule;
import com.lantatro.module_app.di.module.ListLeftModule_ProvideListLeftModelFactory;
import com.lantatro.module_app.di.module.ListLeftModule_ProvideListLeftViewFactory;
import com.lantatro.module_app.mvp.contract.ListLeftContract;
import com.lantatro.module_app.mvp.model.ListLeftModel;
import com.lantatro.module_app.mvp.model.ListLeftModel_Factory;
import com.lantatro.module_app.mvp.presenter.ListLeftPresenter;
import com.lantatro.module_app.mvp.presenter.ListLeftPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.ListLeftFragment;
import com.lantatro.module_app.mvp.ui.fragment.ListLeftFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for ListLeftComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerListLeftComponent implements ListLeftComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; the presenter never sees it directly but gets the contract-typed value the
   * module derives from it.
   */
  private Provider<ListLeftModel> listLeftModelProvider;

  private Provider<ListLeftContract.Model> provideListLeftModelProvider;

  private Provider<ListLeftContract.View> provideListLeftViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ListLeftPresenter> listLeftPresenterProvider;

  /**
   * Reachable only through Builder.build, so both arguments are non-null by the time wiring
   * starts.
   */
  private DaggerListLeftComponent(ListLeftModule listLeftModuleParam, AppComponent appComponentParam) {
    initialize(listLeftModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ListLeftModule listLeftModuleParam, final AppComponent appComponentParam) {
    // Order matters: a provider field passed to a factory must already be set, since the factory
    // receives its current value; the three AppComponent adapters go first because the model and
    // presenter lines read them.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Nothing is constructed here; the first get runs the factory and every later get returns that
    // one model.
    this.listLeftModelProvider = DoubleCheck.provider(ListLeftModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideListLeftModelProvider = DoubleCheck.provider(ListLeftModule_ProvideListLeftModelFactory.create(listLeftModuleParam, listLeftModelProvider));
    // Cached view taken from the module passed to build, so a second fragment injected through
    // this component would get a presenter bound to the first fragment's view.
    this.provideListLeftViewProvider = DoubleCheck.provider(ListLeftModule_ProvideListLeftViewFactory.create(listLeftModuleParam));
    // These stay unwrapped, so each get calls the AppComponent accessor again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Six providers feed the presenter; it is built on first get and reused, so the model and view
    // it holds are the same cached ones.
    this.listLeftPresenterProvider = DoubleCheck.provider(ListLeftPresenter_Factory.create(provideListLeftModelProvider, provideListLeftViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ListLeftFragment fragment) {
    // Only the presenter provider is passed, so the fragment gets no image loader from here even
    // though the presenter factory receives one.
    ListLeftFragment_MembersInjector.create(listLeftPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private ListLeftModule listLeftModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; a repeated call overwrites the earlier
     * module.
     */
    public Builder listLeftModule(ListLeftModule listLeftModule) {
      this.listLeftModule = Preconditions.checkNotNull(listLeftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing module or AppComponent ends in IllegalStateException naming that type; calling build
     * twice gives two components with separate presenters.
     */
    public ListLeftComponent build() {
      Preconditions.checkBuilderRequirement(listLeftModule, ListLeftModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerListLeftComponent(listLeftModule, appComponent);
    }
  }

  /**
   * Forwards each get to the AppComponent and throws NullPointerException if it returns null,
   * holding no instance of its own.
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
   * One adapter instance serves both the model factory and the presenter factory.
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
