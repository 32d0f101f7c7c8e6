/*
 * Sets ApplyListActivity's injected fields: InstationPresenter as the base presenter through
 * MvpActivity's injector, and GroupServerPresenter directly. create and the constructor only store
 * the providers, and values are fetched from them on each injectMembers call. The activity's
 * initInject attaches GroupServerPresenter after this runs, so injection has to come first.
 */
package com.cyvilix.zjr.ui.room.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.GroupServerPresenter;
import com.cyvilix.zjr.presener.user.InstationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyListActivity_MembersInjector implements MembersInjector<ApplyListActivity> {
  private final Provider<InstationPresenter> mPresenterProvider;

  private final Provider<GroupServerPresenter> groupServerPresenterProvider;

  public ApplyListActivity_MembersInjector(Provider<InstationPresenter> mPresenterProvider,
      Provider<GroupServerPresenter> groupServerPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.groupServerPresenterProvider = groupServerPresenterProvider;
  }

  public static MembersInjector<ApplyListActivity> create(
      Provider<InstationPresenter> mPresenterProvider,
      Provider<GroupServerPresenter> groupServerPresenterProvider) {
    return new ApplyListActivity_MembersInjector(mPresenterProvider, groupServerPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGroupServerPresenter(instance, groupServerPresenterProvider.get());
  }

  public static void injectGroupServerPresenter(ApplyListActivity instance,
      GroupServerPresenter groupServerPresenter) {
    // Direct assignment requires the field to be non-private in the activity.
    instance.groupServerPresenter = groupServerPresenter;
  }
}
