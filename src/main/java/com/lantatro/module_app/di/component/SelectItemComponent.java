package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.SelectItemModule;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * SelectItemModule to inject SelectDepartmentActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectItemModule.class)
public interface SelectItemComponent {
    void inject(SelectDepartmentActivity activity);
}
