/*
 * Puts a GroupServerPresenter into InvitationUserListActivity's mPresenter field. Each
 * injectMembers call takes one instance from the provider and passes it to the base MvpActivity's
 * injector. initViewData and the row click handler both call mPresenter, so this injection must
 * run before them.
 */
package com.cyvilix.zjr.ui.room.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.GroupServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationUserListActivity_MembersInjector implements MembersInjector<InvitationUserListActivity> {
  private final Provider<GroupServerPresenter> mPresenterProvider;

  public InvitationUserListActivity_MembersInjector(
      Provider<GroupServerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitationUserListActivity> create(
      Provider<GroupServerPresenter> mPresenterProvider) {
    return new InvitationUserListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitationUserListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
