/*
 * Keeps the activity passed at construction and returns that same instance whenever Dagger asks
 * for an Activity in the activity scope.
 */
package com.cyvilix.zjr.di.module;

import android.app.Activity;

import com.cyvilix.zjr.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the activity being injected to the ActivityComponent.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
