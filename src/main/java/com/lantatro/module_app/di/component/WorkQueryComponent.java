package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.WorkQueryModule;
import com.lantatro.module_app.mvp.ui.activity.WorkQueryActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * WorkQueryModule to inject WorkQueryActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkQueryModule.class)
public interface WorkQueryComponent {
    void inject(WorkQueryActivity activity);
}
