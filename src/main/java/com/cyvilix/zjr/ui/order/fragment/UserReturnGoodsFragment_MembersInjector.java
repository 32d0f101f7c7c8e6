/*
 * Gives a UserReturnGoodsFragment its presenter. The injector holds a Provider of
 * ReturnGoodsPresenter, and each injectMembers call asks it for a presenter and stores that in the
 * fragment's mPresenter field through the MvpFragment injector helper.
 */
package com.cyvilix.zjr.ui.order.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.order.ReturnGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReturnGoodsFragment_MembersInjector implements MembersInjector<UserReturnGoodsFragment> {
  private final Provider<ReturnGoodsPresenter> mPresenterProvider;

  public UserReturnGoodsFragment_MembersInjector(Provider<ReturnGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserReturnGoodsFragment> create(
      Provider<ReturnGoodsPresenter> mPresenterProvider) {
    return new UserReturnGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserReturnGoodsFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
