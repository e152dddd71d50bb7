/*
 * Framework configuration module. Its only effect is to add an AppLifecyclesImpl to the
 * app-lifecycle list. The options, activity-lifecycle and fragment-lifecycle hooks leave their
 * builder and lists untouched.
 */
package com.pm.enterprise.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lantatro.component.commonsdk.base.delegate.AppLifecycles;
import com.lantatro.component.commonsdk.di.module.GlobalConfigModule;
import com.lantatro.component.commonsdk.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // A new instance is appended on each call, so the list gains one AppLifecyclesImpl per
        // invocation of this hook.
        lifecycles.add(new AppLifecyclesImpl());
    }
}
