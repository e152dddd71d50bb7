package com.lantatro.component.commonsdk.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Application callbacks that a ConfigModule adds (injectAppLifecycle); BaseApplication runs them
 * in its own attachBaseContext, onCreate and onTerminate.
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
