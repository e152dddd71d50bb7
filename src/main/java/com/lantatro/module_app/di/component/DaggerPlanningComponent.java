/*
 * Wires the planning screen's object graph and injects a PlanningActivity from it. Builder takes a
 * PlanningModule and an AppComponent, build() refuses to run until both are set, and initialize()
 * links the providers in dependency order. Services from the AppComponent are fetched again on
 * each request, while the model, the module's two bindings and the presenter are cached per
 * component. The activity receives both the image loader and the presenter.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.PlanningModule;
import com.lantatro.module_app.di.module.PlanningModule_ProvidePlanningModelFactory;
import com.lantatro.module_app.di.module.PlanningModule_ProvidePlanningViewFactory;
import com.lantatro.module_app.mvp.contract.PlanningContract;
import com.lantatro.module_app.mvp.model.PlanningModel;
import com.lantatro.module_app.mvp.model.PlanningModel_Factory;
import com.lantatro.module_app.mvp.presenter.PlanningPresenter;
import com.lantatro.module_app.mvp.presenter.PlanningPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.PlanningActivity;
import com.lantatro.module_app.mvp.ui.activity.PlanningActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for PlanningComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerPlanningComponent implements PlanningComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model; the presenter sees it only through the module's model binding built on
   * top of it.
   */
  private Provider<PlanningModel> planningModelProvider;

  private Provider<PlanningContract.Model> providePlanningModelProvider;

  /**
   * The view factory depends on the module alone.
   */
  private Provider<PlanningContract.View> providePlanningViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PlanningPresenter> planningPresenterProvider;

  /**
   * Private so that only Builder.build() creates instances, after its null checks.
   */
  private DaggerPlanningComponent(PlanningModule planningModuleParam, AppComponent appComponentParam) {
    initialize(planningModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() copies the provider fields it is given at that moment, so fields must be set
   * before they are passed on. If the presenter line ran before the model binding line, the
   * factory would hold a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PlanningModule planningModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck stores the first model that get() returns and returns that same object on later
    // calls.
    this.planningModelProvider = DoubleCheck.provider(PlanningModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePlanningModelProvider = DoubleCheck.provider(PlanningModule_ProvidePlanningModelFactory.create(planningModuleParam, planningModelProvider));
    this.providePlanningViewProvider = DoubleCheck.provider(PlanningModule_ProvidePlanningViewFactory.create(planningModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.planningPresenterProvider = DoubleCheck.provider(PlanningPresenter_Factory.create(providePlanningModelProvider, providePlanningViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PlanningActivity activity) {
    // Unlike the fragment components, the activity's injector also takes the image loader
    // provider. That provider is uncached, so each lookup goes back to the AppComponent, while the
    // presenter comes from the cached provider.
    PlanningActivity_MembersInjector.create(imageLoaderProvider, planningPresenterProvider).injectMembers(activity);
  }

  /**
   * Setters can be repeated; the last value wins.
   */
  public static final class Builder {
    private PlanningModule planningModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder planningModule(PlanningModule planningModule) {
      // A null module is rejected here with NullPointerException, not later in build().
      this.planningModule = Preconditions.checkNotNull(planningModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlanningComponent build() {
      // Throws IllegalStateException naming the class when a required setter was skipped.
      Preconditions.checkBuilderRequirement(planningModule, PlanningModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlanningComponent(planningModule, appComponent);
    }
  }

  /**
   * Not wrapped in DoubleCheck, so sharing of the returned object is decided by the AppComponent,
   * not by this component.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent hands back null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Call-through for Gson; the model factory is its only user.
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
   * Call-through for the image loader, passed both to the presenter factory and to the activity
   * injector.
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
   * Call-through for the app manager, the presenter's sixth input.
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
