/*
 * Supplies UpdatePhoneActivity with its presenter. The stored provider is asked for one
 * UpdateUserPresenter on each injectMembers call. That presenter is passed to MvpActivity's
 * injector, which sets the mPresenter field that onViewClicked uses to send the phone-number
 * update.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePhoneActivity_MembersInjector
    implements MembersInjector<UpdatePhoneActivity> {
  private final Provider<UpdateUserPresenter> mPresenterProvider;

  public UpdatePhoneActivity_MembersInjector(Provider<UpdateUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePhoneActivity> create(
      Provider<UpdateUserPresenter> mPresenterProvider) {
    return new UpdatePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneActivity instance) {
    // Whether each call yields a new presenter or a shared one depends on the provider's scope.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
