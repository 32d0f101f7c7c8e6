/*
 * Fills UserInfoActivity's three injected presenters from Dagger providers: mPresenter through the
 * base class injector and the other two by direct field writes. Each injectMembers call calls
 * get() once per provider, and the scope of each binding decides whether that returns a fresh
 * instance.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<UpdateUserPresenter> updateUserPresenterProvider;

  private final Provider<ImagePresenter> imagePresenterProvider;

  public UserInfoActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<UpdateUserPresenter> updateUserPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.updateUserPresenterProvider = updateUserPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<UpdateUserPresenter> updateUserPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    return new UserInfoActivity_MembersInjector(
        mPresenterProvider, updateUserPresenterProvider, imagePresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // mPresenter is set first through MvpActivity's injector, because that field belongs to the
    // base class.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectUpdateUserPresenter(instance, updateUserPresenterProvider.get());
    injectImagePresenter(instance, imagePresenterProvider.get());
  }

  /**
   * Writes the field directly, so updateUserPresenter and imagePresenter must stay non-private in
   * the same package as the activity.
   */
  public static void injectUpdateUserPresenter(
      UserInfoActivity instance, UpdateUserPresenter updateUserPresenter) {
    instance.updateUserPresenter = updateUserPresenter;
  }

  public static void injectImagePresenter(
      UserInfoActivity instance, ImagePresenter imagePresenter) {
    instance.imagePresenter = imagePresenter;
  }
}
