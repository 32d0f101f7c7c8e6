/*
 * Fills the three presenter fields of the WeChat withdrawal fragment from Dagger providers. The
 * fragment's component inject call ends here in injectMembers, which asks each provider for one
 * instance per injection. The base class's presenter is set through MvpFragment_MembersInjector
 * and the two subclass fields through the static setters below.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxWithdrawCashFragment_MembersInjector implements MembersInjector<WxWithdrawCashFragment> {
  /**
   * Each provider supplies one field; whether get returns a shared or fresh presenter depends on
   * the component's scoping.
   */
  private final Provider<WithdrawPresenter> mPresenterProvider;

  private final Provider<UpdateUserPresenter> mUpdateUserPresenterProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  public WxWithdrawCashFragment_MembersInjector(Provider<WithdrawPresenter> mPresenterProvider,
      Provider<UpdateUserPresenter> mUpdateUserPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUpdateUserPresenterProvider = mUpdateUserPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<WxWithdrawCashFragment> create(
      Provider<WithdrawPresenter> mPresenterProvider,
      Provider<UpdateUserPresenter> mUpdateUserPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    return new WxWithdrawCashFragment_MembersInjector(mPresenterProvider, mUpdateUserPresenterProvider, mUserPresenterProvider);
  }

  @Override
  public void injectMembers(WxWithdrawCashFragment instance) {
    // The base class field is filled first, then the subclass's own fields.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUpdateUserPresenter(instance, mUpdateUserPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
  }

  public static void injectMUpdateUserPresenter(WxWithdrawCashFragment instance,
      UpdateUserPresenter mUpdateUserPresenter) {
    instance.mUpdateUserPresenter = mUpdateUserPresenter;
  }

  public static void injectMUserPresenter(WxWithdrawCashFragment instance,
      UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }
}
