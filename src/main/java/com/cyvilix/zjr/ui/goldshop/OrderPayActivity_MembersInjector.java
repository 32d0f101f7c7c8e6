/*
 * Dagger injector for OrderPayActivity. injectMembers gets a value from each provider and sets the
 * base-class mPresenter through MvpActivity_MembersInjector, then sets imagePresenter directly. It
 * runs from the component's inject call in initInject, before imagePresenter.attachView.
 */
package com.cyvilix.zjr.ui.goldshop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.shop.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<PayPresenter> mPresenterProvider;

  private final Provider<ImagePresenter> imagePresenterProvider;

  public OrderPayActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider, Provider<ImagePresenter> imagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(Provider<PayPresenter> mPresenterProvider, Provider<ImagePresenter> imagePresenterProvider) {
    return new OrderPayActivity_MembersInjector(mPresenterProvider, imagePresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    // The base-class presenter is set first, then the subclass's own field.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImagePresenter(instance, imagePresenterProvider.get());
  }

  /**
   * Static, so it can set the package-private field without an injector instance.
   */
  public static void injectImagePresenter(OrderPayActivity instance,
      ImagePresenter imagePresenter) {
    instance.imagePresenter = imagePresenter;
  }
}
