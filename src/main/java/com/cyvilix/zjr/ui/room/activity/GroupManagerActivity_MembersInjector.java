/*
 * Fills a GroupManagerActivity's injected fields through Dagger's MembersInjector. Each of the two
 * providers is asked once per injectMembers call. The base presenter is set through MvpActivity's
 * injector and the follow presenter by direct assignment.
 */
package com.cyvilix.zjr.ui.room.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.user.FollowPresenter;
import com.cyvilix.zjr.presener.user.InstationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GroupManagerActivity's base presenter and its extra presenter field (followPresenter) from
 * providers.
 */
public final class GroupManagerActivity_MembersInjector implements MembersInjector<GroupManagerActivity> {
  /**
   * Supplies the presenter that MvpActivity keeps as mPresenter.
   */
  private final Provider<InstationPresenter> mPresenterProvider;

  private final Provider<FollowPresenter> followPresenterProvider;

  public GroupManagerActivity_MembersInjector(Provider<InstationPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<GroupManagerActivity> create(Provider<InstationPresenter> mPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider) {
    // Each call returns a new injector holding the given providers.
    return new GroupManagerActivity_MembersInjector(mPresenterProvider, followPresenterProvider);
  }

  @Override
  public void injectMembers(GroupManagerActivity instance) {
    // The base presenter is set first, then followPresenter; initInject attaches followPresenter
    // only after the component has injected both.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFollowPresenter(instance, followPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private on GroupManagerActivity.
   */
  public static void injectFollowPresenter(GroupManagerActivity instance, FollowPresenter followPresenter) {
    instance.followPresenter = followPresenter;
  }
}
