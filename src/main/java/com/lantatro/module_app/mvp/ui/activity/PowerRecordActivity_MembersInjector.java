/*
 * Gives a PowerRecordActivity its image loader and presenter by reading two providers, passed in
 * at construction or through the static create factory. injectMembers takes one value from each
 * provider per call. It stores them in the activity's base-class fields through
 * BaseActivity_MembersInjector, so one injector can serve several activity instances.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.PowerRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerRecordActivity_MembersInjector implements MembersInjector<PowerRecordActivity> {
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<PowerRecordPresenter> mPresenterProvider;
    public PowerRecordActivity_MembersInjector(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<PowerRecordPresenter> mPresenterProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }
    public static MembersInjector<PowerRecordActivity> create(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<PowerRecordPresenter> mPresenterProvider) {
        return new PowerRecordActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
    }
    @Override
    public void injectMembers(PowerRecordActivity instance) {
        // The image loader is assigned first and the presenter second. What each get() call
        // returns depends on that provider's own scoping.
        BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
