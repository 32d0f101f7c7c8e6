/*
 * Dagger members injector that fills the two presenter fields of a ReleaseTouTiaoActivity from the
 * providers it was built with. Each injectMembers call takes one instance from each provider. It
 * sets the inherited MvpActivity presenter first, through MvpActivity_MembersInjector, and then
 * the activity's own releaseTouTiaoPresenter field.
 */
package com.cyvilix.zjr.ui.home.activity;

import com.cyvilix.zjr.base.MvpActivity_MembersInjector;
import com.cyvilix.zjr.presener.home.ReleaseTouTiaoPresenter;
import com.cyvilix.zjr.presener.img.ImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseTouTiaoActivity_MembersInjector implements MembersInjector<ReleaseTouTiaoActivity> {
    private final Provider<ImagePresenter> mPresenterProvider;

    private final Provider<ReleaseTouTiaoPresenter> releaseTouTiaoPresenterProvider;

    public ReleaseTouTiaoActivity_MembersInjector(Provider<ImagePresenter> mPresenterProvider, Provider<ReleaseTouTiaoPresenter> releaseTouTiaoPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.releaseTouTiaoPresenterProvider = releaseTouTiaoPresenterProvider;
    }

    public static MembersInjector<ReleaseTouTiaoActivity> create(Provider<ImagePresenter> mPresenterProvider, Provider<ReleaseTouTiaoPresenter> releaseTouTiaoPresenterProvider) {
        return new ReleaseTouTiaoActivity_MembersInjector(mPresenterProvider, releaseTouTiaoPresenterProvider);
    }


    @Override
    public void injectMembers(ReleaseTouTiaoActivity instance) {
        // The ImagePresenter goes into the inherited mPresenter field, so the base activity's
        // presenter is the image one, not the release presenter.
        MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectReleaseTouTiaoPresenter(instance, releaseTouTiaoPresenterProvider.get());
    }


    /**
     * Writes the package-visible field directly, with no null check, and needs no injector
     * instance to be called.
     */
    public static void injectReleaseTouTiaoPresenter(ReleaseTouTiaoActivity instance,
                                                      ReleaseTouTiaoPresenter releaseTouTiaoPresenter) {
        instance.releaseTouTiaoPresenter = releaseTouTiaoPresenter;
    }
}
