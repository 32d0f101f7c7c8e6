/*
 * injectMembers takes one instance from each provider on every call and writes them into the
 * activity. The base mPresenter goes in through MvpActivity's injector, then merchantPresenter
 * through injectMerchantPresenter. create and the constructor only store the two providers.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ShopActivity's base presenter and its extra presenter field (merchantPresenter) from
 * providers.
 */
public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<ShopPresenter> mPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ShopActivity_MembersInjector(Provider<ShopPresenter> mPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<ShopPresenter> mPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ShopActivity_MembersInjector(mPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    // The base field is filled first, then the subclass's own; ShopActivity.initInject attaches
    // merchantPresenter only after both are set.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMerchantPresenter(instance, merchantPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private on ShopActivity.
   */
  public static void injectMerchantPresenter(ShopActivity instance, MerchantPresenter merchantPresenter) {
    instance.merchantPresenter = merchantPresenter;
  }
}
