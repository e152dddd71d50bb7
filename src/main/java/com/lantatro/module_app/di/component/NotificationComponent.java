package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.NotificationModule;
import com.lantatro.module_app.mvp.ui.activity.NotificationActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * NotificationModule to inject NotificationActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NotificationModule.class)
public interface NotificationComponent {
    void inject(NotificationActivity activity);
}
