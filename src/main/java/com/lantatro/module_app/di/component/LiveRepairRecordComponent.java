package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.LiveRepairRecordModule;
import com.lantatro.module_app.mvp.ui.fragment.RecordFragment;

import dagger.Component;

/**
 * Fragment-scoped graph that takes shared bindings from AppComponent and adds those of
 * LiveRepairRecordModule to inject RecordFragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveRepairRecordModule.class)
public interface LiveRepairRecordComponent {
    void inject(RecordFragment fragment);
}
