/*
 * Holds one provider per injected field. injectMembers takes a value from each provider and passes
 * it to the matching static method, which writes it straight into BaseActivity's protected field.
 * That direct write works because this class shares BaseActivity's package. Subclass injectors can
 * call the static methods for these two fields without creating this class.
 */
package com.lantatro.component.commonsdk.base;

import com.lantatro.component.commonsdk.http.imageloader.ImageLoader;
import com.lantatro.component.commonsdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields that BaseActivity declares; the screens' own injectors call the static
 * inject methods.
 */
public final class BaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // The presenter is set before the image loader. Each injection asks its provider again, so
    // whether the instance is shared depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns without a null check, so a null presenter stays null and BaseActivity's null checks
   * skip it.
   */
  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <P extends IPresenter> void injectMImageLoader(BaseActivity<P> instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
