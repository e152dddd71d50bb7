package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.PowerRecordModule;
import com.lantatro.module_app.mvp.ui.activity.PowerRecordActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * PowerRecordModule to inject PowerRecordActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PowerRecordModule.class)
public interface PowerRecordComponent {
    void inject(PowerRecordActivity activity);
}
