package com.cyvilix.zjr.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cyvilix.zjr.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the activity of the fragment being injected to the FragmentComponent.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
