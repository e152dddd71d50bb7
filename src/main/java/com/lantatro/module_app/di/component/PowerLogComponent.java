package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.PowerLogModule;
import com.lantatro.module_app.mvp.ui.fragment.PowerLogFragment;

import dagger.Component;

/**
 * Fragment-scoped graph that takes shared bindings from AppComponent and adds those of
 * PowerLogModule to inject PowerLogFragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PowerLogModule.class)
public interface PowerLogComponent {
    void inject(PowerLogFragment fragment);
}
