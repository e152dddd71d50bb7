package com.lantatro.component.commonsdk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application-wide objects that the screens' components take (dependencies = AppComponent).
 * One instance per application: BaseApplication.getAppComponent(), or
 * ArmsUtils.obtainAppComponentFromContext(context).
 */
public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();
}
