/*
 * Dagger members injector for BaseActivityRecyclerView. It adds no fields of its own and hands the
 * image loader and presenter to BaseActivity's injector.
 */
package com.lantatro.component.commonres.base;

import com.lantatro.component.commonsdk.base.BaseActivity_MembersInjector;
import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseActivityRecyclerView_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivityRecyclerView<P>> {
    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<P> mPresenterProvider;

    public BaseActivityRecyclerView_MembersInjector(Provider<ImageLoader> mImageLoaderProvider, Provider<P> mPresenterProvider) {
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory, equivalent to the constructor.
     */
    public static <P extends IPresenter> MembersInjector<BaseActivityRecyclerView<P>> create(Provider<ImageLoader> mImageLoaderProvider, Provider<P> mPresenterProvider) {
        return new BaseActivityRecyclerView_MembersInjector<P>(mImageLoaderProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivityRecyclerView<P> instance) {
        // Each injectMembers call takes new values from both providers, so the providers' scoping
        // decides whether instances are shared across activities.
        BaseActivity_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
