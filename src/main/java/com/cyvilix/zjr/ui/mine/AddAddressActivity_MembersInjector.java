/*
 * Dagger injector for AddAddressActivity. It holds a provider of AddressPresenter, and
 * injectMembers takes one presenter from it and stores it as the activity's mPresenter through the
 * shared MvpActivity injector.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector
    implements MembersInjector<AddAddressActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Fetches the presenter at injection time; whether it is new or shared depends on the
    // provider.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
