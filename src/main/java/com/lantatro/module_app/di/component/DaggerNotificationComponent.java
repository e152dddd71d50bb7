/*
 * Creates and connects everything a NotificationActivity needs. Builder requires a
 * NotificationModule and an AppComponent, and initialize() builds a provider chain in which
 * AppComponent services feed the model, the module wraps it as the contract model and supplies the
 * view, and the presenter consumes all of them. Model, view and presenter are cached once per
 * component, and AppComponent lookups happen on every get(). inject() sets both the image loader
 * and the presenter on the activity.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.NotificationModule;
import com.lantatro.module_app.di.module.NotificationModule_ProvideNotificationModelFactory;
import com.lantatro.module_app.di.module.NotificationModule_ProvideNotificationViewFactory;
import com.lantatro.module_app.mvp.contract.NotificationContract;
import com.lantatro.module_app.mvp.model.NotificationModel;
import com.lantatro.module_app.mvp.model.NotificationModel_Factory;
import com.lantatro.module_app.mvp.presenter.NotificationPresenter;
import com.lantatro.module_app.mvp.presenter.NotificationPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.NotificationActivity;
import com.lantatro.module_app.mvp.ui.activity.NotificationActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for NotificationComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationModel> notificationModelProvider;

  private Provider<NotificationContract.Model> provideNotificationModelProvider;

  /**
   * Contract view comes from the module alone and is cached, so the presenter and any later get()
   * see one view object.
   */
  private Provider<NotificationContract.View> provideNotificationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  /**
   * Private; Builder.build() is the entry point and has already rejected missing inputs.
   */
  private DaggerNotificationComponent(NotificationModule notificationModuleParam, AppComponent appComponentParam) {
    initialize(notificationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the provider references
   * passed to create(). Reordering so a factory receives a field not yet set would leave it with
   * null and break on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NotificationModule notificationModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.notificationModelProvider = DoubleCheck.provider(NotificationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNotificationModelProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationModelFactory.create(notificationModuleParam, notificationModelProvider));
    // The module's view factory takes no other provider, so it can be created at any point before
    // the presenter factory.
    this.provideNotificationViewProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationViewFactory.create(notificationModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is built on the first get() and reused after. For example, three calls to
    // get() produce one NotificationPresenter built from one model and one view.
    this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenter_Factory.create(provideNotificationModelProvider, provideNotificationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(NotificationActivity activity) {
    // Each call makes a new injector. The image loader is re-fetched from the AppComponent, while
    // the presenter comes from the cache, so two activities injected through one component share
    // it.
    NotificationActivity_MembersInjector.create(imageLoaderProvider, notificationPresenterProvider).injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(). The setters can run in any order and can be
   * repeated.
   */
  public static final class Builder {
    private NotificationModule notificationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * A null component is rejected here with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was skipped. Each call returns a new
     * component, and caches are not shared between components.
     */
    public NotificationComponent build() {
      Preconditions.checkBuilderRequirement(notificationModule, NotificationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationComponent(notificationModule, appComponent);
    }
  }

  /**
   * Pass-through provider that keeps the AppComponent and queries it afresh on each get().
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the AppComponent becomes a NullPointerException here, before the model factory
      // can use it.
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
      // Gson is consumed only by the model factory, so this runs at most once per component
      // through the cached model.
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

  /**
   * Two consumers read this provider: the presenter factory, and inject(), which gives the loader
   * straight to the activity.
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
   * Supplies AppManager to the presenter factory only, with a fresh AppComponent lookup per get().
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
