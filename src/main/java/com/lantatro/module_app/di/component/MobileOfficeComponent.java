package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.MobileOfficeModule;
import com.lantatro.module_app.mvp.ui.fragment.MobileOfficeFragment;

import dagger.Component;

/**
 * Fragment-scoped graph that takes shared bindings from AppComponent and adds those of
 * MobileOfficeModule to inject MobileOfficeFragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MobileOfficeModule.class)
public interface MobileOfficeComponent {
    void inject(MobileOfficeFragment fragment);
}
