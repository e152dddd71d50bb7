package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.ManagementModule;
import com.lantatro.module_app.mvp.ui.fragment.ManagementFragment;

import dagger.Component;

/**
 * Fragment-scoped graph that takes shared bindings from AppComponent and adds those of
 * ManagementModule to inject ManagementFragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManagementModule.class)
public interface ManagementComponent {
    void inject(ManagementFragment fragment);
}
