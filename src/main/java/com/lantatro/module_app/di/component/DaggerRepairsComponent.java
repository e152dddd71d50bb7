/*
 * Wires a RepairsActivity from a RepairsModule and an AppComponent. builder() collects both
 * inputs, build() checks them, and the constructor calls initialize once to chain providers:
 * AppComponent lookups feed the RepairsModel factory, the module turns that model into the
 * contract model and supplies the view, and both feed the RepairsPresenter factory. Nothing is
 * constructed while wiring. Objects are created only when a provider's get is called, for instance
 * during inject. The model, contract model, view and presenter are cached per component instance,
 * while AppComponent lookups repeat on every get.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.RepairsModule;
import com.lantatro.module_app.di.module.RepairsModule_ProvideRepairsModelFactory;
import com.lantatro.module_app.di.module.RepairsModule_ProvideRepairsViewFactory;
import com.lantatro.module_app.mvp.contract.RepairsContract;
import com.lantatro.module_app.mvp.model.RepairsModel;
import com.lantatro.module_app.mvp.model.RepairsModel_Factory;
import com.lantatro.module_app.mvp.presenter.RepairsPresenter;
import com.lantatro.module_app.mvp.presenter.RepairsPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.RepairsActivity;
import com.lantatro.module_app.mvp.ui.activity.RepairsActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for RepairsComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerRepairsComponent implements RepairsComponent {
  /**
   * Set once in initialize. This field and the next two forward each get to the AppComponent and
   * keep nothing themselves.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the RepairsModel built from the repository manager, Gson and Application providers, so
   * every get after the first returns the same model.
   */
  private Provider<RepairsModel> repairsModelProvider;

  /**
   * The module's provide method receives the cached RepairsModel, and its own result is cached
   * again, so that method runs at most once per component.
   */
  private Provider<RepairsContract.Model> provideRepairsModelProvider;

  /**
   * Needs no other provider. It is cached, so the module's view method also runs at most once per
   * component.
   */
  private Provider<RepairsContract.View> provideRepairsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * End of the chain. Because it is cached, injecting two activities through one component hands
   * both the same presenter, and with it the same view.
   */
  private Provider<RepairsPresenter> repairsPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerRepairsComponent(RepairsModule repairsModuleParam, AppComponent appComponentParam) {
    initialize(repairsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives the current field values. Moving the model
   * factory line above the three lines that assign its inputs would pass it nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RepairsModule repairsModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider makes the first get run the factory and later gets return that
    // instance. Its locking keeps this to one build even under concurrent gets.
    this.repairsModelProvider = DoubleCheck.provider(RepairsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideRepairsModelProvider = DoubleCheck.provider(RepairsModule_ProvideRepairsModelFactory.create(repairsModuleParam, repairsModelProvider));
    this.provideRepairsViewProvider = DoubleCheck.provider(RepairsModule_ProvideRepairsViewFactory.create(repairsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Six inputs in the factory's parameter order. imageLoaderProvider is the same uncached lookup
    // later handed to the activity's injector.
    this.repairsPresenterProvider = DoubleCheck.provider(RepairsPresenter_Factory.create(provideRepairsModelProvider, provideRepairsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Creates a new members injector on each call and applies it to the activity. If it reads the
   * presenter provider, the first read builds model, view and presenter, and later injections
   * reuse them.
   */
  @Override
  public void inject(RepairsActivity activity) {
    RepairsActivity_MembersInjector.create(imageLoaderProvider, repairsPresenterProvider).injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build. Each setter throws NullPointerException on null,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private RepairsModule repairsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder repairsModule(RepairsModule repairsModule) {
      this.repairsModule = Preconditions.checkNotNull(repairsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of any input never set. Each call makes a
     * separate component with its own cached model and presenter.
     */
    public RepairsComponent build() {
      Preconditions.checkBuilderRequirement(repairsModule, RepairsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRepairsComponent(repairsModule, appComponent);
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager on every get. The five classes below follow the
   * same pattern, each for one accessor.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException here instead of reaching the
      // model factory.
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
