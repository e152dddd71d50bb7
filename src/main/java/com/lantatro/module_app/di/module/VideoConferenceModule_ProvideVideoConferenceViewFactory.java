/*
 * Supplies the VideoConferenceContract.View binding by calling the module's
 * provideVideoConferenceView on every get(), and this class keeps no result. The null check sits
 * in the static proxy method, so get() and direct callers of the proxy fail the same way on a null
 * view.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.module_app.mvp.contract.VideoConferenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConferenceModule_ProvideVideoConferenceViewFactory implements Factory<VideoConferenceContract.View> {
  private final VideoConferenceModule module;

  public VideoConferenceModule_ProvideVideoConferenceViewFactory(VideoConferenceModule module) {
    this.module = module;
  }

  @Override
  public VideoConferenceContract.View get() {
    return proxyProvideVideoConferenceView(module);
  }

  public static VideoConferenceModule_ProvideVideoConferenceViewFactory create(
      VideoConferenceModule module) {
    return new VideoConferenceModule_ProvideVideoConferenceViewFactory(module);
  }

  public static VideoConferenceContract.View proxyProvideVideoConferenceView(
      VideoConferenceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVideoConferenceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
