package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.module_app.di.module.LiveRepairDetailsModule;
import com.lantatro.module_app.mvp.ui.activity.LiveRepairDetailsActivity;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from AppComponent and adds those of
 * LiveRepairDetailsModule to inject LiveRepairDetailsActivity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LiveRepairDetailsModule.class)
public interface LiveRepairDetailsComponent {
    void inject(LiveRepairDetailsActivity activity);
}
