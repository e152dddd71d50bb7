/*
 * Finds the ConfigModules listed in the manifest and runs application startup through them. The
 * constructor reads the manifest meta-data, creates each module by reflection and lets every
 * module add to three callback lists. Because BaseApplication creates this object in
 * attachBaseContext, those lists are full before any callback runs. onCreate builds the
 * AppComponent from the options every module applied, then registers activity callbacks with the
 * AppManager first. It then initialises ARouter and finally runs each AppLifecycles onCreate.
 * getAppComponent returns null until onCreate has run.
 */
package com.lantatro.component.commonsdk.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lantatro.component.commonsdk.di.component.AppComponent;
import com.lantatro.component.commonsdk.di.component.AppComponentImpl;
import com.lantatro.component.commonsdk.di.module.GlobalConfigModule;
import com.lantatro.component.commonsdk.integration.ConfigModule;
import com.lantatro.component.commonsdk.utils.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What BaseApplication does at start and end: it creates the ConfigModules that the manifest
 * names (meta-data whose value is "ConfigModule" and whose name is the class), collects their
 * options and callbacks, builds the AppComponent, starts ARouter and runs the AppLifecycles.
 */
public class AppDelegate implements AppLifecycles {
    /**
     * A meta-data entry marks a module when its value equals this string. The entry's key is the
     * fully qualified class name.
     */
    public static final String CONFIG_MODULE_VALUE = "ConfigModule";

    /**
     * Modules follow the order of the meta-data key set, which this code does not sort.
     */
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    /**
     * Stays null until onCreate builds it.
     */
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context) {
        mModules = parseConfigModules(context);
        for (ConfigModule module : mModules) {
            // Each module appends to the shared lists, so callbacks run in module order and then
            // in the order each module added them.
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // Putting the constant first skips entries whose value is another string, a
                    // non-string or null, without an exception.
                    if (CONFIG_MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        // Each class needs an accessible no-argument constructor. A class that is
                        // not a ConfigModule throws ClassCastException here, which the catch below
                        // does not handle.
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            // A missing class or a failed constructor stops the application from starting.
            throw new IllegalStateException("Unable to create the ConfigModules of the manifest", e);
        }
        return modules;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        // All modules edit one builder in turn, so a later module sees and can overwrite what an
        // earlier one set.
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new AppComponentImpl(application, builder.build());
        // The AppManager is registered before any module's activity callbacks.
        application.registerActivityLifecycleCallbacks(mAppComponent.appManager());
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        // The installer is registered only when at least one module supplied fragment callbacks.
        if (!mFragmentLifecycles.isEmpty()) {
            application.registerActivityLifecycleCallbacks(new FragmentLifecycleInstaller());
        }
        // ARouter is initialised before the AppLifecycles onCreate callbacks, so those callbacks
        // run after it.
        ARouterUtils.init(application);
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // Only the AppLifecycles are told about termination; the registered activity callbacks
        // stay registered.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Hands the ConfigModules' fragment callbacks to every FragmentActivity that is created.
     */
    private class FragmentLifecycleInstaller implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Activities that are not FragmentActivity have no support FragmentManager and are
            // skipped.
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        /**
         * Only creation matters here; the other activity events are ignored.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
