/*
 * Fills both presenter fields of the search activity on each injectMembers call, taking one
 * instance from each provider. The main presenter goes into mPresenter through the base class's
 * injector. The payment presenter is assigned directly by injectPayPresenter, which is why
 * payPresenter cannot be private.
 */
package com.cyvilix.zjr.ui.goldshop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.goldshop.GoldListPresenter;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldShopSearchActivity_MembersInjector implements MembersInjector<GoldShopSearchActivity> {
  private final Provider<GoldListPresenter> mPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  public GoldShopSearchActivity_MembersInjector(Provider<GoldListPresenter> mPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<GoldShopSearchActivity> create(
      Provider<GoldListPresenter> mPresenterProvider, Provider<PayPresenter> payPresenterProvider) {
    return new GoldShopSearchActivity_MembersInjector(mPresenterProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(GoldShopSearchActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // mPresenter is set first and payPresenter second. Both are set before injectMembers returns,
    // so a caller that checks payPresenter after injection finds it set whenever the provider gave
    // an instance.
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  public static void injectPayPresenter(GoldShopSearchActivity instance,
      PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
