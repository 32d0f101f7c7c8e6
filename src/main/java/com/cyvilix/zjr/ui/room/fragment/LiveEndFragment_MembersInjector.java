/*
 * Gives a LiveEndFragment its RoomListPresenter. Each injectMembers call takes one from the
 * provider and stores it through MvpFragment_MembersInjector. initViewData dereferences
 * mPresenter, so this injection has to run before it.
 */
package com.cyvilix.zjr.ui.room.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.live.RoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEndFragment_MembersInjector implements MembersInjector<LiveEndFragment> {
  private final Provider<RoomListPresenter> mPresenterProvider;

  public LiveEndFragment_MembersInjector(Provider<RoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveEndFragment> create(
      Provider<RoomListPresenter> mPresenterProvider) {
    return new LiveEndFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveEndFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
