/*
 * Sets up the application-level lifecycle hooks. MultiDex is installed when the base context is
 * attached. On creation, AutoSize screen adaptation is configured and a message handler is
 * registered on the shared AppManager. Termination does nothing.
 */
package com.pm.enterprise.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.pm.enterprise.activity.A0_SigninActivity;
import com.lantatro.component.commonsdk.base.delegate.AppLifecycles;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.utils.ArmsUtils;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        //这里比 onCreate 先执行,常用于 MultiDex 初始化,插件化框架的初始化
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // The AutoSize options are applied to the shared config instance before the library is
        // initialised for this application.
        AutoSizeConfig.getInstance().setCustomFragment(true).setLog(true).setUseDeviceSize(true);
        AutoSize.initCompatMultiProcess(application);
        AppManager appManager = ArmsUtils.obtainAppComponentFromContext(application).appManager();
        // Messages sent through the app manager arrive here. Only what == 100 is handled, by
        // starting A0_SigninActivity; every other code falls through to the default case and is
        // ignored.
        appManager.setHandleListener((appManager1, msg) -> {
            switch (msg.what) {
                case 100:
                    appManager1.startActivity(A0_SigninActivity.class);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
