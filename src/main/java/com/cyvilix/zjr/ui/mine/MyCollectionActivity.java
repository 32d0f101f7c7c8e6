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
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.ui.mine.fragment.CollectionFragment;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏: collected goods (type 0) and posts (type 1), one CollectionFragment tab each. 编辑 in the
 * title bar switches both tabs into the select-and-remove mode (CollectionEvent 5000001).
 */
public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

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
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的收藏");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("编辑");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CollectionFragment.newInstance(0));
        fragmentList.add(CollectionFragment.newInstance(1));
        List<String> titleList = new ArrayList<>();
        titleList.add("商品");
        titleList.add("动态");
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragmentList, titleList);
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                isEdit = !isEdit;
                tvMenu.setText(isEdit ? "完成" : "编辑");
                EventBus.getDefault().post(new CollectionEvent().setEventType(5000001).setData(isEdit));
                break;
            default:
                break;
        }
    }
}
