/*
 * Builds the scrolling home screen: a banner carousel above five stacked lists, each backed by its
 * own adapter. initViewData starts the forum request; initData then requests home data through the
 * presenter and wires adapters, section headers and click handlers to detail activities. Results
 * arrive through the HomeVP.View callbacks: showHome fills four lists and the banner and ends
 * pull-to-refresh, while stateError ends it as failed. The forum list is filled separately by the
 * HTTP callback in getForumData. A payment presenter is also injected, attached in initInject and
 * detached in onDestroyView.
 */
package com.cyvilix.zjr.ui.table;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.model.bean.GoodsBean;
import com.cyvilix.zjr.model.bean.HeandLinesBean;
import com.cyvilix.zjr.model.bean.HomeBean;
import com.cyvilix.zjr.model.bean.HomeItem2Bean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.PostListBean;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.PayVP;
import com.cyvilix.zjr.presener.home.HomePresenter;
import com.cyvilix.zjr.presener.home.vp.HomeVP;
import com.cyvilix.zjr.ui.enterprise.DynamicDetailsActivity;
import com.cyvilix.zjr.ui.enterprise.adapter.LocalDynamicAdapter;
import com.cyvilix.zjr.ui.goldshop.GoldPayActivity;
import com.cyvilix.zjr.ui.mine.ForumActivity;
import com.cyvilix.zjr.ui.mine.PostDetailsActivity;
import com.cyvilix.zjr.ui.room.RoomListActivity;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.ui.shop.MerchantHomepageActivity;
import com.cyvilix.zjr.ui.shop.MerchantListActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.shop.adapter.MerchantAdapter;
import com.cyvilix.zjr.ui.table.adapter.HomeItem1Adapter;
import com.cyvilix.zjr.ui.table.adapter.HomeItem2Adapter;
import com.cyvilix.zjr.ui.table.adapter.HomeItem4Adapter;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends MvpFragment<HomePresenter> implements OnRefreshListener
        , HomeVP.View, PayVP.View {

    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.nsv_layout)
    NestedScrollView nsvLayout;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_jc)
    LinearLayout llJc;
    @BindView(R.id.rv_list1)
    RecyclerView rvList1;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    @BindView(R.id.rv_list3)
    RecyclerView rvList3;
    @BindView(R.id.rv_list4)
    RecyclerView rvList4;
    @BindView(R.id.rv_list5)
    RecyclerView rvList5;

    /**
     * The five adapters match rvList1 to rvList5 in order. They are created in initData, so any
     * code that touches them must run after it.
     */
    private HomeItem1Adapter mHomeItem1Adapter;
    private HomeItem2Adapter mHomeItem2Adapter;
    private LocalDynamicAdapter mHomeItem3Adapter;
    private HomeItem4Adapter mHomeItem4Adapter;
    private MerchantAdapter mHomeItem5Adapter;
    private LayoutInflater mInflater;

    /**
     * Read by submitS: type 0 leads to the gold payment screen, and any other type to a reload of
     * home data.
     */
    private GoldShopListBean.GoldListBean goldListBean;

    @Inject
    PayPresenter payPresenter;//支付P

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_home;
    }

    /**
     * Injection must run first so that payPresenter can exist. The null check skips attaching when
     * injection left it unset, and the same check guards detaching in onDestroyView.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        if (payPresenter != null) {
            payPresenter.attachView(this);
        }
    }

    /**
     * Load-more is turned off, so only the refresh gesture triggers reloads. Both the home data
     * and the forum posts are requested again, since they come from separate sources.
     */
    @Override
    protected void initViewData() {
        mInflater = LayoutInflater.from(getContext());
        getForumData();//获取论坛精华
        initData();
        refresh.setEnableLoadMore(false);
        // This anonymous listener does not call finishRefresh itself; that is left to showHome or
        // stateError once the presenter answers.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.homeIndex();//获取首页数据
                getForumData();//获取论坛精华
            }
        });
        //不显示指示器，指示器居中
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
    }

    /**
     * Each section follows the same pattern: a layout manager, an adapter, an optional header
     * inflated from item_home_head with its own title and "more" click, then an item click
     * listener. That listener casts the row's data to its bean type and opens its detail activity.
     * The presenter request is issued first, and its result reaches showHome, which needs these
     * adapters.
     */
    @SuppressLint("CutPasteId")
    private void initData() {

        mPresenter.homeIndex();
        mHomeItem1Adapter = new HomeItem1Adapter(getContext());
        mHomeItem2Adapter = new HomeItem2Adapter(getContext());
        mHomeItem3Adapter = new LocalDynamicAdapter(getContext());
        mHomeItem4Adapter = new HomeItem4Adapter(getContext());
        mHomeItem5Adapter = new MerchantAdapter(getContext());

        //论坛精华
        rvList1.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList1.setAdapter(mHomeItem1Adapter);
        // Inflated without a parent, then added to the adapter as a header row above the posts.
        View header1 = mInflater.inflate(R.layout.item_home_head, null);
        ((TextView) header1.findViewById(R.id.tv_title)).setText("论坛精华");
        ((TextView) header1.findViewById(R.id.tv_more)).setOnClickListener(v -> {
            ForumActivity.start(v.getContext());
        });
        mHomeItem1Adapter.addHeaderView(header1);
        // Each post opens its detail page with its tid and its view count.
        mHomeItem1Adapter.setOnItemClickListener(
                (BaseAdapter.OnItemClickListener<PostListBean.ResultBean>) (view, data, position) -> PostDetailsActivity.start(
                        view.getContext(),
                        data.getTid(),
                        data.getViews()
                ));


        rvList2.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList2.setAdapter(mHomeItem2Adapter);

        //企业动态
        rvList3.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList3.setAdapter(mHomeItem3Adapter);
        View header3 = mInflater.inflate(R.layout.item_home_head, null);
        ((TextView) header3.findViewById(R.id.tv_title)).setText("企业动态");
        ((TextView) header3.findViewById(R.id.tv_more)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mHomeItem3Adapter.addHeaderView(header3);
        // The raw listener type hands the data over as Object, so it is cast to LocalDynamicBean.
        // The id and the type together are passed on to the detail page.
        mHomeItem3Adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object data, int position) {
                LocalDynamicBean itemData = (LocalDynamicBean) data;
                DynamicDetailsActivity.start(getContext(), itemData.getId(), itemData.getType());
            }
        });

        //商品，横向列表
        LinearLayoutManager ll4 = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the goods row scroll sideways inside the vertical page.
        ll4.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList4.setLayoutManager(ll4);
        rvList4.setAdapter(mHomeItem4Adapter);
        mHomeItem4Adapter.setOnItemClickListener((view, data, position) -> {
            GoodsBean goodsBean = (GoodsBean) data;
            GoodsDetailsActivity.start(getContext(), goodsBean.getGoods_ID());
        });

        //商户展示
        rvList5.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList5.setAdapter(mHomeItem5Adapter);
        // Adds a dm_2 bottom gap under every child except the one at layout position 0. It also
        // paints the whole list background bg_ECECEC before the children are drawn, so those gaps
        // appear as thin lines in that colour. For example, children at positions 0, 1 and 2 get
        // gaps only under 1 and 2.
        rvList5.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view); // 当前view在adapter中的pos
                if (position != 0) { //第一个不用设置

                    outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dm_2);

                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(ContextCompat.getColor(parent.getContext(), R.color.bg_ECECEC));
            }
        });
        mHomeItem5Adapter.setOnItemClickListener((view, data, position) -> {
            MerchantBean merchantBean = (MerchantBean) data;
            MerchantHomepageActivity.start(getContext(), merchantBean.getStoreUserId());
        });
        // The header's "more" link opens the full merchant list.
        View header5 = mInflater.inflate(R.layout.item_home_head, null);
        ((TextView) header5.findViewById(R.id.tv_title)).setText("商户展示");
        ((TextView) header5.findViewById(R.id.tv_more)).setOnClickListener(v -> {
            MerchantListActivity.start(getContext());
        });
        mHomeItem5Adapter.addHeaderView(header5);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * Bound by Butter Knife to the two "more" views in the fragment layout; any other id matches
     * no case and is ignored.
     */
    @OnClick({R.id.tv_more1, R.id.tv_more2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more1:
                RoomListActivity.start(getContext(), 3);
                break;
            case R.id.tv_more2:
                ShopActivity.start(getContext());
                break;
        }
    }

    @Override
    public void showEmpty() {
        //不显示
    }

    /**
     * Ends the refresh spinner as failed so the gesture can be retried; the lists are not touched.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
    }

    @Override
    public void loadMore(List<HeandLinesBean> data) {

    }

    @Override
    public void showBanner(List<BannerBean> data) {
    }

    /**
     * Wraps the live data and the image-text data into one HomeItem2Bean, so the second list
     * always receives a single row. The section is hidden when both parts are empty. The divider
     * between the parts (setShowXian) is shown only when both parts have entries. For example, 2
     * live rooms and 0 image-text items give a visible section with no divider.
     */
    @Override
    public void showHome(HomeBean itemData) {
        refresh.finishRefresh(true);
        HomeItem2Bean home2 = new HomeItem2Bean(itemData.getJcLive(), itemData.getImageTextLive());
        List<HomeItem2Bean> home2Beans = new ArrayList<>();
        home2Beans.add(home2);
        //判断线不显示
        if (home2.getImageTextBean().size() == 0 && home2.getRoomItem1Beans().size() == 0) {
            llJc.setVisibility(View.GONE);
        } else if (home2.getRoomItem1Beans().size() == 0 && home2.getImageTextBean().size() > 0) {
            llJc.setVisibility(View.VISIBLE);
            mHomeItem2Adapter.setShowXian(false);
        } else if (home2.getRoomItem1Beans().size() > 0 && home2.getImageTextBean().size() == 0) {
            llJc.setVisibility(View.VISIBLE);
            mHomeItem2Adapter.setShowXian(false);
        } else {
            llJc.setVisibility(View.VISIBLE);
            mHomeItem2Adapter.setShowXian(true);
        }

        // Each remaining list is handed its own part of the same response. The banner takes only
        // each entry's URL, in response order.
        mHomeItem2Adapter.addFirstDataSet(home2Beans);
        mHomeItem3Adapter.addFirstDataSet(itemData.getLocalDynamicBeans());
        mHomeItem4Adapter.addFirstDataSet(itemData.getGoods());
        mHomeItem5Adapter.addFirstDataSet(itemData.getStore());

        List<String> images = new ArrayList<>();
        for (BannerBean itemDatum : itemData.getBanner()) {
            images.add(itemDatum.getBanner_Url());
        }
        // The images are set before start(), so the carousel renders the new list.
        banner.setImages(images);
        banner.start();
    }

    @Override
    public void showHomeLines(List<HeandLinesBean> data) {//头条

    }

    /**
     * Detaches the payment presenter before the base class destroys the view, mirroring the attach
     * in initInject.
     */
    @Override
    public void onDestroyView() {
        if (payPresenter != null) {
            payPresenter.datachView();
        }
        super.onDestroyView();
    }

    /**
     * Called after a payment submission succeeds. Type 0 opens GoldPayActivity with the item's id
     * and its price formatted by StringUtil.mString; any other type just reloads home data.
     */
    @Override
    public void submitS(String data) {
        if (goldListBean.getType() == 0) {
            GoldPayActivity.start(this, goldListBean.getId(), StringUtil.mString(goldListBean.getPrice()));
        } else {
            mPresenter.homeIndex();
        }
    }

    @Override
    public void payS(BaseBean data) {

    }

    /**
     * Requests the forum posts with an empty parameter map and fills the first list. A status of 1
     * supplies the result list, and any other status passes an empty list instead. In both cases
     * isShowDialog(false) is then called on the fragment. This also runs on every pull-to-refresh.
     */
    public void getForumData() {
        //论坛精华
        OKHttpManager.get("http://forum.example/twice_api/List_api.php",
                new HashMap<>(5),
                new CommonCallBack<PostListBean>() {
                    @Override
                    protected void onSuccess(PostListBean data) {
                        if (data.getStatus() == 1) {
                            mHomeItem1Adapter.addFirstDataSet(data.getResult());
                        } else {
                            mHomeItem1Adapter.addFirstDataSet(new ArrayList<>());
                        }
                        HomeFragment.this.isShowDialog(false);
                    }
                }
        );
    }

    @Override
    public void getheadlinesclass(List<HeandLinesBean.ContextBean> data) {

    }
}
