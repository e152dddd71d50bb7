package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.PrintApplicationFormModule;
import com.lantatro.module_app.mvp.ui.activity.PrintApplicationFormActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * PrintApplicationFormModule to inject PrintApplicationFormActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrintApplicationFormModule.class)
public interface PrintApplicationFormComponent {
    void inject(PrintApplicationFormActivity activity);
}
