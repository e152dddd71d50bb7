package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.PlanningModule;
import com.lantatro.module_app.mvp.ui.activity.PlanningActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * PlanningModule to inject PlanningActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlanningModule.class)
public interface PlanningComponent {
    void inject(PlanningActivity activity);
}
