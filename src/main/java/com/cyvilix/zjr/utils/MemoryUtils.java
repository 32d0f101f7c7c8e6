package com.cyvilix.zjr.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Works around the InputMethodManager keeping the last focused view (and so its destroyed
 * activity) alive: when an activity is destroyed, its views are cleared from the manager's
 * served-view fields. Platforms without these fields are left as they are.
 */
public class MemoryUtils {

    private static final String[] SERVED_VIEW_FIELDS = {"mServedView", "mNextServedView", "mLastSrvView"};

    /**
     * The application the callbacks are registered on, so they are registered once per process.
     */
    private static Application sApp;

    public static void fixFocusedViewLeak(Application app) {
        if (sApp == app) {
            return;
        }
        sApp = app;
        final InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                for (String name : SERVED_VIEW_FIELDS) {
                    clearIfOwnedBy(imm, name, activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private static void clearIfOwnedBy(InputMethodManager imm, String fieldName, Activity activity) {
        try {
            Field field = InputMethodManager.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(imm);
            if (value instanceof View && ((View) value).getContext() == activity) {
                field.set(imm, null);
            }
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            // The field is not there or not writable on this platform: nothing to clear.
        }
    }
}
