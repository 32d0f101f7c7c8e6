/*
 * Fills the presenter fields of a BaseLiveActivity from five providers. injectMembers takes one
 * instance from each provider and stores it. The LivePresenter goes through
 * MvpActivity_MembersInjector.injectMPresenter, and the other four go through the static setters
 * below, which write the activity's fields directly. Those setters can also be called alone to set
 * a single field. The constructor and create only keep the providers; nothing is fetched until
 * injectMembers runs.
 */
package com.cyvilix.zjr.ui.room.live;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.live.LivePresenter;
import com.cyvilix.zjr.presener.live.PlayBackPresenter;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLiveActivity_MembersInjector implements MembersInjector<BaseLiveActivity> {
  /**
   * Its presenter is written to the shared MVP base field by the base injector, not to a field
   * declared for BaseLiveActivity.
   */
  private final Provider<LivePresenter> mPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<PlayBackPresenter> playBackPresenterProvider;

  private final Provider<FollowPresenter> followPresenterProvider;

  public BaseLiveActivity_MembersInjector(Provider<LivePresenter> mPresenterProvider, Provider<PayPresenter> payPresenterProvider, Provider<UserPresenter> userPresenterProvider, Provider<PlayBackPresenter> playBackPresenterProvider, Provider<FollowPresenter> followPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.playBackPresenterProvider = playBackPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<BaseLiveActivity> create(
      Provider<LivePresenter> mPresenterProvider, Provider<PayPresenter> payPresenterProvider, Provider<UserPresenter> userPresenterProvider, Provider<PlayBackPresenter> playBackPresenterProvider, Provider<FollowPresenter> followPresenterProvider) {
    return new BaseLiveActivity_MembersInjector(mPresenterProvider, payPresenterProvider, userPresenterProvider, playBackPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLiveActivity instance) {
    // get() is called once per provider on each injectMembers call, so whether the activity gets a
    // shared or a new presenter depends on how each provider is set up.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
    injectUserPresenter(instance, userPresenterProvider.get());
    injectPlayBackPresenter(instance, playBackPresenterProvider.get());
    injectFollowPresenter(instance, followPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; no null check is
   * made on either argument.
   */
  public static void injectPayPresenter(BaseLiveActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }

  public static void injectUserPresenter(BaseLiveActivity instance, UserPresenter userPresenter) {
    instance.userPresenter = userPresenter;
  }

  public static void injectPlayBackPresenter(BaseLiveActivity instance,
      PlayBackPresenter playBackPresenter) {
    instance.playBackPresenter = playBackPresenter;
  }

  public static void injectFollowPresenter(BaseLiveActivity instance,
      FollowPresenter followPresenter) {
    instance.followPresenter = followPresenter;
  }
}
