package com.lantatro.module_app.mvp.ui.activity;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.module_app.mvp.presenter.PlanningPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PlanningActivity's inherited BaseActivity fields. Each provider's get is called once per
 * injectMembers call, so scoping decides whether instances are shared.
 */
public final class PlanningActivity_MembersInjector implements MembersInjector<PlanningActivity> {
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<PlanningPresenter> mPresenterProvider;
    public PlanningActivity_MembersInjector(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<PlanningPresenter> mPresenterProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }
    public static MembersInjector<PlanningActivity> create(
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<PlanningPresenter> mPresenterProvider) {
        return new PlanningActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
    }
    @Override
    public void injectMembers(PlanningActivity instance) {
        // The image loader is injected first, then the presenter, through BaseActivity's injector.
        BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
