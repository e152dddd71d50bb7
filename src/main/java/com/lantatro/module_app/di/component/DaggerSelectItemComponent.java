/*
 * Wires SelectDepartmentActivity to the SelectItem model and presenter, using a SelectItemModule
 * and an AppComponent. A Builder gathers both inputs and build() refuses to proceed if either is
 * missing; the constructor then calls initialize once. That method chains providers: AppComponent
 * lookups feed SelectItemModel_Factory, the module supplies the contract model and view, and
 * SelectItemPresenter_Factory combines them with further AppComponent values. Nothing is built
 * until a get is called. From then on, the model, view and presenter are reused for this
 * component, while AppComponent values are fetched anew on each get.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.SelectItemModule;
import com.lantatro.module_app.di.module.SelectItemModule_ProvideSelectItemModelFactory;
import com.lantatro.module_app.di.module.SelectItemModule_ProvideSelectItemViewFactory;
import com.lantatro.module_app.mvp.contract.SelectItemContract;
import com.lantatro.module_app.mvp.model.SelectItemModel;
import com.lantatro.module_app.mvp.model.SelectItemModel_Factory;
import com.lantatro.module_app.mvp.presenter.SelectItemPresenter;
import com.lantatro.module_app.mvp.presenter.SelectItemPresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentActivity;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for SelectItemComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerSelectItemComponent implements SelectItemComponent {
  /**
   * Assigned once in initialize. This field and the next two are thin forwards to the AppComponent
   * with no caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cache around SelectItemModel_Factory, so the concrete model is built on the first get and
   * reused after that.
   */
  private Provider<SelectItemModel> selectItemModelProvider;

  /**
   * Feeds the cached model to the module's provide method and caches the result, so that method
   * runs at most once.
   */
  private Provider<SelectItemContract.Model> provideSelectItemModelProvider;

  /**
   * Needs only the module. Caching keeps one view object per component.
   */
  private Provider<SelectItemContract.View> provideSelectItemViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every SelectDepartmentActivity injected through one component receives the same
   * SelectItemPresenter.
   */
  private Provider<SelectItemPresenter> selectItemPresenterProvider;

  /**
   * Only Builder.build calls this, after both inputs have been checked.
   */
  private DaggerSelectItemComponent(SelectItemModule selectItemModuleParam, AppComponent appComponentParam) {
    initialize(selectItemModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A create call captures a provider field's value when it runs. Each line must therefore come
   * after the lines that assign its inputs, or null would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SelectItemModule selectItemModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get runs the factory. Later gets return the stored model, and DoubleCheck locks so
    // concurrent first calls still build just one.
    this.selectItemModelProvider = DoubleCheck.provider(SelectItemModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSelectItemModelProvider = DoubleCheck.provider(SelectItemModule_ProvideSelectItemModelFactory.create(selectItemModuleParam, selectItemModelProvider));
    this.provideSelectItemViewProvider = DoubleCheck.provider(SelectItemModule_ProvideSelectItemViewFactory.create(selectItemModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The factory takes six providers in this order. Only the model and view are cached; the error
    // handler, Application, image loader and app manager come from the AppComponent whenever the
    // presenter is built.
    this.selectItemPresenterProvider = DoubleCheck.provider(SelectItemPresenter_Factory.create(provideSelectItemModelProvider, provideSelectItemViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The activity type here is SelectDepartmentActivity, and it is paired with
   * selectItemPresenterProvider. A new members injector is made per call, and the first presenter
   * read builds the chain.
   */
  @Override
  public void inject(SelectDepartmentActivity activity) {
    SelectDepartmentActivity_MembersInjector.create(imageLoaderProvider, selectItemPresenterProvider).injectMembers(activity);
  }

  /**
   * Stores the two inputs. Each setter throws NullPointerException on null at once, and a repeated
   * call keeps the newest value.
   */
  public static final class Builder {
    private SelectItemModule selectItemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectItemModule(SelectItemModule selectItemModule) {
      this.selectItemModule = Preconditions.checkNotNull(selectItemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming any class left unset. Each call creates a separate
     * component with its own model, view and presenter.
     */
    public SelectItemComponent build() {
      Preconditions.checkBuilderRequirement(selectItemModule, SelectItemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectItemComponent(selectItemModule, appComponent);
    }
  }

  /**
   * Calls AppComponent.repositoryManager on each get without storing it. The five nested classes
   * below do the same for one accessor each.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent raises NullPointerException here, at the point of lookup,
      // rather than inside SelectItemModel.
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
