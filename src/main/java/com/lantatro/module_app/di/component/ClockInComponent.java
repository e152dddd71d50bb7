package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.ClockInModule;
import com.lantatro.module_app.mvp.ui.activity.ClockInActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * ClockInModule to inject ClockInActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClockInModule.class)
public interface ClockInComponent {
    void inject(ClockInActivity activity);
}
