package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.MaintainModule;
import com.lantatro.module_app.mvp.ui.activity.MaintainActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * MaintainModule to inject MaintainActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MaintainModule.class)
public interface MaintainComponent {
    void inject(MaintainActivity activity);
}
