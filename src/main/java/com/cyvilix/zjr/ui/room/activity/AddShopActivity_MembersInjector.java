/*
 * Fills an AddShopActivity's injected fields from two providers: the base MvpActivity presenter
 * through the base injector, then the ImagePresenter field directly. Each injectMembers call asks
 * both providers for a value, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.cyvilix.zjr.ui.room.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.live.LiveGoodsPresneter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShopActivity_MembersInjector implements MembersInjector<AddShopActivity> {
  private final Provider<LiveGoodsPresneter> mPresenterProvider;

  private final Provider<ImagePresenter> imagePresenterProvider;

  public AddShopActivity_MembersInjector(Provider<LiveGoodsPresneter> mPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
  }

  public static MembersInjector<AddShopActivity> create(
      Provider<LiveGoodsPresneter> mPresenterProvider, Provider<ImagePresenter> imagePresenterProvider) {
    return new AddShopActivity_MembersInjector(mPresenterProvider, imagePresenterProvider);
  }

  @Override
  public void injectMembers(AddShopActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Writes the package-visible field directly, so imagePresenter in the activity cannot be
    // private.
    injectImagePresenter(instance, imagePresenterProvider.get());
  }

  public static void injectImagePresenter(AddShopActivity instance,
      ImagePresenter imagePresenter) {
    instance.imagePresenter = imagePresenter;
  }
}
