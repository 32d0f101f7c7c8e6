/*
 * Sets mPresenter on MvpActivity from a Provider. injectMembers asks the provider for a value on
 * each call, so whether screens share a presenter depends on the provider's scope.
 */
package com.cyvilix.zjr.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector of MvpActivity's mPresenter. The screens' injectors and DaggerActivityComponent
 * call injectMPresenter directly.
 */
public final class MvpActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MvpActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MvpActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new MvpActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(MvpActivity<T> instance,
      T mPresenter) {
    // Writes the protected field directly, which is allowed because this injector is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
