/*
 * Dagger members injector that supplies RoomFragmentV2's presenter. create wraps a provider. Each
 * injectMembers call takes one presenter from it and stores it through the MvpFragment injector,
 * so injection must happen before the fragment uses mPresenter.
 */
package com.cyvilix.zjr.ui.table;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.live.RoomIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomFragmentV2_MembersInjector
    implements MembersInjector<RoomFragmentV2> {
  private final Provider<RoomIndexPresenter> mPresenterProvider;

  public RoomFragmentV2_MembersInjector(
      Provider<RoomIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomFragmentV2> create(
      Provider<RoomIndexPresenter> mPresenterProvider) {
    return new RoomFragmentV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomFragmentV2 instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
