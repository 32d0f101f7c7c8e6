/*
 * Dagger members injector that fills AdvertListActivity's mPresenter field from an AdvertPresenter
 * provider.
 */
package com.cyvilix.zjr.ui.advert;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.advert.AdvertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertListActivity_MembersInjector implements MembersInjector<AdvertListActivity> {
  private final Provider<AdvertPresenter> mPresenterProvider;

  public AdvertListActivity_MembersInjector(Provider<AdvertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvertListActivity> create(
      Provider<AdvertPresenter> mPresenterProvider) {
    return new AdvertListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertListActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
