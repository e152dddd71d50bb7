/*
 * Supplies a NotificationActivity with its image loader and presenter from two providers held for
 * the injector's lifetime. create is a static shortcut for the constructor. injectMembers asks
 * each provider for a value on every call and stores it in the activity's base-class fields
 * through BaseActivity_MembersInjector.
 */
package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<NotificationPresenter> mPresenterProvider;
    public NotificationActivity_MembersInjector(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<NotificationPresenter> mPresenterProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }
    public static MembersInjector<NotificationActivity> create(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<NotificationPresenter> mPresenterProvider) {
        return new NotificationActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
    }
    @Override
    public void injectMembers(NotificationActivity instance) {
        // The image loader is assigned before the presenter. Whether repeated calls share
        // instances depends on each provider's scope.
        BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
