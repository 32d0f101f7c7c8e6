/*
 * Injects the two presenters into a ZjCelebrityActivity: the base MVP activity's presenter through
 * that base's own injector, and followPresenter directly. Each injectMembers call asks both
 * Providers for get() again, so the component's scoping decides whether instances are shared.
 */
package com.cyvilix.zjr.ui.celebrity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.calebrity.ZjCelebrityPresenter;
import com.cyvilix.zjr.presener.user.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: the base mPresenter (ZjCelebrityPresenter) and the screen's followPresenter.
 */
public final class ZjCelebrityActivity_MembersInjector implements MembersInjector<ZjCelebrityActivity> {
  private final Provider<ZjCelebrityPresenter> mPresenterProvider;

  private final Provider<FollowPresenter> followPresenterProvider;

  public ZjCelebrityActivity_MembersInjector(
      Provider<ZjCelebrityPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<ZjCelebrityActivity> create(
      Provider<ZjCelebrityPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    return new ZjCelebrityActivity_MembersInjector(mPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(ZjCelebrityActivity instance) {
    // The base class field is set first, then the subclass's own field.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFollowPresenter(instance, followPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so followPresenter must not be private.
   */
  public static void injectFollowPresenter(ZjCelebrityActivity instance, FollowPresenter followPresenter) {
    instance.followPresenter = followPresenter;
  }
}
