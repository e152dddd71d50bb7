/*
 * Supplies a MaintainActivity with its image loader and presenter. Dagger builds this injector
 * through create or the constructor with two providers. Each injectMembers call pulls one value
 * from each provider and writes it into the activity's base-class fields through
 * BaseActivity_MembersInjector.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.MaintainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainActivity_MembersInjector implements MembersInjector<MaintainActivity> {
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<MaintainPresenter> mPresenterProvider;
    public MaintainActivity_MembersInjector(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<MaintainPresenter> mPresenterProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }
    public static MembersInjector<MaintainActivity> create(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<MaintainPresenter> mPresenterProvider) {
        return new MaintainActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
    }
    @Override
    public void injectMembers(MaintainActivity instance) {
        // The image loader is set before the presenter. Each call asks its provider anew, so the
        // provider's scope decides whether instances are shared between activities.
        BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
