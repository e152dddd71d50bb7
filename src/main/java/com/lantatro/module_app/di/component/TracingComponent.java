package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.TracingModule;
import com.lantatro.module_app.mvp.ui.activity.TracingActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * TracingModule to inject TracingActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TracingModule.class)
public interface TracingComponent {
    void inject(TracingActivity activity);
}
