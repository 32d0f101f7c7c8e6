/*
 * Implements Dagger's MembersInjector for HeadLinesFragment. It holds a Provider of HomePresenter,
 * and on each injectMembers call it takes a presenter from the provider and passes it to
 * MvpFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.cyvilix.zjr.ui.home.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadLinesFragment_MembersInjector implements MembersInjector<HeadLinesFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HeadLinesFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HeadLinesFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HeadLinesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HeadLinesFragment instance) {
    // Calls get() on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
