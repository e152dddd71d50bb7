package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.ListLeftModule;
import com.lantatro.module_app.mvp.ui.fragment.ListLeftFragment;

import dagger.Component;

/**
 * Fragment-scoped graph that takes shared bindings from AppComponent and adds those of
 * ListLeftModule to inject ListLeftFragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ListLeftModule.class)
public interface ListLeftComponent {
    void inject(ListLeftFragment fragment);
}
