package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.PowerRecordControlModule;
import com.lantatro.module_app.mvp.ui.fragment.PowerRecordControlFragment;

import dagger.Component;

/**
 * Fragment-scoped graph that takes shared bindings from AppComponent and adds those of
 * PowerRecordControlModule to inject PowerRecordControlFragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PowerRecordControlModule.class)
public interface PowerRecordControlComponent {
    void inject(PowerRecordControlFragment fragment);
}
