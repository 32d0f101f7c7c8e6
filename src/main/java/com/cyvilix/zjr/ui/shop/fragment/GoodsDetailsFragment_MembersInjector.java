/*
 * Dagger fills GoodsDetailsFragment through this injector. The four Providers given to create are
 * kept in fields. Each injectMembers call asks every provider once and writes the results in a
 * fixed order: first the SpecPresenter into the MvpFragment base through that class's own
 * injector, then the fragment's three presenter fields.
 */
package com.cyvilix.zjr.ui.shop.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.shop.GoodsDetailPreseneter;
import com.cyvilix.zjr.presener.shop.ShopCarPresenter;
import com.cyvilix.zjr.presener.shop.SpecPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GoodsDetailsFragment's base presenter and its extra presenter fields (shopCarPresenter,
 * goodsDetailPreseneter, userPresenter) from providers.
 */
public final class GoodsDetailsFragment_MembersInjector implements MembersInjector<GoodsDetailsFragment> {
  /**
   * Supplies the base presenter, which is a SpecPresenter for this screen.
   */
  private final Provider<SpecPresenter> mPresenterProvider;

  private final Provider<ShopCarPresenter> shopCarPresenterProvider;

  private final Provider<GoodsDetailPreseneter> goodsDetailPreseneterProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  public GoodsDetailsFragment_MembersInjector(Provider<SpecPresenter> mPresenterProvider,
      Provider<ShopCarPresenter> shopCarPresenterProvider,
      Provider<GoodsDetailPreseneter> goodsDetailPreseneterProvider,
      Provider<UserPresenter> userPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopCarPresenterProvider = shopCarPresenterProvider;
    this.goodsDetailPreseneterProvider = goodsDetailPreseneterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  /**
   * Static factory used by the component; it only wraps the providers and asks none of them yet.
   */
  public static MembersInjector<GoodsDetailsFragment> create(Provider<SpecPresenter> mPresenterProvider,
      Provider<ShopCarPresenter> shopCarPresenterProvider,
      Provider<GoodsDetailPreseneter> goodsDetailPreseneterProvider,
      Provider<UserPresenter> userPresenterProvider) {
    return new GoodsDetailsFragment_MembersInjector(mPresenterProvider, shopCarPresenterProvider, goodsDetailPreseneterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsFragment instance) {
    // Each get() runs per injection, so whether the fragment shares a presenter with other screens
    // depends on how that provider is scoped.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopCarPresenter(instance, shopCarPresenterProvider.get());
    injectGoodsDetailPreseneter(instance, goodsDetailPreseneterProvider.get());
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private on GoodsDetailsFragment.
   */
  public static void injectShopCarPresenter(GoodsDetailsFragment instance, ShopCarPresenter shopCarPresenter) {
    instance.shopCarPresenter = shopCarPresenter;
  }

  /**
   * These static writers are public, so a component can set one field without the others.
   */
  public static void injectGoodsDetailPreseneter(GoodsDetailsFragment instance, GoodsDetailPreseneter goodsDetailPreseneter) {
    instance.goodsDetailPreseneter = goodsDetailPreseneter;
  }

  public static void injectUserPresenter(GoodsDetailsFragment instance, UserPresenter userPresenter) {
    instance.userPresenter = userPresenter;
  }
}
