/*
 * Shows a paged list of group-chat rooms under an image banner and lets the user enter one.
 * getChatIndex(true) loads the first page at setup and on pull-to-refresh, and its result arrives
 * in showData, which either fills the list or shows the empty view. getChatIndex(false) fetches
 * the next page, which arrives in loadMore and is appended. Tapping a room's go button asks the
 * Tencent IM SDK for the user's own info in that group. A failure opens a join-request dialog,
 * while success checks the room's region rule and then opens the room screen.
 */
package com.cyvilix.zjr.ui.table;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alibaba.fastjson.JSON;
import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupSelfInfo;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.LiveIndexBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.presener.live.RoomIndexPresenter;
import com.cyvilix.zjr.presener.live.vp.RoomIndexVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.room.activity.TextImageEstablishActivity;
import com.cyvilix.zjr.ui.room.bean.ApplyUserBean;
import com.cyvilix.zjr.ui.table.adapter.RoomItem4Adapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.widget.ApplylDialog;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RoomFragmentV2 extends MvpFragment<RoomIndexPresenter> implements RoomIndexVP.View {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_list4)
    RecyclerView rvList4;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    private RoomItem4Adapter roomItem4Adapter;

    /**
     * Holds the latest join dialog so the apply-success callback can dismiss it; a new dialog
     * replaces it each time a non-member taps a room.
     */
    ApplylDialog applylDialog;


    public static RoomFragmentV2 newInstance() {
        Bundle bundle = new Bundle();
        RoomFragmentV2 fragment = new RoomFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_room_v2;
    }

    @Override
    protected void initViewData() {

        // true requests the first page; pull-to-refresh uses the same flag, while load-more passes
        // false.
        mPresenter.getChatIndex(true);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvList4.setLayoutManager(linearLayoutManager);

        roomItem4Adapter = new RoomItem4Adapter(getContext());
        rvList4.setAdapter(roomItem4Adapter);

        //加入群聊
        roomItem4Adapter.setOnGoRoomClickListener(bean -> {

            // Membership is probed by fetching self info for the room's chat group id, and any
            // error counts as not being a member.
            TIMGroupManager.getInstance().getSelfInfo(bean.getChartRoomId(), new TIMValueCallBack<TIMGroupSelfInfo>() {
                @Override
                public void onError(int i, String s) {

                    // 不在群内时弹出入群申请
                    applylDialog = new ApplylDialog(getContext(), new ApplylDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String name) {

                            // The request message is the JSON of an ApplyUserBean built from the
                            // name typed in the dialog plus the signed-in user's nickname and
                            // avatar, so UserManager.getUser() must return a user here.
                            GroupManagerPresenter.applyJoinGroup(bean.getChartRoomId(), JSON.toJSONString(new ApplyUserBean(name, UserManager.getUser().getUserInfo_NickName(), UserManager.getUser().getUserInfo_HeadImg())), new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {

                                    // Error code 10014 gets a fixed full-group message and any
                                    // other code shows the SDK's message text; the dialog stays
                                    // open in both cases.
                                    if (i == 10014) {
                                        ToastUtils.showToast("该群组已满员");
                                    } else {
                                        ToastUtils.showToast(s);

                                    }

                                }

                                @Override
                                public void onSuccess() {


                                    ToastUtils.showToast("申请成功");

                                    applylDialog.dismiss();


                                }
                            });
                        }
                    });
                    applylDialog.show();

                }

                @Override
                public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {

                    // A region limit of 0 skips the check. Any other value requires the limit to
                    // be 1 and the user's trimmed address to contain the room's trimmed region
                    // text. Otherwise a toast names the region and the room is not opened. For
                    // example, limit 1 with address "X Y" and region "Y" passes.
                    if (bean.getRegionLimit() != 0) {

                        boolean result = bean.getRegionLimit() == 1 ? true : false;

                        if (UserManager.getUser().getAddressInfo().trim().contains(bean.getRegionAddress().trim()) & result) {


                        } else {


                            ToastUtils.showToast("该房间地域限制" + bean.getRegionAddress());

                            return;

                        }

                    }

                    // This is reached only by members who pass the region rule; the room id goes
                    // as a String along with the title and the chat group id.
                    TextImageEstablishActivity.start(getContext(), bean.getRoomId() + "", bean.getTitle(), bean.getChartRoomId());
                }


            });


        });

        // Both listeners reuse the same request and differ only in the first-page flag.
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getChatIndex(true));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getChatIndex(false));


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


    @Override
    public void showData(LiveIndexBean bean) {

        // Only the refresh state is finished here; loadMore finishes the load-more state.
        refresh.finishRefresh(true);

        // An empty first page fills the stub's empty message and hides the list. A non-empty page
        // hides the empty view and shows the list. The page goes to the adapter in both cases.
        if (bean.getImageTextLive().size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无群聊", R.drawable.ic_order_empty, vsEmpty);
            rvList4.setVisibility(View.GONE);

        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            rvList4.setVisibility(View.VISIBLE);

        }
        roomItem4Adapter.addFirstDataSet(bean.getImageTextLive());


        // Banner URLs are rebuilt from each first-page result and the carousel is restarted;
        // clicks are ignored.
        List<String> list = new ArrayList<>();

        for (BannerBean bannerBean : bean.getBanner()) {

            list.add(bannerBean.getBanner_Url());

        }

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
    public void showEmpty() {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void loadMore(LiveIndexBean bean) {

        // The next page is appended through addMoreDataSet, whereas showData passes its page to
        // addFirstDataSet.
        refresh.finishLoadMore(true);

        roomItem4Adapter.addMoreDataSet(bean.getImageTextLive());

    }
}
