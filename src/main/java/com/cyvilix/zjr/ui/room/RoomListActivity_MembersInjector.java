/*
 * Gives a RoomListActivity its presenter. On each injectMembers call the stored Provider is asked
 * for a RoomListPresenter, and the MvpActivity injector helper writes the result into mPresenter.
 */
package com.cyvilix.zjr.ui.room;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.live.RoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomListActivity_MembersInjector implements MembersInjector<RoomListActivity> {
  private final Provider<RoomListPresenter> mPresenterProvider;

  public RoomListActivity_MembersInjector(Provider<RoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomListActivity> create(
      Provider<RoomListPresenter> mPresenterProvider) {
    return new RoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
