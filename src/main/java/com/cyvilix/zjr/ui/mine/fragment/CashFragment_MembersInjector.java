/*
 * Fills CashFragment's two presenters from their providers. The CashPresenter goes into the
 * inherited mPresenter field through MvpFragment_MembersInjector, and the UserPresenter is
 * assigned to mUserPresenter directly. Each injectMembers call takes one get() from each provider,
 * so whether instances are shared depends on the providers.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.user.CashPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashFragment_MembersInjector implements MembersInjector<CashFragment> {
  private final Provider<CashPresenter> mPresenterProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  public CashFragment_MembersInjector(
      Provider<CashPresenter> mPresenterProvider, Provider<UserPresenter> mUserPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<CashFragment> create(
      Provider<CashPresenter> mPresenterProvider, Provider<UserPresenter> mUserPresenterProvider) {
    return new CashFragment_MembersInjector(mPresenterProvider, mUserPresenterProvider);
  }

  /**
   * The inherited field is filled first, then the fragment's own field.
   */
  @Override
  public void injectMembers(CashFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
  }

  /**
   * Direct assignment works because mUserPresenter has package access and this class is in the
   * same package.
   */
  public static void injectMUserPresenter(
      CashFragment instance, UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }
}
