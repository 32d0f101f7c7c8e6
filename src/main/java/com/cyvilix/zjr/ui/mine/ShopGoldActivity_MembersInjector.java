/*
 * Fills ShopGoldActivity's two injected presenters from Dagger providers. The base-class
 * mPresenter (UserPresenter) is set through MvpActivity's injector, and shopGoldPresenter is
 * assigned here. Each injectMembers call takes one instance from each provider at the moment of
 * injection.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.ShopGoldPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: the base mPresenter (UserPresenter) and the screen's shopGoldPresenter.
 */
public final class ShopGoldActivity_MembersInjector implements MembersInjector<ShopGoldActivity> {
  /**
   * Supplies the UserPresenter that ends up in the base field and loads the balance.
   */
  private final Provider<UserPresenter> mPresenterProvider;

  /**
   * Supplies the ShopGoldPresenter used for the rate and the purchase.
   */
  private final Provider<ShopGoldPresenter> shopGoldPresenterProvider;

  public ShopGoldActivity_MembersInjector(
      Provider<UserPresenter> mPresenterProvider,
      Provider<ShopGoldPresenter> shopGoldPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.shopGoldPresenterProvider = shopGoldPresenterProvider;
  }

  public static MembersInjector<ShopGoldActivity> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<ShopGoldPresenter> shopGoldPresenterProvider) {
    return new ShopGoldActivity_MembersInjector(mPresenterProvider, shopGoldPresenterProvider);
  }

  @Override
  public void injectMembers(ShopGoldActivity instance) {
    // The base-class field first, then the subclass's own field, each a fresh get() on its
    // provider.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectShopGoldPresenter(instance, shopGoldPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so shopGoldPresenter must not be private.
   */
  public static void injectShopGoldPresenter(ShopGoldActivity instance, ShopGoldPresenter shopGoldPresenter) {
    // Plain assignment with no checks. ShopGoldActivity guards against a null value in initInject
    // and onDestroy.
    instance.shopGoldPresenter = shopGoldPresenter;
  }
}
