/*
 * Supplies FindPwdActivity's presenter. create wraps a Provider of LoginPresenter, and each
 * injectMembers call asks the provider for an instance and hands it to MvpActivity_MembersInjector
 * to set the mPresenter field.
 */
package com.cyvilix.zjr.ui.login;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdActivity_MembersInjector implements MembersInjector<FindPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public FindPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new FindPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    // get() is called once per injection; whether it returns a new object depends on the provider.
    MvpActivity_MembersInjector.<LoginPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
