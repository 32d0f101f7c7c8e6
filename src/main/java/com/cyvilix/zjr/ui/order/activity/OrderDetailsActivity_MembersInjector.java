/*
 * Fills OrderDetailsActivity's two injected presenters from Dagger providers. injectMembers first
 * sets the base class's mPresenter through MvpActivity_MembersInjector, then the activity's own
 * orderPresenter, calling get() on each provider once per injection.
 */
package com.cyvilix.zjr.ui.order.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.order.OrderDetailPresenter;
import com.cyvilix.zjr.presener.order.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<OrderPresenter> orderPresenterProvider;

  public OrderDetailsActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider, Provider<OrderPresenter> orderPresenterProvider) {
    return new OrderDetailsActivity_MembersInjector(mPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  /**
   * Writes the field directly, so orderPresenter must stay visible within this package and cannot
   * be made private.
   */
  public static void injectOrderPresenter(OrderDetailsActivity instance,
      OrderPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
