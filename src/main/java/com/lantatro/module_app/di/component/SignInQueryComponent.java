package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.SignInQueryModule;
import com.lantatro.module_app.mvp.ui.activity.SignInQueryActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * SignInQueryModule to inject SignInQueryActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignInQueryModule.class)
public interface SignInQueryComponent {
    void inject(SignInQueryActivity activity);
}
