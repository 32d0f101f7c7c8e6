/*
 * Sets the presenter field of a GoodsManageFragment from a GoodsManagePresenter provider through
 * Dagger's MembersInjector, handing the assignment to the MvpFragment injector.
 */
package com.cyvilix.zjr.ui.order.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.shop.GoodsManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManageFragment_MembersInjector implements MembersInjector<GoodsManageFragment> {
  private final Provider<GoodsManagePresenter> mPresenterProvider;

  public GoodsManageFragment_MembersInjector(Provider<GoodsManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsManageFragment> create(
      Provider<GoodsManagePresenter> mPresenterProvider) {
    return new GoodsManageFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Fetches a presenter from the provider on each call, so whether fragments share one depends on
   * the provider's scope.
   */
  @Override
  public void injectMembers(GoodsManageFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
