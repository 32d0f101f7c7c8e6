/*
 * Supplies the activity's two presenters from providers. injectMembers first sets mPresenter
 * through the base activity's injector and then sets imagePresenter, calling get() on each
 * provider once per injection.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.user.AuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficiaAuthenticationActivity_MembersInjector
    implements MembersInjector<OfficiaAuthenticationActivity> {
  private final Provider<AuthPresenter> mPresenterProvider;

  private final Provider<ImagePresenter> imagePresenterProvider;

  public OfficiaAuthenticationActivity_MembersInjector(
      Provider<AuthPresenter> mPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
  }

  public static MembersInjector<OfficiaAuthenticationActivity> create(
      Provider<AuthPresenter> mPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    return new OfficiaAuthenticationActivity_MembersInjector(mPresenterProvider, imagePresenterProvider);
  }

  /**
   * mPresenter is set before imagePresenter, and both are set before initInject attaches
   * imagePresenter.
   */
  @Override
  public void injectMembers(OfficiaAuthenticationActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImagePresenter(instance, imagePresenterProvider.get());
  }

  /**
   * Static so it can set the field directly without an injector instance.
   */
  public static void injectImagePresenter(
      OfficiaAuthenticationActivity instance, ImagePresenter imagePresenter) {
    instance.imagePresenter = imagePresenter;
  }
}
