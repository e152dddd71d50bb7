package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.SelectDepartmentalOfficerModule;
import com.lantatro.module_app.mvp.ui.activity.SelectDepartmentalOfficerActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * SelectDepartmentalOfficerModule to inject SelectDepartmentalOfficerActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectDepartmentalOfficerModule.class)
public interface SelectDepartmentalOfficerComponent {
    void inject(SelectDepartmentalOfficerActivity activity);
}
