/*
 * Dagger members injector for CashBalanceActivity. Each injectMembers call gets a CashPresenter
 * and a UserPresenter from their Providers and writes them into the activity: the first through
 * MvpActivity_MembersInjector, the second straight into the userPresenter field.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.CashPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashBalanceActivity_MembersInjector implements MembersInjector<CashBalanceActivity> {
  private final Provider<CashPresenter> mPresenterProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  public CashBalanceActivity_MembersInjector(Provider<CashPresenter> mPresenterProvider,
      Provider<UserPresenter> userPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<CashBalanceActivity> create(
      Provider<CashPresenter> mPresenterProvider,
      Provider<UserPresenter> userPresenterProvider) {
    return new CashBalanceActivity_MembersInjector(mPresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(CashBalanceActivity instance) {
    // Both presenters are set within this one call, so the attachView check in initInject, which
    // runs after inject, sees the injected UserPresenter.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as the activity.
   */
  public static void injectUserPresenter(CashBalanceActivity instance,
      UserPresenter userPresenter) {
    instance.userPresenter = userPresenter;
  }
}
