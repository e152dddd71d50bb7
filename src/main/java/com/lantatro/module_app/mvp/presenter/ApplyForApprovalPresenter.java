/*
 * Presenter for an approval screen that loads a set of tabs and a list of check entries from the
 * model and passes the results to the view. Both loaders build the same RxJava chain. The request
 * runs on an io thread with retries, the loading indicator is shown on subscribe and hidden when
 * the chain ends, and results are delivered on the main thread bound to the view's lifecycle. A
 * response whose status reports success goes to the view, and otherwise its error description is
 * shown as a message. Thrown errors go to the injected RxErrorHandler.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.ApplyForApprovalContract;
import com.lantatro.module_app.mvp.model.entity.CheckListBean;
import com.lantatro.module_app.mvp.model.entity.CheckTabBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ApplyForApprovalPresenter extends BasePresenter<ApplyForApprovalContract.Model, ApplyForApprovalContract.View> {

    /**
     * This is set by field injection after construction, so it is null inside the constructor.
     * ErrorHandleSubscriber hands every failed request to it.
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
    public ApplyForApprovalPresenter(ApplyForApprovalContract.Model model, ApplyForApprovalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Passes the map unchanged to the model as request parameters. On success only the data list
     * reaches showTab, unlike queryCheckList, which passes the whole ResultBean.
     */
    public void queryCheckTab(Map<String, Object> map) {
        mModel.queryCheckTab(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs once per subscription. doOnSubscribe sits downstream of retryWhen, so
                    // retries do not show the indicator again. The later subscribeOn(mainThread)
                    // runs this callback on the main thread, while the earlier subscribeOn(io)
                    // moves the request itself off it.
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on completion, error or disposal, so the indicator is also
                    // hidden when the lifecycle binding cancels the request.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CheckTabBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CheckTabBean>> listResultBean) {
                        // A delivered response can still be a failure, and only getSucceed decides
                        // which branch runs. Network and parsing errors never reach onNext.
                        if (listResultBean.getStatus().getSucceed()) {
                            mRootView.showTab(listResultBean.getData());
                        } else {
                            mRootView.showMessage(listResultBean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * Same chain as queryCheckTab, but a successful result is passed to showApproval as the whole
     * ResultBean, so the view reads the data and status itself.
     */
    public void queryCheckList(Map<String, Object> map) {
        mModel.queryCheckList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ArrayList<CheckListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ArrayList<CheckListBean>> listResultBean) {
                        if (listResultBean.getStatus().getSucceed()) {
                            mRootView.showApproval(listResultBean);
                        } else {
                            mRootView.showMessage(listResultBean.getStatus().getError_desc());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four injected references so the presenter no
     * longer holds the Application or its helpers.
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
