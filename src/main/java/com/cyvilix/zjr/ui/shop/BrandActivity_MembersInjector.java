/*
 * Supplies BrandActivity with its BrandPresenter. create wraps the given provider, and each
 * injectMembers call asks the provider for a presenter and hands it to the MvpActivity injector
 * that sets mPresenter.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.BrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandActivity_MembersInjector
    implements MembersInjector<BrandActivity> {
  private final Provider<BrandPresenter> mPresenterProvider;

  public BrandActivity_MembersInjector(Provider<BrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandActivity> create(
      Provider<BrandPresenter> mPresenterProvider) {
    return new BrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
