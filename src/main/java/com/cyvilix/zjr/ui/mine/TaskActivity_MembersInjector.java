/*
 * Supplies TaskActivity with its presenter. The provider passed in through the constructor or
 * create is kept, and each injectMembers call takes one TaskPresenter from it. That presenter is
 * then handed to MvpActivity's injector, which sets the mPresenter field the activity calls.
 */
package com.cyvilix.zjr.ui.mine;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector
    implements MembersInjector<TaskActivity> {
  private final Provider<TaskPresenter> mPresenterProvider;

  public TaskActivity_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskActivity> create(
      Provider<TaskPresenter> mPresenterProvider) {
    return new TaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskActivity instance) {
    // Whether each call yields a new presenter or a shared one depends on the provider's scope.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
