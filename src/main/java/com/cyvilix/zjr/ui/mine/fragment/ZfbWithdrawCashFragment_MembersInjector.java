/*
 * Supplies the payment-account withdrawal fragment's presenters from Dagger providers. When the
 * fragment's component inject reaches injectMembers, the base presenter is set first through
 * MvpFragment_MembersInjector. mUserPresenter is set next through the static setter. Each
 * provider's get is called once per injection.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZfbWithdrawCashFragment_MembersInjector implements MembersInjector<ZfbWithdrawCashFragment> {
  private final Provider<WithdrawPresenter> mPresenterProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  public ZfbWithdrawCashFragment_MembersInjector(Provider<WithdrawPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<ZfbWithdrawCashFragment> create(
      Provider<WithdrawPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    // Same result as the constructor, offered as a factory for the component.
    return new ZfbWithdrawCashFragment_MembersInjector(mPresenterProvider, mUserPresenterProvider);
  }

  @Override
  public void injectMembers(ZfbWithdrawCashFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
  }

  public static void injectMUserPresenter(ZfbWithdrawCashFragment instance,
      UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }
}
