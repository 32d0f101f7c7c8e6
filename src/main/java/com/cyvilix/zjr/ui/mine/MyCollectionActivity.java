/*
 * Sets up the collection screen as two CollectionFragment tabs with an edit toggle in the title
 * bar. Each tap flips isEdit, relabels the button and posts a CollectionEvent carrying the new
 * state on the default EventBus, so both tabs receive the same mode.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity;
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.ui.mine.fragment.CollectionFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏: collected goods (type 0) and posts (type 1), one CollectionFragment tab each. 编辑 in the
 * title bar switches both tabs into the select-and-remove mode (CollectionEvent 5000001).
 */
public class MyCollectionActivity extends BaseTabActivity {
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    /**
     * Starts false, so the first tap turns editing on and posts true.
     */
    private boolean isEdit;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initTabs() {
        setTitle("我的收藏");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("编辑");
        addTab("商品", CollectionFragment.newInstance(0));
        addTab("动态", CollectionFragment.newInstance(1));
    }

    @OnClick(R.id.tv_menu)
    public void onMenuClicked() {
        isEdit = !isEdit;
        tvMenu.setText(isEdit ? "完成" : "编辑");
        // The event carries the state itself rather than a request to toggle, so every receiver
        // gets the same absolute value on each post.
        EventBus.getDefault().post(new CollectionEvent().setEventType(5000001).setData(isEdit));
    }
}
