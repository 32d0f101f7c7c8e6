/*
 * Dagger members injector that takes a BankCradPresenter from its Provider and stores it in the
 * activity's mPresenter field through MvpActivity_MembersInjector.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.BankCradPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardManageActivity_MembersInjector implements MembersInjector<CardManageActivity> {
  private final Provider<BankCradPresenter> mPresenterProvider;

  public CardManageActivity_MembersInjector(Provider<BankCradPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardManageActivity> create(
      Provider<BankCradPresenter> mPresenterProvider) {
    return new CardManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardManageActivity instance) {
    // get() is called again on every injectMembers call, so whether activities share a presenter
    // depends on the provider's scope.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
