package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.InternalMailModule;
import com.lantatro.module_app.mvp.ui.activity.InternalMailActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * InternalMailModule to inject InternalMailActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InternalMailModule.class)
public interface InternalMailComponent {
    void inject(InternalMailActivity activity);
}
