/*
 * Supplies a TextImageEstablishActivity with its ImageTextPresenter. The constructor or create
 * stores the provider. Later, injectMembers takes one presenter from it and passes that presenter,
 * with the activity, to MvpActivity_MembersInjector.injectMPresenter.
 */
package com.cyvilix.zjr.ui.room.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.live.ImageTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextImageEstablishActivity_MembersInjector implements MembersInjector<TextImageEstablishActivity> {
  private final Provider<ImageTextPresenter> mPresenterProvider;

  public TextImageEstablishActivity_MembersInjector(Provider<ImageTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TextImageEstablishActivity> create(
      Provider<ImageTextPresenter> mPresenterProvider) {
    return new TextImageEstablishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextImageEstablishActivity instance) {
    // The provider is asked once per injectMembers call, so injecting the same activity twice
    // requests a presenter twice.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
