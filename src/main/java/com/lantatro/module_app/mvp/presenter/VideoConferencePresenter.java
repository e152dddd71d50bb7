/*
 * Fetches the current operator for the video conference screen. queryOperator sends the caller's
 * map to VideoConferenceContract.Model, runs the request on the io scheduler, and on the main
 * thread gives the OperatorBean to showOperator or the error text to showMessage. The four @Inject
 * fields are set by VideoConferencePresenter_MembersInjector after construction and cleared in
 * onDestroy. Since the query passes mErrorHandler to its subscriber, it relies on running between
 * those two points.
 */
package com.lantatro.module_app.mvp.presenter;

import android.app.Application;

import com.lantatro.component.commonsdk.di.scope.ActivityScope;
import com.lantatro.component.commonsdk.entity.ResultBean;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.integration.AppManager;
import com.lantatro.component.commonsdk.mvp.BasePresenter;
import com.lantatro.component.commonsdk.utils.RxLifecycleUtils;
import com.lantatro.module_app.mvp.contract.VideoConferenceContract;
import com.lantatro.module_app.mvp.model.entity.OperatorBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 视频会议: the screen queries only the operator, whose alias fills the user name.
 */
@ActivityScope
public class VideoConferencePresenter extends BasePresenter<VideoConferenceContract.Model, VideoConferenceContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VideoConferencePresenter(VideoConferenceContract.Model model, VideoConferenceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded unchanged and nothing is returned; the view learns the result later
     * through showOperator or showMessage.
     */
    public void queryOperator(Map<String, Object> map) {
        // Retries sit upstream of doOnSubscribe, so the loading indicator is shown once per call
        // even if the request is retried. The second subscribeOn makes that call run on the main
        // thread, while the request itself stays on io. doFinally after observeOn hides the
        // indicator once, on the main thread, on completion, on final failure, or on disposal
        // through the lifecycle binding.
        mModel.queryOperator(map)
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
                .subscribe(new ErrorHandleSubscriber<ResultBean<OperatorBean>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<OperatorBean> bean) {
                        // Unlike the list queries, only getData() reaches the view here; the
                        // status is consumed in this branch. A failed status shows error_desc
                        // instead. Stream errors bypass this branch and go to mErrorHandler after
                        // the retries.
                        if (bean.getStatus().getSucceed()) {
                            mRootView.showOperator(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getStatus().getError_desc());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the presenter's references to the injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
