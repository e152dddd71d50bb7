/*
 * Presenter for a screen that only hosts fragments. It keeps the four shared services in fields
 * filled after construction and drops them in onDestroy. No method here calls the model, so the
 * model and view are only handed to BasePresenter.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.module_app.mvp.contract.PrintApplicationFormContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 用印申请: the screen only hosts its two tab fragments, so nothing is queried here.
 */
@ActivityScope
public class PrintApplicationFormPresenter extends BasePresenter<PrintApplicationFormContract.Model, PrintApplicationFormContract.View> {

    /**
     * Not passed to the constructor; field injection sets it afterwards. Code in the constructor
     * therefore sees null here.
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
    public PrintApplicationFormPresenter(PrintApplicationFormContract.Model model, PrintApplicationFormContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base class cleans up before the services are cleared, so base cleanup can still
        // reach them. Code that runs after this method sees all four as null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
