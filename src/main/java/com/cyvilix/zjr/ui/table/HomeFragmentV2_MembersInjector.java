/*
 * Fills HomeFragmentV2's presenter fields from one provider: the base MvpFragment field first,
 * then releaseTouTiaoPresenter. get is called once for each, so the two fields share one object
 * only if the provider returns the same instance each time, as a scoped binding would.
 */
package com.cyvilix.zjr.ui.table;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentV2_MembersInjector implements MembersInjector<HomeFragmentV2> {
  private final Provider<ReleaseTouTiaoPresenter> mPresenterAndReleaseTouTiaoPresenterProvider;

  public HomeFragmentV2_MembersInjector(
      Provider<ReleaseTouTiaoPresenter> mPresenterAndReleaseTouTiaoPresenterProvider) {
    this.mPresenterAndReleaseTouTiaoPresenterProvider = mPresenterAndReleaseTouTiaoPresenterProvider;
  }

  public static MembersInjector<HomeFragmentV2> create(
      Provider<ReleaseTouTiaoPresenter> mPresenterAndReleaseTouTiaoPresenterProvider) {
    return new HomeFragmentV2_MembersInjector(mPresenterAndReleaseTouTiaoPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragmentV2 instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterAndReleaseTouTiaoPresenterProvider.get());
    injectReleaseTouTiaoPresenter(instance, mPresenterAndReleaseTouTiaoPresenterProvider.get());
  }

  /**
   * Static so a presenter can be assigned without a provider; it writes the package-visible field
   * directly.
   */
  public static void injectReleaseTouTiaoPresenter(HomeFragmentV2 instance,
      ReleaseTouTiaoPresenter releaseTouTiaoPresenter) {
    instance.releaseTouTiaoPresenter = releaseTouTiaoPresenter;
  }
}
