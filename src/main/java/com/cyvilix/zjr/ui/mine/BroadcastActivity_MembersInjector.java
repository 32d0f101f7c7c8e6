/*
 * Supplies the NoticePresenter for a BroadcastActivity. injectMembers takes a value from the
 * provider on each call and stores it in mPresenter through MvpActivity's injector; no other
 * member is set.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastActivity_MembersInjector
    implements MembersInjector<BroadcastActivity> {
  private final Provider<NoticePresenter> mPresenterProvider;

  public BroadcastActivity_MembersInjector(
      Provider<NoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BroadcastActivity> create(
      Provider<NoticePresenter> mPresenterProvider) {
    return new BroadcastActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BroadcastActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
