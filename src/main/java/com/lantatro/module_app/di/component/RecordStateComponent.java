package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.RecordStateModule;
import com.lantatro.module_app.mvp.ui.activity.RecordStateActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * RecordStateModule to inject RecordStateActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordStateModule.class)
public interface RecordStateComponent {
    void inject(RecordStateActivity activity);
}
