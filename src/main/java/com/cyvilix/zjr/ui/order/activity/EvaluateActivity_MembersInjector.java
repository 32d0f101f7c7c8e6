/*
 * Sets both presenters of an EvaluateActivity from two providers: mPresenter through the base
 * class's own injector, and imagePresenter by a direct field write.
 */
package com.cyvilix.zjr.ui.order.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.shop.EvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EvaluateActivity's base presenter and its extra presenter field (imagePresenter) from
 * providers.
 */
public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  /**
   * Asked for a value on each injectMembers call; the provider decides whether that value is
   * shared.
   */
  private final Provider<EvaluatePresenter> mPresenterProvider;

  private final Provider<ImagePresenter> imagePresenterProvider;

  public EvaluateActivity_MembersInjector(Provider<EvaluatePresenter> mPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
  }

  public static MembersInjector<EvaluateActivity> create(Provider<EvaluatePresenter> mPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    return new EvaluateActivity_MembersInjector(mPresenterProvider, imagePresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    // mPresenter is set first, then imagePresenter; the activity's initInject attaches
    // imagePresenter only after this has run.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImagePresenter(instance, imagePresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private on EvaluateActivity.
   */
  public static void injectImagePresenter(EvaluateActivity instance, ImagePresenter imagePresenter) {
    instance.imagePresenter = imagePresenter;
  }
}
