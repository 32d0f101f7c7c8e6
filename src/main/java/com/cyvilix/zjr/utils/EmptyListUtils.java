package com.cyvilix.zjr.utils;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvilix.zjr.R;

/**
 * Shows or hides a list's empty view held in a ViewStub. The stub's layout has an ImageView
 * img_empty and a TextView tv_empty. The stub is inflated only once; the inflated view is kept in
 * the stub's tag so later calls can refill it.
 */
public class EmptyListUtils {

    public static void loadEmpty(boolean isEmpty, String tip, int imgRes, ViewStub stub) {
        if (stub == null) {
            return;
        }
        if (!isEmpty) {
            stub.setVisibility(View.GONE);
            return;
        }
        View view;
        if (stub.getParent() != null) {
            view = stub.inflate();
            stub.setTag(view);
        } else {
            view = (View) stub.getTag();
        }
        stub.setVisibility(View.VISIBLE);
        if (view == null) {
            return;
        }
        ImageView ivEmpty = view.findViewById(R.id.img_empty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        if (ivEmpty != null) {
            ivEmpty.setImageResource(imgRes);
        }
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(tip);
        }
    }

    /**
     * Hides the empty view (every caller passes false); true shows the empty picture without a tip.
     */
    public static void loadEmpty(boolean isEmpty, ViewStub stub) {
        loadEmpty(isEmpty, "", R.drawable.ic_order_empty, stub);
    }

    /**
     * A list's first page came: the empty view (tip over the empty picture) stands in place of the
     * list when isEmpty, and the list shows otherwise.
     */
    public static void showList(boolean isEmpty, String tip, ViewStub stub, View list) {
        loadEmpty(isEmpty, tip, R.drawable.ic_order_empty, stub);
        list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
