/*
 * Dagger injector for ReleaseActivity. Its one dependency is the base-class mPresenter, taken from
 * the provider on each injectMembers call and set through MvpActivity_MembersInjector. It runs
 * when initInject calls the component's inject.
 */
package com.cyvilix.zjr.ui.goldshop;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.goldshop.ReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseActivity_MembersInjector implements MembersInjector<ReleaseActivity> {
  private final Provider<ReleasePresenter> mPresenterProvider;

  public ReleaseActivity_MembersInjector(Provider<ReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseActivity> create(
      Provider<ReleasePresenter> mPresenterProvider) {
    return new ReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseActivity instance) {
    // The presenter is set before initViewData, so click handlers can use mPresenter.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
