package com.cyvilix.zjr.home;

import android.view.View;
import android.widget.TextView;

import com.cyvilix.zjr.AppTestCase;
import com.cyvilix.zjr.R;

/** What the home, post, profile and advert tests share beyond AppTestCase: a list's empty view. */
abstract class HomeTestCase extends AppTestCase {

    /** The text of the empty view under root when it shows, else null. */
    protected static String emptyText(View root) {
        TextView empty = root.findViewById(R.id.tv_empty);
        for (View v = empty; v != null && v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return null;
            }
        }
        return empty == null ? null : empty.getText().toString();
    }
}
