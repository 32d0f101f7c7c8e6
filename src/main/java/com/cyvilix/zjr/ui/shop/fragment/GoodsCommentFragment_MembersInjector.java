/*
 * Fills the mPresenter field of a GoodsCommentFragment. injectMembers takes an EvaluatePresenter
 * from the held provider and hands it to MvpFragment_MembersInjector, which does the assignment.
 * create is a factory equivalent to the constructor.
 */
package com.cyvilix.zjr.ui.shop.fragment;

import com.cyvilix.zjr.base.MvpFragment_MembersInjector;
import com.cyvilix.zjr.presener.shop.EvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsCommentFragment_MembersInjector
    implements MembersInjector<GoodsCommentFragment> {
  private final Provider<EvaluatePresenter> mPresenterProvider;

  public GoodsCommentFragment_MembersInjector(Provider<EvaluatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsCommentFragment> create(
      Provider<EvaluatePresenter> mPresenterProvider) {
    return new GoodsCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsCommentFragment instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
