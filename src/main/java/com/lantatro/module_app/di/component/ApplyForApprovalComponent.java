package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.ApplyForApprovalModule;
import com.lantatro.module_app.mvp.ui.activity.ApplyForApprovalActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * ApplyForApprovalModule to inject ApplyForApprovalActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyForApprovalModule.class)
public interface ApplyForApprovalComponent {
    void inject(ApplyForApprovalActivity activity);
}
