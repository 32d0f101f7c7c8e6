/*
 * Fills both presenter fields of a BindForumActivity from Dagger providers. On each call,
 * injectMembers takes one value from each provider, sets mPresenter through MvpActivity's
 * injector, and sets mUserPresenter directly.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.BindForumPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindForumActivity_MembersInjector
    implements MembersInjector<BindForumActivity> {
  private final Provider<BindForumPresenter> mPresenterProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  public BindForumActivity_MembersInjector(
      Provider<BindForumPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<BindForumActivity> create(
      Provider<BindForumPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    return new BindForumActivity_MembersInjector(mPresenterProvider, mUserPresenterProvider);
  }

  @Override
  public void injectMembers(BindForumActivity instance) {
    // mPresenter is declared on MvpActivity, so it is assigned through that class's injector
    // helper rather than here.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
  }

  /**
   * This is a direct field assignment, which is why mUserPresenter in BindForumActivity must not
   * be private.
   */
  public static void injectMUserPresenter(BindForumActivity instance,
      UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }
}
