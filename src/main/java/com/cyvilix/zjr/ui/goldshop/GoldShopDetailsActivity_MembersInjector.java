/*
 * Injects the detail activity's presenter. On each injectMembers call it takes one instance from
 * the provider given to create or the constructor, and sets it as the activity's mPresenter
 * through the base class's injector.
 */
package com.cyvilix.zjr.ui.goldshop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.goldshop.GoldDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldShopDetailsActivity_MembersInjector implements MembersInjector<GoldShopDetailsActivity> {
  private final Provider<GoldDetailPresenter> mPresenterProvider;

  public GoldShopDetailsActivity_MembersInjector(Provider<GoldDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoldShopDetailsActivity> create(
      Provider<GoldDetailPresenter> mPresenterProvider) {
    return new GoldShopDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoldShopDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
