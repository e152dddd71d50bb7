/*
 * Builds every application-wide object in the constructor and returns the same instance from each
 * getter. The one Gson is handed to RepositoryManager and also returned by gson(), so both share
 * it. The AppManager is registered by AppDelegate as activity callbacks. The error handler logs
 * each failure it receives and shows a short toast.
 */
package com.lantatro.component.commonsdk.di.component;

import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.di.module.GlobalConfigModule;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;
import com.lantatro.component.commonsdk.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

/**
 * AppComponent built by hand (no annotation processor runs): every object is created once, when
 * the application starts.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;

    public AppComponentImpl(Application application, GlobalConfigModule globalConfigModule) {
        this.mApplication = application;
        // This is the instance AppDelegate registers as activity lifecycle callbacks.
        this.mAppManager = new AppManager(application);
        this.mGson = new Gson();
        // Uses the same Gson that gson() returns.
        this.mRepositoryManager = new RepositoryManager(mGson);
        // A request that fails after its retries ends here: it is logged and the user is told.
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener((context, t) -> {
                    // Logs the throwable at warning level with a fixed message.
                    Timber.w(t, "request failed");
                    // Shows a fixed short toast on the context the handler passes, whatever the
                    // error was.
                    Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                })
                .build();
        // Built on the application, so it does not hold any single screen.
        this.mImageLoader = new ImageLoader(application);
    }

    @Override
    public Application application() {
        // Each getter returns the instance the constructor made, so every caller shares it.
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
