/*
 * Dagger members injector for WithdrawCashRecordActivity. create wraps a CashPresenter provider,
 * and each injectMembers call takes one presenter from that provider and hands it to the
 * MvpActivity injector, which stores it as the activity's presenter.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.CashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashRecordActivity_MembersInjector implements MembersInjector<WithdrawCashRecordActivity> {
  private final Provider<CashPresenter> mPresenterProvider;

  public WithdrawCashRecordActivity_MembersInjector(Provider<CashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawCashRecordActivity> create(
      Provider<CashPresenter> mPresenterProvider) {
    return new WithdrawCashRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCashRecordActivity instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // how the provider is scoped.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
