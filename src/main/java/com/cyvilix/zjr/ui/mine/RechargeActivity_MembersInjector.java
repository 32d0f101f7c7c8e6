/*
 * Dagger members injector that fills RechargeActivity's three injected presenters from providers.
 * injectMembers calls get() on each provider once per injection. It sets the inherited mPresenter
 * through the MvpActivity injector and the two subclass fields through the static helpers.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.user.RechargePresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  /**
   * Providers are held, not instances, so each injectMembers call obtains whatever the provider
   * returns at that moment.
   */
  private final Provider<RechargePresenter> mPresenterProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<PayPresenter> payPresenterProvider) {
    return new RechargeActivity_MembersInjector(mPresenterProvider, mUserPresenterProvider, payPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // The inherited mPresenter is set first through the superclass injector, then the fields
    // declared in RechargeActivity.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
  }

  /**
   * Static setters write the activity's package-visible fields directly, which is why those fields
   * cannot be private.
   */
  public static void injectMUserPresenter(RechargeActivity instance,
      UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }

  public static void injectPayPresenter(RechargeActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
