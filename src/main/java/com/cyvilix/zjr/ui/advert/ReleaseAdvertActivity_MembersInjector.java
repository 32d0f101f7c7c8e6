/*
 * Dagger members injector for ReleaseAdvertActivity that sets both presenters: mPresenter through
 * the MvpActivity helper, and imagePresenter by direct assignment to its package-visible field.
 */
package com.cyvilix.zjr.ui.advert;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.advert.AdvertPresenter;
import com.cyvilix.zjr.presener.img.ImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseAdvertActivity_MembersInjector implements MembersInjector<ReleaseAdvertActivity> {
  private final Provider<AdvertPresenter> mPresenterProvider;

  private final Provider<ImagePresenter> imagePresenterProvider;

  public ReleaseAdvertActivity_MembersInjector(Provider<AdvertPresenter> mPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
  }

  public static MembersInjector<ReleaseAdvertActivity> create(
      Provider<AdvertPresenter> mPresenterProvider, Provider<ImagePresenter> imagePresenterProvider) {
    return new ReleaseAdvertActivity_MembersInjector(mPresenterProvider, imagePresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseAdvertActivity instance) {
    // Each injection asks both providers for an instance. imagePresenter is set after mPresenter,
    // and initInject attaches it only after inject has run.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImagePresenter(instance, imagePresenterProvider.get());
  }

  public static void injectImagePresenter(ReleaseAdvertActivity instance,
      ImagePresenter imagePresenter) {
    instance.imagePresenter = imagePresenter;
  }
}
