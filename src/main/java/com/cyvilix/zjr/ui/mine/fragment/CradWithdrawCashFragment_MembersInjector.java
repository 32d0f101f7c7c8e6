/*
 * Fills the fragment's two injected fields from providers. injectMembers sets the inherited
 * mPresenter through MvpFragment_MembersInjector and then sets mUserPresenter, asking each
 * provider once per call.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CradWithdrawCashFragment_MembersInjector implements MembersInjector<CradWithdrawCashFragment> {
  private final Provider<WithdrawPresenter> mPresenterProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  public CradWithdrawCashFragment_MembersInjector(
      Provider<WithdrawPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<CradWithdrawCashFragment> create(
      Provider<WithdrawPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    return new CradWithdrawCashFragment_MembersInjector(mPresenterProvider, mUserPresenterProvider);
  }

  @Override
  public void injectMembers(CradWithdrawCashFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must sit in the fragment's package. A
   * null presenter is stored as it is, and the fragment's initInject guards against that case.
   */
  public static void injectMUserPresenter(
      CradWithdrawCashFragment instance, UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }
}
