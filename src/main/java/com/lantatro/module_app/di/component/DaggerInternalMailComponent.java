/*
 * Assembles the objects for the internal mail activity. A Builder collects the screen's module and
 * the app-wide component, then the constructor wires a chain of providers. A model built from the
 * repository manager, Gson and Application feeds the module's model binding, and that binding, the
 * module's view and several app-wide services build the presenter. The wrapped providers create
 * nothing until first asked and then keep that first instance for the component's life. The
 * app-wide adapters ask the AppComponent again on every call, and inject is the only public method
 * on a built component.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.InternalMailModule;
import com.lantatro.module_app.di.module.InternalMailModule_ProvideInternalMailModelFactory;
import com.lantatro.module_app.di.module.InternalMailModule_ProvideInternalMailViewFactory;
import com.lantatro.module_app.mvp.contract.InternalMailContract;
import com.lantatro.module_app.mvp.model.InternalMailModel;
import com.lantatro.module_app.mvp.model.InternalMailModel_Factory;
import com.lantatro.module_app.mvp.presenter.InternalMailPresenter;
import com.lantatro.module_app.mvp.presenter.InternalMailPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.InternalMailActivity;
import com.lantatro.module_app.mvp.ui.activity.InternalMailActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for InternalMailComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerInternalMailComponent implements InternalMailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, kept apart from the contract-typed field below; only the module's
   * contract-typed result reaches the presenter.
   */
  private Provider<InternalMailModel> internalMailModelProvider;

  private Provider<InternalMailContract.Model> provideInternalMailModelProvider;

  private Provider<InternalMailContract.View> provideInternalMailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<InternalMailPresenter> internalMailPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments
   * for null.
   */
  private DaggerInternalMailComponent(InternalMailModule internalMailModuleParam, AppComponent appComponentParam) {
    initialize(internalMailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InternalMailModule internalMailModuleParam, final AppComponent appComponentParam) {
    // Each field must be assigned before the line that passes it to a factory, because create
    // receives the field's value at that moment; moving applicationProvider below the model line
    // would hand the model factory null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck defers the factory call until the first get and then returns that same model, so
    // the model is built once however many times the presenter side asks.
    this.internalMailModelProvider = DoubleCheck.provider(InternalMailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideInternalMailModelProvider = DoubleCheck.provider(InternalMailModule_ProvideInternalMailModelFactory.create(internalMailModuleParam, internalMailModelProvider));
    // The view comes from the module given to build and is cached, so the component is tied to one
    // view; injecting a second activity through the same component gives it the presenter already
    // bound to the first view.
    this.provideInternalMailViewProvider = DoubleCheck.provider(InternalMailModule_ProvideInternalMailViewFactory.create(internalMailModuleParam));
    // Not wrapped, so each get goes back to the AppComponent; imageLoaderProvider is read both by
    // the presenter factory and on every inject.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is made on its first get, which in turn builds the model and resolves the view
    // and services at that point, and is then reused for every later inject.
    this.internalMailPresenterProvider = DoubleCheck.provider(InternalMailPresenter_Factory.create(provideInternalMailModelProvider, provideInternalMailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(InternalMailActivity activity) {
    // A fresh members injector is made per call, but with the presenter provider cached, two
    // inject calls set the same presenter, while the image loader is fetched from the AppComponent
    // each time.
    InternalMailActivity_MembersInjector.create(imageLoaderProvider, internalMailPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private InternalMailModule internalMailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder internalMailModule(InternalMailModule internalMailModule) {
      // A null argument fails here with NullPointerException at the setter rather than later;
      // calling a setter twice keeps the last value.
      this.internalMailModule = Preconditions.checkNotNull(internalMailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; each
     * call yields a separate component with its own cached model and presenter, though both would
     * share the same module.
     */
    public InternalMailComponent build() {
      Preconditions.checkBuilderRequirement(internalMailModule, InternalMailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInternalMailComponent(internalMailModule, appComponent);
    }
  }

  /**
   * Each adapter below forwards get to one AppComponent accessor and throws NullPointerException
   * if that accessor returns null; it caches nothing itself, so whether the same instance comes
   * back depends on the AppComponent.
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
