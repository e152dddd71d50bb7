/*
 * Assembles the objects for a list fragment whose data comes from the live repair log model. The
 * Builder requires the log module and the app-wide component. Wiring passes a LiveRepairLogModel,
 * built from the repository manager, Gson and Application, through the module's method, which
 * yields the list contract's model for a ListPresenter. That presenter also gets the module's view
 * and the app-wide services. Wrapped bindings are created on first request and then reused, and
 * inject gives the fragment only the presenter.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.LiveRepairLogModule;
import com.lantatro.module_app.di.module.LiveRepairLogModule_ProvideLiveRepairLogModelFactory;
import com.lantatro.module_app.di.module.LiveRepairLogModule_ProvideLiveRepairLogViewFactory;
import com.lantatro.module_app.mvp.contract.ListContract;
import com.lantatro.module_app.mvp.model.LiveRepairLogModel;
import com.lantatro.module_app.mvp.model.LiveRepairLogModel_Factory;
import com.lantatro.module_app.mvp.presenter.ListPresenter;
import com.lantatro.module_app.mvp.presenter.ListPresenter_Factory;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for LiveRepairLogComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerLiveRepairLogComponent implements LiveRepairLogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Typed as the log model, while the field below is typed as the list contract's model; the
   * module's method connects the two.
   */
  private Provider<LiveRepairLogModel> liveRepairLogModelProvider;

  /**
   * Contract-typed model the presenter receives; it comes from the module's method, which is
   * handed the cached log model.
   */
  private Provider<ListContract.Model> provideLiveRepairLogModelProvider;

  private Provider<ListContract.View> provideLiveRepairLogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ListPresenter> listPresenterProvider;

  /**
   * Private; Builder.build calls it only after both requirements are checked.
   */
  private DaggerLiveRepairLogComponent(LiveRepairLogModule liveRepairLogModuleParam, AppComponent appComponentParam) {
    initialize(liveRepairLogModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LiveRepairLogModule liveRepairLogModuleParam, final AppComponent appComponentParam) {
    // Each provider must be set before a later line passes it to create, since the factory keeps
    // the value the field holds at that point; otherwise the factory would receive null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The factory runs on the first get only and that log model is returned from then on.
    this.liveRepairLogModelProvider = DoubleCheck.provider(LiveRepairLogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLiveRepairLogModelProvider = DoubleCheck.provider(LiveRepairLogModule_ProvideLiveRepairLogModelFactory.create(liveRepairLogModuleParam, liveRepairLogModelProvider));
    // Cached view from the module given to build; injecting a second fragment through the same
    // component would hand it a presenter bound to the first view.
    this.provideLiveRepairLogViewProvider = DoubleCheck.provider(LiveRepairLogModule_ProvideLiveRepairLogViewFactory.create(liveRepairLogModuleParam));
    // Left unwrapped, so each request goes back to the AppComponent accessor.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // ListPresenter is built here from the log module's bindings, so the same presenter type can
    // show log data; it is created on first get and reused.
    this.listPresenterProvider = DoubleCheck.provider(ListPresenter_Factory.create(provideLiveRepairLogModelProvider, provideLiveRepairLogViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ListFragment fragment) {
    // Only the presenter provider reaches the fragment; two inject calls on one component set the
    // same presenter.
    ListFragment_MembersInjector.create(listPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private LiveRepairLogModule liveRepairLogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveRepairLogModule(LiveRepairLogModule liveRepairLogModule) {
      // Throws NullPointerException right away on null; a second call replaces the first module.
      this.liveRepairLogModule = Preconditions.checkNotNull(liveRepairLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was skipped; separate build
     * calls give separate presenters and models.
     */
    public LiveRepairLogComponent build() {
      Preconditions.checkBuilderRequirement(liveRepairLogModule, LiveRepairLogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveRepairLogComponent(liveRepairLogModule, appComponent);
    }
  }

  /**
   * Each adapter delegates get to one AppComponent accessor and throws NullPointerException on a
   * null result; nothing is cached in the adapter.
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
   * Shared by the log model factory and the presenter factory.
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
