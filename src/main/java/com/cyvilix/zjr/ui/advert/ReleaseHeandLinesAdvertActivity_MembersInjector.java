/*
 * Dagger members injector for ReleaseHeandLinesAdvertActivity. injectMembers takes one object from
 * each of its two providers, setting mPresenter through MvpActivity_MembersInjector and
 * imagePresenter through injectImagePresenter.
 */
package com.cyvilix.zjr.ui.advert;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.advert.HeandLinesAdvertPresenter;
import com.cyvilix.zjr.presener.img.ImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseHeandLinesAdvertActivity_MembersInjector implements MembersInjector<ReleaseHeandLinesAdvertActivity> {
    /**
     * Each provider is asked once per injectMembers call; whether it returns a new or shared
     * presenter depends on the provider.
     */
    private final Provider<HeandLinesAdvertPresenter> mPresenterProvider;

    private final Provider<ImagePresenter> imagePresenterProvider;

    public ReleaseHeandLinesAdvertActivity_MembersInjector(Provider<HeandLinesAdvertPresenter> mPresenterProvider, Provider<ImagePresenter> imagePresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
        this.imagePresenterProvider = imagePresenterProvider;
    }

    public static MembersInjector<ReleaseHeandLinesAdvertActivity> create(Provider<HeandLinesAdvertPresenter> mPresenterProvider, Provider<ImagePresenter> imagePresenterProvider) {

        return new ReleaseHeandLinesAdvertActivity_MembersInjector(mPresenterProvider, imagePresenterProvider);
    }

    @Override
    public void injectMembers(ReleaseHeandLinesAdvertActivity instance) {

        MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectImagePresenter(instance, imagePresenterProvider.get());
    }

    /**
     * Writes the field directly, which is why imagePresenter in the activity cannot be private.
     */
    public static void injectImagePresenter(ReleaseHeandLinesAdvertActivity instance, ImagePresenter imagePresenter) {
        instance.imagePresenter = imagePresenter;
    }
}
