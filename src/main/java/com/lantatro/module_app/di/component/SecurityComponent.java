package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.SecurityModule;
import com.lantatro.module_app.mvp.ui.activity.SecurityActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * SecurityModule to inject SecurityActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SecurityModule.class)
public interface SecurityComponent {
    void inject(SecurityActivity activity);
}
