/*
 * Fills DynamicDetailsActivity's injected presenters from four providers. The constructor and
 * create only keep the providers. Each injectMembers call asks every provider for one value and
 * writes it into the activity: the base presenter through MvpActivity_MembersInjector, the other
 * three through this class's static setters. The activity object must already exist, because the
 * setters assign straight into its fields.
 */
package com.cyvilix.zjr.ui.enterprise;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.dynamic.DynamicPresenter;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.user.CollectionPresenter;
import com.cyvilix.zjr.presener.user.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: the base mPresenter (DynamicPresenter), then collectionPresenter,
 * followPresenter and imagePresenter, in that order.
 */
public final class DynamicDetailsActivity_MembersInjector implements MembersInjector<DynamicDetailsActivity> {
  /**
   * One provider per injected field. None of them is read until injectMembers runs, so building
   * the injector costs nothing.
   */
  private final Provider<DynamicPresenter> mPresenterProvider;

  private final Provider<CollectionPresenter> collectionPresenterProvider;

  private final Provider<FollowPresenter> followPresenterProvider;

  private final Provider<ImagePresenter> imagePresenterProvider;

  public DynamicDetailsActivity_MembersInjector(
      Provider<DynamicPresenter> mPresenterProvider,
      Provider<CollectionPresenter> collectionPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.collectionPresenterProvider = collectionPresenterProvider;
    this.followPresenterProvider = followPresenterProvider;
    this.imagePresenterProvider = imagePresenterProvider;
  }

  /**
   * Works the same as the constructor, but hands the injector back typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DynamicDetailsActivity> create(
      Provider<DynamicPresenter> mPresenterProvider,
      Provider<CollectionPresenter> collectionPresenterProvider,
      Provider<FollowPresenter> followPresenterProvider,
      Provider<ImagePresenter> imagePresenterProvider) {
    return new DynamicDetailsActivity_MembersInjector(mPresenterProvider, collectionPresenterProvider, followPresenterProvider, imagePresenterProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    // mPresenter is declared in the MVP base activity, so its setter belongs to that class's
    // injector and not this one.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
    injectFollowPresenter(instance, followPresenterProvider.get());
    injectImagePresenter(instance, imagePresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so collectionPresenter must not be private.
   */
  public static void injectCollectionPresenter(DynamicDetailsActivity instance, CollectionPresenter collectionPresenter) {
    // Plain assignment: it replaces any presenter already there, and a null argument is stored as
    // given.
    instance.collectionPresenter = collectionPresenter;
  }

  /**
   * Writes the package-visible field directly, so followPresenter must not be private.
   */
  public static void injectFollowPresenter(DynamicDetailsActivity instance, FollowPresenter followPresenter) {
    // Like the other setters, calling it again on the same activity simply swaps in the new
    // presenter.
    instance.followPresenter = followPresenter;
  }

  /**
   * Writes the package-visible field directly, so imagePresenter must not be private.
   */
  public static void injectImagePresenter(DynamicDetailsActivity instance, ImagePresenter imagePresenter) {
    instance.imagePresenter = imagePresenter;
  }
}
