package com.lantatro.component.commonsdk.base;

import android.app.Application;
import android.content.Context;

import com.lantatro.component.commonsdk.base.delegate.AppDelegate;
import com.lantatro.component.commonsdk.di.component.AppComponent;

/**
 * The application of the component layer (NewApplication and EcmobileApp extend it). It hands
 * its start and end to AppDelegate, which runs the ConfigModules that the manifest names.
 */
public class BaseApplication extends Application {

    /**
     * The running application, set as soon as it is attached.
     */
    public static BaseApplication mApplication;

    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mApplication = this;
        mAppDelegate = new AppDelegate(base);
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }

    public AppComponent getAppComponent() {
        return mAppDelegate.getAppComponent();
    }
}
