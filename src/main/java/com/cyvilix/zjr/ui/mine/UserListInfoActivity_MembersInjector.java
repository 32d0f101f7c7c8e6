/*
 * Fills the two injected fields of UserListInfoActivity from providers. The inherited mPresenter
 * is set through the MvpActivity injector, then followPresenter is set on this class. The activity
 * then attaches followPresenter in initInject.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.UserListInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListInfoActivity_MembersInjector implements MembersInjector<UserListInfoActivity> {
  private final Provider<UserListInfoPresenter> mPresenterProvider;

  private final Provider<FollowPresenter> followPresenterProvider;

  public UserListInfoActivity_MembersInjector(
      Provider<UserListInfoPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<UserListInfoActivity> create(
      Provider<UserListInfoPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    return new UserListInfoActivity_MembersInjector(mPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(UserListInfoActivity instance) {
    // Each get() call asks its provider for the instance to store, with the base presenter stored
    // first.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFollowPresenter(instance, followPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so followPresenter in the activity must not become private.
   */
  public static void injectFollowPresenter(
      UserListInfoActivity instance, FollowPresenter followPresenter) {
    instance.followPresenter = followPresenter;
  }
}
