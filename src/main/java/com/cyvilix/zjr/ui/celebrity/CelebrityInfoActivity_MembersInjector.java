/*
 * Dagger members injector that fills CelebrityInfoActivity's two injected presenters.
 * injectMembers takes one instance from each provider. It sets the base-class presenter through
 * MvpActivity_MembersInjector and assigns followPresenter directly. The activity's initInject
 * triggers this through its component, so both fields are set before attachView runs.
 */
package com.cyvilix.zjr.ui.celebrity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.calebrity.CelebrityInfoPresenter;
import com.cyvilix.zjr.presener.user.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CelebrityInfoActivity_MembersInjector implements MembersInjector<CelebrityInfoActivity> {
  private final Provider<CelebrityInfoPresenter> mPresenterProvider;

  private final Provider<FollowPresenter> followPresenterProvider;

  public CelebrityInfoActivity_MembersInjector(
      Provider<CelebrityInfoPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<CelebrityInfoActivity> create(
      Provider<CelebrityInfoPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    return new CelebrityInfoActivity_MembersInjector(mPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(CelebrityInfoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Direct field assignment, so followPresenter must stay non-private for this class to reach
    // it.
    injectFollowPresenter(instance, followPresenterProvider.get());
  }

  public static void injectFollowPresenter(
      CelebrityInfoActivity instance, FollowPresenter followPresenter) {
    instance.followPresenter = followPresenter;
  }
}
