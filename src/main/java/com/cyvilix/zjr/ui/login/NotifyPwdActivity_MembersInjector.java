/*
 * Dagger members injector for NotifyPwdActivity: injectMembers takes a LoginPresenter from the
 * provider at injection time and hands it to MvpActivity_MembersInjector, which sets the
 * activity's mPresenter field. create is the static factory that wraps the provider.
 */
package com.cyvilix.zjr.ui.login;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyPwdActivity_MembersInjector implements MembersInjector<NotifyPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public NotifyPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new NotifyPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyPwdActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
