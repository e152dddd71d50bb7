/*
 * Builds the object graph for the apply-for-approval screen. The builder takes the screen's module
 * and the app-wide AppComponent, initialize wires the providers in dependency order, and inject
 * gives the activity its image loader and presenter. App-wide objects are fetched from
 * AppComponent on every get through small delegate providers, while the model, the module's
 * contract bindings and the presenter are memoized per component. Both builder setters must be
 * called before build.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.ApplyForApprovalModule;
import com.lantatro.module_app.di.module.ApplyForApprovalModule_ProvideApplyForApprovalModelFactory;
import com.lantatro.module_app.di.module.ApplyForApprovalModule_ProvideApplyForApprovalViewFactory;
import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;
import com.lantatro.module_app.mvp.model.ApplyForApprovalModel;
import com.lantatro.module_app.mvp.model.ApplyForApprovalModel_Factory;
import com.lantatro.module_app.mvp.presenter.ApplyForApprovalPresenter;
import com.lantatro.module_app.mvp.presenter.ApplyForApprovalPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for ApplyForApprovalComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerApplyForApprovalComponent implements ApplyForApprovalComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and Application.
   */
  private Provider<ApplyForApprovalModel> applyForApprovalModelProvider;

  /**
   * The contract-typed model the module makes from the concrete one; the presenter depends on this
   * binding, not on the concrete type.
   */
  private Provider<ApplyForApprovalContract.Model> provideApplyForApprovalModelProvider;

  /**
   * The view binding, which the module supplies with no further dependencies.
   */
  private Provider<ApplyForApprovalContract.View> provideApplyForApprovalViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ApplyForApprovalPresenter> applyForApprovalPresenterProvider;

  private DaggerApplyForApprovalComponent(ApplyForApprovalModule applyForApprovalModuleParam, AppComponent appComponentParam) {
    // Every provider is wired here when the component is built, but no model or presenter exists
    // until a provider's get is first called.
    initialize(applyForApprovalModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplyForApprovalModule applyForApprovalModuleParam, final AppComponent appComponentParam) {
    // Each provider is assigned before any line passes it to a factory, because the factories keep
    // the references they receive; moving a line below its first use would hand a factory null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get build the model and every later get on this component return
    // that same instance.
    this.applyForApprovalModelProvider = DoubleCheck.provider(ApplyForApprovalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideApplyForApprovalModelProvider = DoubleCheck.provider(ApplyForApprovalModule_ProvideApplyForApprovalModelFactory.create(applyForApprovalModuleParam, applyForApprovalModelProvider));
    this.provideApplyForApprovalViewProvider = DoubleCheck.provider(ApplyForApprovalModule_ProvideApplyForApprovalViewFactory.create(applyForApprovalModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The six providers go in the order ApplyForApprovalPresenter_Factory.create takes them:
    // contract model, contract view, error handler, application, image loader, app manager.
    this.applyForApprovalPresenterProvider = DoubleCheck.provider(ApplyForApprovalPresenter_Factory.create(provideApplyForApprovalModelProvider, provideApplyForApprovalViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ApplyForApprovalActivity activity) {
    // A new members injector is made per call, but because the presenter provider is memoized,
    // injecting twice through one component gives the same presenter.
    ApplyForApprovalActivity_MembersInjector.create(imageLoaderProvider, applyForApprovalPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ApplyForApprovalModule applyForApprovalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder applyForApprovalModule(ApplyForApprovalModule applyForApprovalModule) {
      // A null module is rejected here, at the setter, with a NullPointerException instead of
      // failing later.
      this.applyForApprovalModule = Preconditions.checkNotNull(applyForApprovalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ApplyForApprovalComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called, so a missing input fails at build time.
      Preconditions.checkBuilderRequirement(applyForApprovalModule, ApplyForApprovalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplyForApprovalComponent(applyForApprovalModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not memoized: each get asks AppComponent again, and checkNotNullFromComponent throws if it
      // returns null, so a missing app-wide binding fails at first use.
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
