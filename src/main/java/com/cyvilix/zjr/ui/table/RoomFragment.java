/*
 * Shows a scrollable index of rooms in three sections plus an image banner, all filled from one
 * presenter request. The getindex request runs at setup, on every resume and on pull-to-refresh.
 * Its result comes back through showData, which ends the refresh, shows or hides each section
 * header by list size, feeds the three adapters and restarts the banner. Tapping a room in either
 * grid opens it through LiveGoRoomUtil, and the four "more" links open full list screens. The
 * adapters are created in initViewData, so showData relies on that having run first.
 */
package com.cyvilix.zjr.ui.table;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.LiveIndexBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomItem2Bean;
import com.cyvilix.zjr.model.bean.RoomItem4Bean;
import com.cyvilix.zjr.presener.live.RoomIndexPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomIndexVP;
import com.cyvilix.zjr.ui.room.RoomListActivity;
import com.cyvilix.zjr.ui.room.activity.ImageTextRoomListActivity;
import com.cyvilix.zjr.ui.room.activity.PreviewRoomListActivity;
import com.cyvilix.zjr.ui.table.adapter.RoomItem1Adapter;
import com.cyvilix.zjr.ui.table.adapter.RoomItem2Adapter;
import com.cyvilix.zjr.ui.table.adapter.RoomItem3Adapter;
import com.cyvilix.zjr.utils.util.LiveGoRoomUtil;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RoomFragment extends MvpFragment<RoomIndexPresenter> implements RoomIndexVP.View {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_list1)
    RecyclerView rvList1;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    @BindView(R.id.rv_list3)
    RecyclerView rvList3;
    @BindView(R.id.rv_list4)
    RecyclerView rvList4;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.v_list1)
    View vList1;
    @BindView(R.id.v_list2)
    View vList2;
    @BindView(R.id.v_list3)
    View vList3;
    @BindView(R.id.ll_jc)
    LinearLayout llJc;
    @BindView(R.id.ll_text_image)
    LinearLayout llTextImage;
    @BindView(R.id.ll_yugao)
    LinearLayout llYugao;
    @BindView(R.id.ll_hf)
    LinearLayout llHf;
    @BindView(R.id.nsv_layout)
    NestedScrollView nsvLayout;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;


    /**
     * Adapter for the horizontal rvList1, fed with the wait-live list.
     */
    private RoomItem1Adapter roomItem1Adapter;

    /**
     * Adapter for the two-column rvList2, fed with the jc-live list; a click casts its items to
     * RoomItem2Bean.
     */
    private RoomItem2Adapter roomItem2Adapter;

    /**
     * Adapter for the two-column rvList3, fed with the hf-live list; a click casts its items to
     * RoomItem1Bean.
     */
    private RoomItem3Adapter roomItem3Adapter;

    private List<RoomItem4Bean> mList4 = new ArrayList<>();


    /**
     * Creates the fragment with an empty arguments bundle; this class reads no arguments.
     */
    public static RoomFragment newInstance() {
        Bundle bundle = new Bundle();
        RoomFragment fragment = new RoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check lets a resume that comes before the presenter is injected pass without a
        // request; otherwise the index reloads each time the fragment returns to the foreground.
        if (mPresenter != null) {
            mPresenter.getindex();
        }
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_room;
    }

    @Override
    protected void initViewData() {

        // Only pull-to-refresh is used here, and loadMore is empty, so paging is switched off.
        refresh.setEnableLoadMore(false);

        // showData dereferences the adapters created below, so the result must not be delivered
        // before this method returns.
        mPresenter.getindex();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList1.setLayoutManager(linearLayoutManager);

        roomItem1Adapter = new RoomItem1Adapter(getContext());
        rvList1.setAdapter(roomItem1Adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvList2.setLayoutManager(gridLayoutManager);

        roomItem2Adapter = new RoomItem2Adapter(getContext());
        rvList2.setAdapter(roomItem2Adapter);

        roomItem2Adapter.setOnItemClickListener((view, item, position) -> {

            // The cast requires every item in roomItem2Adapter to be a RoomItem2Bean; any other
            // type throws ClassCastException.
            RoomItem2Bean bean = (RoomItem2Bean) item;


            // The numeric room id is converted to a String before being handed on with the user id
            // and room status.
            LiveGoRoomUtil.goRoom(getContext(), bean.getRoomId() + "", bean.getUserId(), bean.getRoom_Status());


        });

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
        rvList3.setLayoutManager(gridLayoutManager2);

        roomItem3Adapter = new RoomItem3Adapter(getContext());
        rvList3.setAdapter(roomItem3Adapter);

        roomItem3Adapter.setOnItemClickListener((view, item, position) -> {

            // Items in this grid are RoomItem1Bean, so the cast must match what showData passes
            // from getHfLive.
            RoomItem1Bean bean = (RoomItem1Bean) item;


            LiveGoRoomUtil.goRoom(getContext(), bean.getRoomId() + "", bean.getUserId(), bean.getRoom_Status());

        });


        // Pull-to-refresh repeats the full index request; showData or stateError then ends the
        // spinner.
        refresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getindex();
        });

        //设置banner样式
        banner.setBannerStyle(0);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * tv_more2 and tv_more3 open the same list screen and differ only in the int they pass (3 or
     * 4); tv_more1 opens the preview list and tv_more4 the image-text list.
     */
    @OnClick({R.id.tv_more1, R.id.tv_more2, R.id.tv_more3, R.id.tv_more4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more1:
                PreviewRoomListActivity.start(getContext());
                break;
            case R.id.tv_more2:
                RoomListActivity.start(getContext(), 3);
                break;
            case R.id.tv_more3:
                RoomListActivity.start(getContext(), 4);
                break;
            case R.id.tv_more4:
                ImageTextRoomListActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(LiveIndexBean bean) {

        // The refresh state is ended on every result, including the first load, which no pull
        // started.
        refresh.finishRefresh(true);


        // A section with an empty list hides its header, and for this section and the hf section
        // also its divider, while the list still goes to the adapter. For example, an empty jc
        // list hides llJc and vList1 and leaves the other sections as their own lists decide.
        if (bean.getJcLive().size() == 0) {
            llJc.setVisibility(View.GONE);
            vList1.setVisibility(View.GONE);

        } else {
            llJc.setVisibility(View.VISIBLE);
            vList1.setVisibility(View.VISIBLE);
        }
        roomItem2Adapter.addFirstDataSet(bean.getJcLive());


        // The wait-live section toggles only its header; no divider is switched here.
        if (bean.getWaitLive().size() == 0) {
            llYugao.setVisibility(View.GONE);
        } else {
            llYugao.setVisibility(View.VISIBLE);
        }
        roomItem1Adapter.addFirstDataSet(bean.getWaitLive());

        if (bean.getHfLive().size() == 0) {
            llHf.setVisibility(View.GONE);
            vList2.setVisibility(View.GONE);

        } else {
            llHf.setVisibility(View.VISIBLE);
            vList2.setVisibility(View.VISIBLE);
        }
        roomItem3Adapter.addFirstDataSet(bean.getHfLive());


        // Collects only the image URLs from the banner beans, in order, to form the carousel's
        // image list.
        List<String> list = new ArrayList<>();

        for (BannerBean bannerBean : bean.getBanner()) {

            list.add(bannerBean.getBanner_Url());

        }

        // The images are replaced and the banner restarted on every result, so each refresh
        // rebuilds the carousel from the new list; the click listener does nothing.
        if (banner != null) {
            banner.setImages(list);
            //设置指示器的位置
            banner.setIndicatorGravity(6).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                }
            });
            banner.start();
        }


    }


    @Override
    public void stateError() {
        // A failed request ends the refresh with the failure flag and leaves the sections already
        // on screen untouched.
        refresh.finishRefresh(false);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void loadMore(LiveIndexBean bean) {

    }
}
