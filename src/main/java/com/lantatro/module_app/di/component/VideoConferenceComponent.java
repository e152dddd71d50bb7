package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.VideoConferenceModule;
import com.lantatro.module_app.mvp.ui.activity.VideoConferenceActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * VideoConferenceModule to inject VideoConferenceActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoConferenceModule.class)
public interface VideoConferenceComponent {
    void inject(VideoConferenceActivity activity);
}
