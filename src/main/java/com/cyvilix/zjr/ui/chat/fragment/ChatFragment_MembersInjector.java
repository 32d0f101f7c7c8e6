/*
 * Dagger members injector for ChatFragment: it holds one provider per injected presenter and, in
 * injectMembers, takes a value from each provider and writes it into the fragment.
 */
package com.cyvilix.zjr.ui.chat.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.HongbaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<FollowPresenter> mPresenterProvider;

  private final Provider<HongbaoPresenter> hongbaoPresenterProvider;

  public ChatFragment_MembersInjector(Provider<FollowPresenter> mPresenterProvider,
      Provider<HongbaoPresenter> hongbaoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.hongbaoPresenterProvider = hongbaoPresenterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<FollowPresenter> mPresenterProvider,
      Provider<HongbaoPresenter> hongbaoPresenterProvider) {
    return new ChatFragment_MembersInjector(mPresenterProvider, hongbaoPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The FollowPresenter goes into the inherited mPresenter field through the base fragment's
    // injector, then the HongbaoPresenter is assigned directly; each call asks its provider for a
    // value afresh.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectHongbaoPresenter(instance, hongbaoPresenterProvider.get());
  }

  public static void injectHongbaoPresenter(ChatFragment instance,
      HongbaoPresenter hongbaoPresenter) {
    instance.hongbaoPresenter = hongbaoPresenter;
  }
}
