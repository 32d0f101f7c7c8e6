/*
 * Gives a CollectionFragment its presenter: injectMembers takes an instance from the provider
 * supplied at construction and stores it in the fragment's presenter field through
 * MvpFragment_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.user.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionFragment_MembersInjector(Provider<CollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // get() runs again on each injection, so whether fragments share a presenter depends on the
    // provider.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
