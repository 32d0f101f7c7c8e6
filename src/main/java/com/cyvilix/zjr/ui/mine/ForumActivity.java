/*
 * Community forum home screen with a banner carousel and a list taken from the forum service. On
 * start it shows the loading dialog, requests banners from the CPS host and the first page of the
 * forum list, and sets up the list. Pull-to-refresh requests only the list again, not the banners.
 * Tapping the search field opens forum search. The header's right button opens column selection
 * when the current user has a forum id; otherwise it asks the user to bind a forum account and
 * opens the binding screen.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.model.bean.ForumBannerListBean;
import com.cyvilix.zjr.model.bean.ForumListBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.ForumListAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 社区论坛
 */
public class ForumActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.et_input)
    TextView etInput;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    /**
     * Assigned in initViewData. getData's success callback passes new results to it.
     */
    private ForumListAdapter mForumListAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ForumActivity.class);
        context.startActivity(starter);
    }

    /**
     * Endpoints of the forum service, declared public static. This screen itself requests only
     * FORUM_LIST.
     */
    public static final String FORUM_LIST = "http://bbs.forum.example/twice_api/plate_api.php";//论坛列表
    public static final String POST_LIST = "http://bbs.forum.example/twice_api/List_api.php";//论坛帖子列表
    public static final String SEARCH_POST = "http://bbs.forum.example/twice_api/seek_api.php";//论坛搜索
    public static final String POST_DETAILS = "http://bbs.forum.example/twice_api/detail_api.php";//帖子详情

    public static final String MY_POST = "http://bbs.forum.example/twice_api/view_api.php";//我的帖子

    public static final String BIND_ACCOUNT = "http://bbs.forum.example/twice_api/bound_api.php";//绑定账号
    public static final String REPLY_POST = "http://bbs.forum.example/twice_api/reply_api.php";//回复帖子
    public static final String RELEASE_DETAILS = "http://bbs.forum.example/twice_api/get_api.php";//发帖


    @Override
    protected void initViewData() {
        // The dialog is hidden only in getData's success callback; the banner request never
        // changes it.
        isShowDialog(true);
        getBanner();
        getData();
        setTitle("社区论坛");
        rightVisible(R.drawable.ic_edit_white);
        mForumListAdapter = new ForumListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mForumListAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the last one, gets a bottom gap equal to the dm_8
                // dimension.
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dm_8);
            }
        });

        // Only page 1 is ever requested here, so load-more is switched off.
        refresh.setEnableLoadMore(false);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // finishRefresh is called right after the request is sent, so the spinner stops
                // before any data arrives. The list changes later, when the callback runs.
                refreshLayout.finishRefresh();

            }
        });
    }

    public void getData() {
        // Always asks for page 1. The capacity 5 only sizes the map.
        HashMap<String, String> map = new HashMap<>(5);
        map.put("paging", "1");
        OKHttpManager.get(FORUM_LIST, map, new CommonCallBack<ForumListBean>() {
            @Override
            protected void onSuccess(ForumListBean forumListBean) {
                // A status of 1 is treated as success. Any other status shows the server's message
                // as a toast.
                if (forumListBean.getStatus() == 1) {
                    mForumListAdapter.addFirstDataSet(forumListBean.getResult());
                } else {
                    ToastUtils.showToast(forumListBean.getMessage());
                }
                isShowDialog(false);
            }
        });
    }

    public void getBanner() {
        HashMap<String, String> map = new HashMap<>(3);
        // Banners are selected by a category name, sent as a query parameter.
        map.put("category", "论坛轮播图");
        OKHttpManager.get(AppConstants.CPS_URL + "/api/home/getbannerlist", map, new CommonCallBack<ForumBannerListBean>() {
            @Override
            protected void onSuccess(ForumBannerListBean forumBannerListBean) {
                if (forumBannerListBean.getStatus() == 1) {
                    initBanner(forumBannerListBean.getResult().getBanner());
                } else {
                    ToastUtils.showToast(forumBannerListBean.getMessage());
                }

            }
        });
    }

    /**
     * Called from the banner request's callback. It configures the carousel, collects one URL per
     * entry and starts playback with those images.
     */
    public void initBanner(List<ForumBannerListBean.ResultBean.BannerBean> banner) {
        //设置banner样式
        this.banner.setBannerStyle(0);
        //设置指示器位置（当banner模式中有指示器时）
        this.banner.setIndicatorGravity(6);
        //设置图片加载器
        this.banner.setImageLoader(new GlideImageLoader());

        //设置banner动画效果
        this.banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        this.banner.isAutoPlay(true);
        //设置轮播时间
        this.banner.setDelayTime(3000);
        // The URLs keep the order the server sent them in, and that order becomes the display
        // order.
        List<String> list = new ArrayList<>();
        for (ForumBannerListBean.ResultBean.BannerBean bannerBean : banner) {
            list.add(bannerBean.getBanner_Url());
        }
        if (null != this.banner) {
            this.banner.setImages(list);
            //设置指示器位置（当banner模式中有指示器时）
            this.banner.setIndicatorGravity(6)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {

                        }
                    });
            //banner设置方法全部调用完毕时最后调用
            this.banner.start();
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forum;
    }


    @OnClick({R.id.et_input, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_input:
                SearchForumActivity.start(view.getContext());
                break;
            case R.id.rl_right:
                // A non-empty forum id on the current user counts as a bound forum account.
                // Without one, a toast is shown and the binding screen opens.
                if (!TextUtils.isEmpty(UserManager.getUser().getForumId())) {
                    SelectColumnActivity.start(view.getContext());
                } else {
                    ToastUtils.showToast("请绑定论坛账号");
                    BindForumActivity.start(view.getContext());
                }
                break;
        }
    }
}
