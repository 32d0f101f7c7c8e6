/*
 * Injects a UserPresenter into a ChatActivity by delegating to the injector of its MvpActivity
 * base, which sets the presenter field.
 */
package com.cyvilix.zjr.ui.chat.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A new instance is taken from the provider on each injection call.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
