package com.lantatro.component.commonsdk.mvp;

/**
 * Holds the model and the view of a screen. onDestroy releases the model; the view's lifecycle
 * ends the running requests (RxLifecycleUtils.bindToLifecycle).
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
