/*
 * Injects EditUserInfoActivity's two presenters from Dagger providers. The base-class presenter is
 * set through MvpActivity's injector, and the image-upload presenter is set by direct field
 * assignment. Each injectMembers call takes one instance from each provider.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.user.EditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoActivity_MembersInjector
    implements MembersInjector<EditUserInfoActivity> {
  private final Provider<EditPresenter> mPresenterProvider;

  private final Provider<ImagePresenter> mImagePresenterProvider;

  public EditUserInfoActivity_MembersInjector(
      Provider<EditPresenter> mPresenterProvider,
      Provider<ImagePresenter> mImagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImagePresenterProvider = mImagePresenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(
      Provider<EditPresenter> mPresenterProvider,
      Provider<ImagePresenter> mImagePresenterProvider) {
    return new EditUserInfoActivity_MembersInjector(mPresenterProvider, mImagePresenterProvider);
  }

  /**
   * Runs on every inject call. The base presenter is set first and the image presenter second, so
   * both are in place by the time initInject checks mImagePresenter.
   */
  @Override
  public void injectMembers(EditUserInfoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImagePresenter(instance, mImagePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mImagePresenter must not be private in the activity.
   */
  public static void injectMImagePresenter(
      EditUserInfoActivity instance, ImagePresenter mImagePresenter) {
    instance.mImagePresenter = mImagePresenter;
  }
}
