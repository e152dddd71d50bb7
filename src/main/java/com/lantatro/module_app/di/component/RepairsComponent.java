package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.RepairsModule;
import com.lantatro.module_app.mvp.ui.activity.RepairsActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * RepairsModule to inject RepairsActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RepairsModule.class)
public interface RepairsComponent {
    void inject(RepairsActivity activity);
}
