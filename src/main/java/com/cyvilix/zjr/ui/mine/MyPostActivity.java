package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.ui.mine.fragment.MyPostListFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的帖子: the user's forum posts (type 0) and replies (type 1), one MyPostListFragment tab each.
 */
public class MyPostActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPostActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_post;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的帖子");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyPostListFragment.newInstance(0));
        fragmentList.add(MyPostListFragment.newInstance(1));
        List<String> titleList = new ArrayList<>();
        titleList.add("我的帖子");
        titleList.add("我的回复");
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
