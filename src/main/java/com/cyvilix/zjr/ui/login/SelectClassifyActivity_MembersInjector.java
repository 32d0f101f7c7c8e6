/*
 * Dagger injector for SelectClassifyActivity. It holds a provider of LoginPresenter, and
 * injectMembers takes one presenter from it and stores it as the activity's mPresenter through the
 * shared MvpActivity injector.
 */
package com.cyvilix.zjr.ui.login;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectClassifyActivity_MembersInjector
    implements MembersInjector<SelectClassifyActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public SelectClassifyActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectClassifyActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new SelectClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectClassifyActivity instance) {
    // Fetches the presenter at injection time; whether it is new or shared depends on the
    // provider.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
