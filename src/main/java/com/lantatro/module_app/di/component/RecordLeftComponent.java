package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.RecordLeftModule;
import com.lantatro.module_app.mvp.ui.fragment.RecordLeftFragment;

import dagger.Component;

/**
 * Fragment-scoped graph that takes shared bindings from AppComponent and adds those of
 * RecordLeftModule to inject RecordLeftFragment.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecordLeftModule.class)
public interface RecordLeftComponent {
    void inject(RecordLeftFragment fragment);
}
