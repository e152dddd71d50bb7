package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.PowerSearchModule;
import com.lantatro.module_app.mvp.ui.activity.PowerSearchActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * PowerSearchModule to inject PowerSearchActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PowerSearchModule.class)
public interface PowerSearchComponent {
    void inject(PowerSearchActivity activity);
}
