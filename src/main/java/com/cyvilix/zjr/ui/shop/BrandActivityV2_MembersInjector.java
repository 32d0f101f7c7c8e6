/*
 * Supplies BrandActivityV2 with its BrandPresenterV2. create wraps the given provider, and each
 * injectMembers call asks the provider for a presenter and hands it to the MvpActivity injector
 * that sets mPresenter.
 */
package com.cyvilix.zjr.ui.shop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.BrandPresenterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandActivityV2_MembersInjector
    implements MembersInjector<BrandActivityV2> {
  private final Provider<BrandPresenterV2> mPresenterProvider;

  public BrandActivityV2_MembersInjector(Provider<BrandPresenterV2> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandActivityV2> create(
      Provider<BrandPresenterV2> mPresenterProvider) {
    return new BrandActivityV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandActivityV2 instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
