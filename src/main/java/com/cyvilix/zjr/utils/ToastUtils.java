package com.cyvilix.zjr.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cyvilix.zjr.app.App;

/**
 * Short toasts on the application context. Safe to call from any thread: off the main thread the
 * toast is posted to the main looper.
 */
public class ToastUtils {

    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
