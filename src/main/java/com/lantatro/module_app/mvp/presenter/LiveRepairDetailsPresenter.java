/*
 * Fetches the detail record for one live repair and hands it to the view. queryLiveRepairDetails
 * runs the model request on an io thread with up to three retries five seconds apart. It shows
 * loading on subscribe, delivers the reply on the main thread and hides loading when the stream
 * ends. On a successful status only the reply's data goes to showDetails; otherwise the error
 * description goes to showMessage.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.LiveRepairDetailsContract;
import com.lantatro.module_app.mvp.model.entity.LiveRepairDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LiveRepairDetailsPresenter extends BasePresenter<LiveRepairDetailsContract.Model, LiveRepairDetailsContract.View> {
    /**
     * Given to the ErrorHandleSubscriber so that request errors, including the last one after
     * retries, go to this handler rather than to onNext.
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
    public LiveRepairDetailsPresenter(LiveRepairDetailsContract.Model model, LiveRepairDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void queryLiveRepairDetails(Map<String, Object> params) {
        mModel.queryLiveRepairDetails(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<LiveRepairDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<LiveRepairDetailsBean> bean) {
                        // Unlike the list presenter, only getData() reaches the view, not the
                        // whole ResultBean with its status.
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showDetails(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * The base cleanup runs before the injected references are cleared, so the presenter holds
     * none of them after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
