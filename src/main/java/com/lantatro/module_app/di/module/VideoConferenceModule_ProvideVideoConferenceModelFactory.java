/*
 * Supplies the VideoConferenceContract.Model binding. get() takes a VideoConferenceModel from the
 * injected provider, passes it to the module's provideVideoConferenceModel, and returns the result
 * only if it is non-null. The module and the provider are fixed at construction, and this class
 * caches nothing.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.VideoConferenceContract;
import com.lantatro.module_app.mvp.model.VideoConferenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoConferenceModule_ProvideVideoConferenceModelFactory implements Factory<VideoConferenceContract.Model> {
  private final VideoConferenceModule module;

  private final Provider<VideoConferenceModel> modelProvider;

  public VideoConferenceModule_ProvideVideoConferenceModelFactory(VideoConferenceModule module,
      Provider<VideoConferenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoConferenceContract.Model get() {
    // Each call asks the provider again, so whether callers share one model depends on that
    // provider.
    return proxyProvideVideoConferenceModel(module, modelProvider.get());
  }

  public static VideoConferenceModule_ProvideVideoConferenceModelFactory create(
      VideoConferenceModule module, Provider<VideoConferenceModel> modelProvider) {
    return new VideoConferenceModule_ProvideVideoConferenceModelFactory(module, modelProvider);
  }

  public static VideoConferenceContract.Model proxyProvideVideoConferenceModel(
      VideoConferenceModule instance, VideoConferenceModel model) {
    // If the module method returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideVideoConferenceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
