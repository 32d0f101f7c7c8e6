/*
 * Supplies the UpdateUserPresenter for a BindWXActivity. injectMembers takes a value from the
 * provider on each call and stores it in mPresenter through MvpActivity's injector; this is the
 * only member this class sets.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWXActivity_MembersInjector
    implements MembersInjector<BindWXActivity> {
  private final Provider<UpdateUserPresenter> mPresenterProvider;

  public BindWXActivity_MembersInjector(
      Provider<UpdateUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindWXActivity> create(
      Provider<UpdateUserPresenter> mPresenterProvider) {
    return new BindWXActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindWXActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
