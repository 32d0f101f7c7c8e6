/*
 * Fills an EstablishRoomActivity's injected presenters. injectMembers takes one instance from each
 * provider and sets the base class mPresenter first, then the activity's payOpenLivePresenter
 * field. initInject depends on this having run, because it attaches the payment presenter only
 * when the field is non-null.
 */
package com.cyvilix.zjr.ui.room.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.live.PayOpenLivePresenter;
import com.cyvilix.zjr.presener.live.RoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishRoomActivity_MembersInjector implements MembersInjector<EstablishRoomActivity> {
  private final Provider<RoomPresenter> mPresenterProvider;

  private final Provider<PayOpenLivePresenter> payOpenLivePresenterProvider;

  public EstablishRoomActivity_MembersInjector(
      Provider<RoomPresenter> mPresenterProvider,
      Provider<PayOpenLivePresenter> payOpenLivePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.payOpenLivePresenterProvider = payOpenLivePresenterProvider;
  }

  public static MembersInjector<EstablishRoomActivity> create(Provider<RoomPresenter> mPresenterProvider, Provider<PayOpenLivePresenter> payOpenLivePresenterProvider) {
    return new EstablishRoomActivity_MembersInjector(mPresenterProvider, payOpenLivePresenterProvider);
  }

  @Override
  public void injectMembers(EstablishRoomActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPayOpenLivePresenter(instance, payOpenLivePresenterProvider.get());
  }

  /**
   * Writes the field directly, so the activity field must stay visible within the package.
   */
  public static void injectPayOpenLivePresenter(EstablishRoomActivity instance,
      PayOpenLivePresenter payOpenLivePresenter) {
    instance.payOpenLivePresenter = payOpenLivePresenter;
  }
}
