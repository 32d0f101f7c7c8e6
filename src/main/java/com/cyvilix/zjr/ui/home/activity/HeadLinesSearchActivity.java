package com.cyvilix.zjr.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.eventbus.HeadLinesSearchEvent;
import com.cyvilix.zjr.ui.home.fragment.HeadLinesListFragment;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.util.ViewPagerUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * Headlines, questions and enterprise information in three tabs of HeadLinesListFragment, with a
 * keyword box. Opened from the home search bar it searches everyone's posts; opened with isMy it
 * lists the user's own posts, which can be deleted there.
 */
public class HeadLinesSearchActivity extends BaseActivity {

    /** The server types of the three tabs, in tab order. */
    private static final int[] TYPES = {0, 1, 3};

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean isMy) {
        Intent intent = new Intent(context, HeadLinesSearchActivity.class);
        intent.putExtra("isMy", isMy);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_head_lines_search;
    }

    @Override
    protected void initViewData() {
        boolean isMy = getIntent().getBooleanExtra("isMy", false);
        if (isMy) {
            etSearch.setHint("搜索我的发布");
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int type : TYPES) {
            fragments.add(HeadLinesListFragment.newInstance(type, isMy));
        }
        List<String> titles = new ArrayList<>();
        titles.add("头条");
        titles.add("问答");
        titles.add("企业商情");
        ViewPagerUtil.initViewPage(this, getSupportFragmentManager(), magicIndicator, viewPager, fragments, titles);
        // Every tab stays alive, so each one receives the keyword.
        viewPager.setOffscreenPageLimit(TYPES.length);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = v.getText().toString().trim();
                KeyboardUtils.hideKeyBoard(this, v);
                // Each tab listens for its own type; an empty keyword lists everything again.
                for (int type : TYPES) {
                    EventBus.getDefault().post(new HeadLinesSearchEvent(type, keyWord));
                }
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
