/*
 * Lists rooms of one state in a two-column grid, with a keyword search box, a row of tag labels
 * and an image banner above it. The state arrives in the "statu" Intent extra from start. Every
 * request passes the state, a first-page flag and the current search text to the presenter's
 * getRoomList. The presenter answers with showData for a first page, which also rebuilds the tags
 * and the banner, with loadMore for later pages, and with stateError on failure. Tapping a room
 * hands its ids and status to LiveGoRoomUtil.
 */
package com.cyvilix.zjr.ui.room;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomListVP;
import com.cyvilix.zjr.ui.room.adapter.RoomListAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.util.LiveGoRoomUtil;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RoomListActivity extends MvpActivity<RoomListPresenter> implements RoomListVP.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tf_list)
    TagFlowLayout tfList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    /**
     * Reassigned each time a tag view is built in showData, and used only to inflate tag labels.
     */
    private LayoutInflater  layoutInflater;
    private RoomListAdapter roomListAdapter;
    /**
     * Room state read from the Intent, or 4 when the extra is absent. It also picks the empty-list
     * message in showData.
     */
    private int  statu;

    /**
     * Puts the room state under the "statu" key that initViewData reads back.
     */
    public static void start(Context context,int roomState){
        Intent intent = new Intent(context, RoomListActivity.class);
        intent.putExtra("statu",roomState);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_room_list;
    }

    @Override
    protected void initViewData() {
        statu = getIntent().getIntExtra("statu", 4);
        roomListAdapter = new RoomListAdapter(this);
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        rvList.setAdapter(roomListAdapter);
        // Each request reads the search box at call time, so the initial load, refresh, load-more
        // and search all use whatever text is currently typed.
        if (statu== 4){
            mPresenter.getRoomList(true,-1,0,statu,etSearch.getText().toString());
        }else{
            mPresenter.getRoomList(true,-1,0,statu,etSearch.getText().toString());
        }
        roomListAdapter.setOnItemClickListener((view, item, position) -> {
            RoomItem1Bean bean=(RoomItem1Bean) item;
            // The room id is made into a String by concatenation, then passed along with the user
            // id and the room status.
            LiveGoRoomUtil.goRoom(this, bean.getRoomId()+"", bean.getUserId(), bean.getRoom_Status());
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (statu== 4){
                    mPresenter.getRoomList(true,-1,0,statu,etSearch.getText().toString());
                }else{
                    mPresenter.getRoomList(true,-1,0,statu,etSearch.getText().toString());
                }
            }
        });
        // Load-more sends the same state and text with a false first-page flag, so the next page
        // stays filtered by the search text in effect at that moment.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (statu== 4){
                    mPresenter.getRoomList(false,-1,0,statu,etSearch.getText().toString());
                }else{
                    mPresenter.getRoomList(false,-1,0,statu,etSearch.getText().toString());
                }
            }
        });

        // Banner options are set once here, while images are supplied and playback started later
        // in showData. Autoplay changes slides every 1500 ms.
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the keyboard and reloads
                // the first page. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyBoard(getApplicationContext(), v);
                    if (statu== 4){
                        mPresenter.getRoomList(true,-1,0,statu,etSearch.getText().toString());
                    }else{
                        mPresenter.getRoomList(true,-1,0,statu,etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Closes both the header and the footer as failed, because the same hook serves refresh and
     * load-more.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Handles a first-page result: it rebuilds the tag row from getKeyList, passes the rooms to
     * the grid adapter and reloads the banner.
     */
    @Override
    public void showData(RoomListBean roomListBean) {
        refresh.finishRefresh(true);
        // Each tag inflates item_label without a parent and shows its string in tv_label. No click
        // handling is attached to the tags here.
        tfList.setAdapter(new TagAdapter<String>(roomListBean.getKeyList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                layoutInflater = LayoutInflater.from(RoomListActivity.this);
                View inflate = layoutInflater.inflate(R.layout.item_label, null, false);
                final TextView tv = (TextView) inflate.findViewById(R.id.tv_label);
                tv.setText(s);
                return inflate;
            }
        });
        if (roomListBean.getRoomList().size()==0){
            // With no rooms, the stub shows one of two messages chosen by whether statu is 3, and
            // the grid is hidden.
            EmptyListUtils.loadEmpty(true,statu== 3?"暂无直播":"暂无回放", R.drawable.ic_order_empty,vsEmpty);
            rvList.setVisibility(View.GONE);
        }else{
            EmptyListUtils.loadEmpty(false,vsEmpty);
            rvList.setVisibility(View.VISIBLE);
        }
        roomListAdapter.addFirstDataSet(roomListBean.getRoomList());
        // Banner images are the Banner_Url of each BannerBean, in list order, so an empty banner
        // list gives the banner no images.
        List<String> list = new ArrayList<>();
        for (BannerBean bannerBean : roomListBean.getBanner()) {
            list.add(bannerBean.getBanner_Url());
        }

        // Images and the empty click listener are applied first, because start() is what makes the
        // banner show them and begin autoplay.
        if (banner != null) {
            banner.setImages(list);
            banner.setIndicatorGravity(6)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {

                        }
                    });
            banner.start();
        }
    }

    /**
     * Later pages only append rooms. The tags, the banner and the empty view keep their first-page
     * state.
     */
    @Override
    public void loadMore(RoomListBean roomListBean) {
        refresh.finishLoadMore(true);
        roomListAdapter.addMoreDataSet(roomListBean.getRoomList());
    }
}
