/*
 * Assembles the dependencies of VideoConferenceActivity from a VideoConferenceModule and an
 * AppComponent. Callers obtain it through builder(), which refuses to build until both inputs are
 * set; the constructor then runs initialize once to link factories and adapters. Repository
 * manager, Gson, Application, error handler, image loader and app manager are read from
 * AppComponent on demand through nested adapter classes. The model, the contract-typed model, the
 * view and the presenter are wrapped in DoubleCheck, so nothing is created until first requested,
 * and each is then kept for the life of this component.
 */
package com.lantatro.module_app.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.module_app.di.module.VideoConferenceModule;
import com.lantatro.module_app.di.module.VideoConferenceModule_ProvideVideoConferenceModelFactory;
import com.lantatro.module_app.di.module.VideoConferenceModule_ProvideVideoConferenceViewFactory;
import com.lantatro.module_app.mvp.contract.VideoConferenceContract;
import com.lantatro.module_app.mvp.model.VideoConferenceModel;
import com.lantatro.module_app.mvp.model.VideoConferenceModel_Factory;
import com.lantatro.module_app.mvp.presenter.VideoConferencePresenter;
import com.lantatro.module_app.mvp.presenter.VideoConferencePresenter_Factory;
import com.lantatro.module_app.mvp.ui.activity.VideoConferenceActivity;
import com.lantatro.module_app.mvp.ui.activity.VideoConferenceActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger generates for VideoConferenceComponent. Every binding is scoped to one
 * component instance (DoubleCheck), so one component hands out one model and one presenter.
 */
@DaggerGenerated
public final class DaggerVideoConferenceComponent implements VideoConferenceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, needed by provideVideoConferenceModelProvider below.
   */
  private Provider<VideoConferenceModel> videoConferenceModelProvider;

  private Provider<VideoConferenceContract.Model> provideVideoConferenceModelProvider;

  /**
   * Comes from the module only, with no other provider feeding it, and is cached after its first
   * get().
   */
  private Provider<VideoConferenceContract.View> provideVideoConferenceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is cached, so every injection through this component shares one instance.
   */
  private Provider<VideoConferencePresenter> videoConferencePresenterProvider;

  private DaggerVideoConferenceComponent(VideoConferenceModule videoConferenceModuleParam, AppComponent appComponentParam) {
    initialize(videoConferenceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VideoConferenceModule videoConferenceModuleParam, final AppComponent appComponentParam) {
    // The order below is required, because Java passes the value each field holds at call time,
    // and a provider assigned after its consumer would reach that factory as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Model factory needs the repository manager, Gson and Application adapters created just
    // above; DoubleCheck then returns the same model to both the contract binding and anyone else
    // asking.
    this.videoConferenceModelProvider = DoubleCheck.provider(VideoConferenceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVideoConferenceModelProvider = DoubleCheck.provider(VideoConferenceModule_ProvideVideoConferenceModelFactory.create(videoConferenceModuleParam, videoConferenceModelProvider));
    // The view binding depends only on the module, so its place in the order matters only in that
    // it must precede the presenter.
    this.provideVideoConferenceViewProvider = DoubleCheck.provider(VideoConferenceModule_ProvideVideoConferenceViewFactory.create(videoConferenceModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Last step, taking the contract model, the view, the error handler, the Application adapter
    // already shared with the model, the image loader and the app manager.
    this.videoConferencePresenterProvider = DoubleCheck.provider(VideoConferencePresenter_Factory.create(provideVideoConferenceModelProvider, provideVideoConferenceViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VideoConferenceActivity activity) {
    // The injector is rebuilt per call, but the providers it receives are the fields above, so two
    // activities injected through one component would share one presenter and its view.
    VideoConferenceActivity_MembersInjector.create(imageLoaderProvider, videoConferencePresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private VideoConferenceModule videoConferenceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; calling it twice keeps only the second
     * module.
     */
    public Builder videoConferenceModule(VideoConferenceModule videoConferenceModule) {
      this.videoConferenceModule = Preconditions.checkNotNull(videoConferenceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both checks throw IllegalStateException if the matching setter was skipped; each successful
     * build() returns a new component, so two builds from one builder share inputs but not cached
     * objects.
     */
    public VideoConferenceComponent build() {
      Preconditions.checkBuilderRequirement(videoConferenceModule, VideoConferenceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoConferenceComponent(videoConferenceModule, appComponent);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached at this level, so every call goes back to AppComponent, and a null result
      // becomes a NullPointerException.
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
      // Same pattern as the other adapters: a fresh call to AppComponent per get(), with a null
      // check on the result.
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
      // Read only through the presenter factory, which receives this adapter rather than an
      // AppManager instance.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
