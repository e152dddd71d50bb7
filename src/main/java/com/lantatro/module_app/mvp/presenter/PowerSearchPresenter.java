/*
 * Presenter for a search screen. It only receives the shared services and lets them go on destroy.
 * It makes no model calls, so the model and view it gets are just passed on to BasePresenter.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.module_app.mvp.contract.PowerSearchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 能源表搜索: the screen filters the cached meter list, so nothing is queried here.
 */
@ActivityScope
public class PowerSearchPresenter extends BasePresenter<PowerSearchContract.Model, PowerSearchContract.View> {

    /**
     * These four are set by field injection after the constructor returns, so they are null inside
     * the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PowerSearchPresenter(PowerSearchContract.Model model, PowerSearchContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four services are dropped. None of them may be
        // used after onDestroy returns.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
