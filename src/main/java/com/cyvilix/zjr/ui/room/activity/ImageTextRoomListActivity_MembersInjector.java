/*
 * Puts a RoomListPresenter into ImageTextRoomListActivity's mPresenter field. Each injectMembers
 * call takes one instance from the provider and hands it to the base MvpActivity's injector.
 * initViewData calls mPresenter, so this injection has to run before it.
 */
package com.cyvilix.zjr.ui.room.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.live.RoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageTextRoomListActivity_MembersInjector implements MembersInjector<ImageTextRoomListActivity> {
  private final Provider<RoomListPresenter> mPresenterProvider;

  public ImageTextRoomListActivity_MembersInjector(Provider<RoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageTextRoomListActivity> create(
      Provider<RoomListPresenter> mPresenterProvider) {
    return new ImageTextRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageTextRoomListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
