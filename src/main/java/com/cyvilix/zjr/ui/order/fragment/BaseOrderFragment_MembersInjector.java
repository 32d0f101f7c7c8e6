/*
 * Assigns a BaseOrderFragment's presenter from an OrderPresenter provider, using Dagger's
 * MembersInjector and handing the assignment to the MvpFragment injector.
 */
package com.cyvilix.zjr.ui.order.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.order.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrderFragment_MembersInjector implements MembersInjector<BaseOrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public BaseOrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseOrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new BaseOrderFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Asks the provider for a presenter on each call, so each fragment gets whatever instance the
   * provider's scope yields.
   */
  @Override
  public void injectMembers(BaseOrderFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
