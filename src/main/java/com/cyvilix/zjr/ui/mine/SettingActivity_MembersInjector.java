/*
 * Fills SettingActivity's two injected presenters from Dagger providers. The base-class mPresenter
 * is set through MvpActivity's injector, and mUserPresenter is assigned here. injectMembers asks
 * each provider for an instance at the moment of injection, so whether instances are shared
 * between screens depends on how the providers are scoped.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.UpdateUserPresenter;
import com.cyvilix.zjr.presener.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SettingActivity: the base mPresenter (UpdateUserPresenter) and the
 * screen's own mUserPresenter.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * Supplies the UpdateUserPresenter that lands in the base field, which SettingActivity uses for
   * the switch updates.
   */
  private final Provider<UpdateUserPresenter> mPresenterProvider;

  /**
   * Supplies the UserPresenter that SettingActivity attaches in initInject and uses for every user
   * reload.
   */
  private final Provider<UserPresenter> mUserPresenterProvider;

  public SettingActivity_MembersInjector(
      Provider<UpdateUserPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<UpdateUserPresenter> mPresenterProvider,
      Provider<UserPresenter> mUserPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider, mUserPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The base-class field is filled first, then the subclass's own field. Each is a fresh get()
    // on its provider.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserPresenter(instance, mUserPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so mUserPresenter must not be private.
   */
  public static void injectMUserPresenter(SettingActivity instance, UserPresenter mUserPresenter) {
    // Plain field assignment with no checks, so a null from the provider is stored as null.
    // initInject guards against that case.
    instance.mUserPresenter = mUserPresenter;
  }
}
