/*
 * Supplies the ImagePresenter to a CommentPostActivity: it holds a provider and, on each
 * injectMembers call, hands the provider's presenter to
 * MvpActivity_MembersInjector.injectMPresenter.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.img.ImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPostActivity_MembersInjector implements MembersInjector<CommentPostActivity> {
  private final Provider<ImagePresenter> mPresenterProvider;

  public CommentPostActivity_MembersInjector(Provider<ImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentPostActivity> create(
      Provider<ImagePresenter> mPresenterProvider) {
    return new CommentPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentPostActivity instance) {
    // The presenter is taken from the provider when injection happens, not when this injector is
    // built.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
