/*
 * Fills a ConvertGoldActivity's three presenter fields from Dagger providers. The providers are
 * stored when the injector is built. Each injectMembers call then takes one instance from each
 * provider. The base-class presenter goes through MvpActivity's injector, and the two
 * screen-specific presenters are assigned directly. Whether repeated injections share instances
 * depends only on how the providers are scoped.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.ConvertGoldPresenter;
import com.cyvilix.zjr.presener.user.ShopGoldPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConvertGoldActivity_MembersInjector
    implements MembersInjector<ConvertGoldActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  private final Provider<ConvertGoldPresenter> mConvertGoldPresenterProvider;

  private final Provider<ShopGoldPresenter> shopGoldPresenterProvider;

  public ConvertGoldActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<ConvertGoldPresenter> mConvertGoldPresenterProvider,
      Provider<ShopGoldPresenter> shopGoldPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mConvertGoldPresenterProvider = mConvertGoldPresenterProvider;
    this.shopGoldPresenterProvider = shopGoldPresenterProvider;
  }

  public static MembersInjector<ConvertGoldActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<ConvertGoldPresenter> mConvertGoldPresenterProvider,
      Provider<ShopGoldPresenter> shopGoldPresenterProvider) {
    return new ConvertGoldActivity_MembersInjector(
        mPresenterProvider, mConvertGoldPresenterProvider, shopGoldPresenterProvider);
  }

  /**
   * The base presenter is set first, then the two subclass fields. Each get() returns whatever its
   * provider supplies, so an unscoped provider gives a new presenter on every injection.
   */
  @Override
  public void injectMembers(ConvertGoldActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMConvertGoldPresenter(instance, mConvertGoldPresenterProvider.get());
    injectShopGoldPresenter(instance, shopGoldPresenterProvider.get());
  }

  /**
   * Writes the activity field directly. The field must therefore be visible from this package, not
   * private, or this assignment will not compile.
   */
  public static void injectMConvertGoldPresenter(
      ConvertGoldActivity instance, ConvertGoldPresenter mConvertGoldPresenter) {
    instance.mConvertGoldPresenter = mConvertGoldPresenter;
  }

  public static void injectShopGoldPresenter(
      ConvertGoldActivity instance, ShopGoldPresenter shopGoldPresenter) {
    instance.shopGoldPresenter = shopGoldPresenter;
  }
}
