/*
 * Sets up the post screen as a titled BaseTabActivity with two MyPostListFragment tabs, built with
 * types 0 and 1 in that order. The class holds no state of its own and only chooses the layout,
 * the title and the tabs.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseTabActivity;
import com.cyvilix.zjr.ui.mine.fragment.MyPostListFragment;

/**
 * 我的帖子: the user's forum posts (type 0) and replies (type 1), one MyPostListFragment tab each.
 */
public class MyPostActivity extends BaseTabActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPostActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_post;
    }

    @Override
    protected void initTabs() {
        setTitle("我的帖子");
        addTab("我的帖子", MyPostListFragment.newInstance(0));
        addTab("我的回复", MyPostListFragment.newInstance(1));
    }
}
