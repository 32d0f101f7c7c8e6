/*
 * Fills GoldShopAllFragment's injected fields. injectMembers takes one value from each provider,
 * assigns mPresenter through the MvpFragment injector, and then assigns payPresenter. Because
 * payPresenter is set here, the fragment can only call attachView on it after this runs.
 */
package com.cyvilix.zjr.ui.goldshop.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.goldshop.GoldShopPresenter;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldShopAllFragment_MembersInjector implements MembersInjector<GoldShopAllFragment> {
  private final Provider<GoldShopPresenter> mPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  public GoldShopAllFragment_MembersInjector(Provider<GoldShopPresenter> mPresenterProvider, Provider<PayPresenter> payPresenterProvider) {  
      this.mPresenterProvider = mPresenterProvider;
      this.payPresenterProvider = payPresenterProvider;
  }

  /**
   * Wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<GoldShopAllFragment> create(Provider<GoldShopPresenter> mPresenterProvider, Provider<PayPresenter> payPresenterProvider) {
    return new GoldShopAllFragment_MembersInjector(mPresenterProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(GoldShopAllFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, which works only because this class is
   * in the same package.
   */
  public static void injectPayPresenter(GoldShopAllFragment instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
