/*
 * Fragment-scoped Dagger component that joins AppComponent's bindings with LiveRepairLogModule and
 * injects them into a ListFragment.
 */
package com.lantatro.module_app.di.component;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.scope.FragmentScope;
import com.lantatro.module_app.di.module.LiveRepairLogModule;
import com.lantatro.module_app.mvp.ui.fragment.ListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveRepairLogModule.class)
public interface LiveRepairLogComponent {
    void inject(ListFragment fragment);
}
