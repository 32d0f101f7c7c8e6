/*
 * Dagger members injector that supplies RoomFragment's presenter. create wraps a provider. Each
 * injectMembers call takes one presenter from it and stores it through the MvpFragment injector,
 * so injection must happen before onResume or initViewData use mPresenter.
 */
package com.cyvilix.zjr.ui.table;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.live.RoomIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomFragment_MembersInjector
    implements MembersInjector<RoomFragment> {
  private final Provider<RoomIndexPresenter> mPresenterProvider;

  public RoomFragment_MembersInjector(
      Provider<RoomIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomFragment> create(
      Provider<RoomIndexPresenter> mPresenterProvider) {
    return new RoomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
