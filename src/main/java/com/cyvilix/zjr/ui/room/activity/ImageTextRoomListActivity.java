/*
 * Shows a searchable, paged list of rooms, with a strip of keyword tags and an image banner, all
 * filled from the presenter's RoomListBean. initViewData sets up the list, pull-to-refresh,
 * load-more and the keyboard search action, and each of them asks the presenter for rooms using
 * the current search text. The presenter answers through showData for a first page, loadMore for a
 * following page and stateError on failure. showData rebuilds the tags, toggles the empty view,
 * replaces the row click listener and reloads the banner.
 */
package com.cyvilix.zjr.ui.room.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.RoomListBean;
import com.cyvilix.zjr.presener.live.RoomListPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomListVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.adapter.ImageTextRoomListAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageTextRoomListActivity extends MvpActivity<RoomListPresenter> implements RoomListVP.View {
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
     * Created in initViewData and reused by showData and loadMore, so those callbacks rely on
     * initViewData having run first.
     */
    private ImageTextRoomListAdapter roomListAdapter;
    /**
     * Kept for the tag adapter's getView, which inflates one label view per keyword on every first
     * page.
     */
    private LayoutInflater layoutInflater;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_room_list;
    }

    /**
     * Starts the list with no extras; all content comes from the presenter request made in
     * initViewData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ImageTextRoomListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViewData() {
        roomListAdapter = new ImageTextRoomListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(roomListAdapter);
        layoutInflater = LayoutInflater.from(this);
        // The first request is sent before the listeners below are attached, with whatever text
        // the search box holds at that moment. The first argument is true here, on refresh and on
        // search, and false only for load-more.
        mPresenter.getRoomList(true, 0, 1, 3, etSearch.getText().toString());
        refresh.setOnRefreshListener(refreshlayout -> mPresenter.getRoomList(true, 0, 1, 3, etSearch.getText().toString()));
        refresh.setOnLoadMoreListener(refreshlayout -> mPresenter.getRoomList(false, 0, 1, 3, etSearch.getText().toString()));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭虚拟键盘
                    KeyboardUtils.hideKeyBoard(getApplicationContext(), v);
                    mPresenter.getRoomList(true, 0, 1, 3, etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(0);
        //设置指示器的位置，即小点点
        banner.setIndicatorGravity(6);
        //设置图片加载器，即Glide加载图片。
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播动画
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播的间隔时间
        banner.setDelayTime(1500);
    }

    @Override
    public void stateError() {
        // Both the refresh and the load-more animations are closed as failed, because the callback
        // does not say which request failed.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showData(RoomListBean data) {
        refresh.finishRefresh(true);
        // Tag views are built again for every first page. getView casts each key to String, so a
        // key of any other type would throw ClassCastException.
        TagAdapter mAdapter = new TagAdapter(data.getKeyList()) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = layoutInflater.inflate(R.layout.item_label, null, false);
                TextView textView = view.findViewById(R.id.tv_label);
                textView.setText((String) o);
                return view;
            }
        };
        tfList.setAdapter(mAdapter);
        // An empty room list inflates the stub's empty view and hides the list. A non-empty one
        // hides the empty view again, so a later search that finds rooms brings the list back.
        if (data.getRoomList().size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无直播", R.drawable.ic_order_empty, vsEmpty);
            rvList.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            rvList.setVisibility(View.VISIBLE);
        }
        roomListAdapter.addFirstDataSet(data.getRoomList());
        // The click listener is set again on every first page. A room without a RegionLimit, or
        // one whose region the user is in, opens its group chat; any other shows the region toast.
        roomListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object obj, int position) {
                RoomItem1Bean mBean = (RoomItem1Bean) obj;
                // Example: RegionLimit 1, with the user's address info containing the room's
                // region, passes through. RegionLimit 1 without that region, or any value other
                // than 0 and 1 such as 2, reaches the toast, because isLimit is then false. The &
                // operator always evaluates contains, so UserManager.getUser() is read for every
                // nonzero limit.
                if (mBean.getRegionLimit() != 0) {
                    boolean isLimit = mBean.getRegionLimit() == 1;
                    boolean isHave = UserManager.getUser().getAddressInfo().contains(mBean.getRegionAddress());
                    //限制并有数据
                    if (isLimit & isHave) {
                        //正常
                    } else {
                        //限制提示 该房间地域限制的地址
                        ToastUtils.showToast("该房间地域限制" + mBean.getRegionAddress());
                        return;
                    }
                }
                // The numeric room id is turned into a String for the next screen; the title and
                // chat room id are passed on unchanged.
                TextImageEstablishActivity.start(ImageTextRoomListActivity.this, mBean.getRoomId() + "", mBean.getTitle(), mBean.getChartRoomId());
            }
        });

        // Banner images are the Banner_Url values, in the order the response lists them; an empty
        // banner list leaves the banner with no images.
        List<String> mList = new ArrayList<>();
        for (BannerBean mBannerBean : data.getBanner()) {
            mList.add(mBannerBean.getBanner_Url());
        }
        // Each first page replaces the banner images and calls start() again, so a refresh
        // restarts the carousel with the new list.
        if (banner != null) {
            banner.setImages(mList);
            banner.setIndicatorGravity(6)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                        }
                    });
            banner.start();
        }
    }

    @Override
    public void loadMore(RoomListBean data) {
        // Appended rooms do not touch the empty view; only showData decides whether it is shown.
        roomListAdapter.addMoreDataSet(data.getRoomList());
        refresh.finishLoadMore(true);
    }
}
