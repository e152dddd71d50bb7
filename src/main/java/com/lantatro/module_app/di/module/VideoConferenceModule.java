/*
 * Dagger module that binds the video-conference screen's contract pair. The view passed to the
 * constructor is returned unchanged, and the model interface is satisfied by the concrete
 * VideoConferenceModel that Dagger supplies.
 */
package com.lantatro.module_app.di.module;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.mvp.contract.VideoConferenceContract;
import com.lantatro.module_app.mvp.model.VideoConferenceModel;

import dagger.Provides;

@dagger.Module
public class VideoConferenceModule {
    private VideoConferenceContract.View view;

    public VideoConferenceModule(VideoConferenceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoConferenceContract.View provideVideoConferenceView() {
        return view;
    }

    @ActivityScope
    @Provides
    VideoConferenceContract.Model provideVideoConferenceModel(VideoConferenceModel model) {
        // Returns the injected model typed as the contract interface, so presenters depend only on
        // the interface.
        return model;
    }
}
