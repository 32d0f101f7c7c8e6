/*
 * Sets a fragment's mPresenter field: injectMembers takes one presenter from the provider stored
 * at construction and hands it to the static injectMPresenter, which only writes the field.
 */
package com.cyvilix.zjr.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector of MvpFragment's mPresenter. The fragments' injectors and
 * DaggerFragmentComponent call injectMPresenter directly.
 */
public final class MvpFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MvpFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public MvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MvpFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new MvpFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment<T> instance) {
    // Each call asks the provider again, so whether fragments share a presenter follows from the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(MvpFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
