/*
 * Implements Dagger's MembersInjector for HeadLinesListFragment. It keeps a Provider of
 * HomePresenter, and each injectMembers call hands a fresh get() result to
 * MvpFragment_MembersInjector.injectMPresenter along with the fragment.
 */
package com.cyvilix.zjr.ui.home.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadLinesListFragment_MembersInjector implements MembersInjector<HeadLinesListFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HeadLinesListFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HeadLinesListFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HeadLinesListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HeadLinesListFragment instance) {
    // get() runs once per injected fragment, so sharing a presenter depends on how the provider is
    // scoped.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
