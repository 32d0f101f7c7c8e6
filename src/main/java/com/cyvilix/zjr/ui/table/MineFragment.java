/*
 * The user tab builds its menu once in initViewData, fills the header from the user cached in
 * UserManager, and then calls refresh. refresh asks UserPresenter for a fresh copy, which comes
 * back through showUser, and passes the unread message count to the menu. Menu taps are dispatched
 * by title string in openMenu, and header taps go through onViewClicked. refresh runs again when
 * the tab is shown after being hidden and on a matching EventBus event, and it returns early until
 * the menu adapter exists.
 */
package com.cyvilix.zjr.ui.table;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.eventbus.UserInfoEvent;
import com.cyvilix.zjr.model.bean.MineMenuBean;
import com.cyvilix.zjr.model.bean.RoomItem1Bean;
import com.cyvilix.zjr.model.bean.UserBean;
import com.cyvilix.zjr.presener.user.UserPresenter;
import com.cyvilix.zjr.presener.user.vp.UserVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.advert.AdvertListActivity;
import com.cyvilix.zjr.ui.advert.ReleaseHeandLinesAdvertActivity;
import com.cyvilix.zjr.ui.enterprise.LocalDynamicActivity;
import com.cyvilix.zjr.ui.home.activity.HeadLinesSearchActivity;
import com.cyvilix.zjr.ui.mine.AddressManageActivity;
import com.cyvilix.zjr.ui.mine.BroadcastActivity;
import com.cyvilix.zjr.ui.mine.CardManageActivity;
import com.cyvilix.zjr.ui.mine.CashBalanceActivity;
import com.cyvilix.zjr.ui.mine.InstationActivity;
import com.cyvilix.zjr.ui.mine.JoinGroupActivity;
import com.cyvilix.zjr.ui.mine.MyCollectionActivity;
import com.cyvilix.zjr.ui.mine.MyCouponActivity;
import com.cyvilix.zjr.ui.mine.MyPostActivity;
import com.cyvilix.zjr.ui.mine.MyWealthActivity;
import com.cyvilix.zjr.ui.mine.NoticeListActivity;
import com.cyvilix.zjr.ui.mine.OfficiaAuthenticationActivity;
import com.cyvilix.zjr.ui.mine.SettingActivity;
import com.cyvilix.zjr.ui.mine.ShopGoldActivity;
import com.cyvilix.zjr.ui.mine.TaskActivity;
import com.cyvilix.zjr.ui.mine.UserInfoActivity;
import com.cyvilix.zjr.ui.mine.UserListInfoActivity;
import com.cyvilix.zjr.ui.mine.adapter.MineMenuAdapter;
import com.cyvilix.zjr.ui.order.activity.GoodsManageActivity;
import com.cyvilix.zjr.ui.order.activity.MyOrderActivity;
import com.cyvilix.zjr.ui.order.activity.ShopOrderActivity;
import com.cyvilix.zjr.ui.room.activity.EstablishRoomActivity;
import com.cyvilix.zjr.ui.shop.ShopCarActivity;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tab 4 (我的): a summary of the signed-in user (avatar, name, identity, follow/fans/likes counts,
 * balances) and a menu that leads to every screen of the user's own. The summary is reloaded and
 * saved whenever the tab is shown again or a UserInfoEvent 1001 says the user changed.
 */
public class MineFragment extends MvpFragment<UserPresenter> implements UserVP.View {

    /**
     * Filled by Butter Knife from fragment_mine when the view is created, so these fields stay
     * non-private and are usable only between bind and unbind.
     */
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_vip_grade)
    TextView tvVipGrade;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_integer)
    TextView tvInteger;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    /**
     * Stays null until initViewData, so refresh can tell whether the views are ready.
     */
    private MineMenuAdapter mMineMenuAdapter;

    /**
     * The arguments bundle is empty; the tab reads everything it shows from UserManager instead.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, longer than the view lives, so userInfoEvent
        // can fire while the tab is hidden or before its views are built. EventBus throws if the
        // same object registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering here keeps the bus from holding and calling this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        // The order of adds is the order on screen, and each title is also the key openMenu
        // switches on. A title changed here but not there lands in openMenu's default branch, and
        // the tap does nothing.
        List<MineMenuBean> menus = new ArrayList<>();
        menus.add(new MineMenuBean("我的订单", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("待支付", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("待发货", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("待收货", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("待评价", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("退款/售后", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("我的财富", R.drawable.ic_mine_wallet));
        menus.add(new MineMenuBean("现金余额", R.drawable.ic_mine_wallet));
        menus.add(new MineMenuBean("购买金币", R.drawable.ic_mine_wallet));
        menus.add(new MineMenuBean("银行卡", R.drawable.ic_mine_wallet));
        menus.add(new MineMenuBean("站内消息", R.drawable.ic_mine_message));
        menus.add(new MineMenuBean("广播消息", R.drawable.ic_mine_message));
        menus.add(new MineMenuBean("通知公告", R.drawable.ic_mine_message));
        menus.add(new MineMenuBean("群聊邀请", R.drawable.ic_mine_message));
        menus.add(new MineMenuBean("我的任务", R.drawable.ic_mine_service));
        menus.add(new MineMenuBean("我的优惠券", R.drawable.ic_mine_service));
        menus.add(new MineMenuBean("我的收藏", R.drawable.ic_mine_service));
        menus.add(new MineMenuBean("我的发布", R.drawable.ic_mine_service));
        menus.add(new MineMenuBean("我的帖子", R.drawable.ic_mine_service));
        menus.add(new MineMenuBean("本地动态", R.drawable.ic_mine_service));
        menus.add(new MineMenuBean("购物车", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("收货地址", R.drawable.ic_mine_shop));
        // The seller's entries show only for a store account.
        if (UserManager.isLogin() && UserManager.isShop()) {
            // The store entries are decided only here, so a change of account type shows up after
            // the view is built again, not on refresh.
            menus.add(new MineMenuBean("店铺订单", R.drawable.ic_mine_shop));
            menus.add(new MineMenuBean("店铺售后", R.drawable.ic_mine_shop));
            menus.add(new MineMenuBean("商品管理", R.drawable.ic_mine_shop));
        }
        menus.add(new MineMenuBean("我的直播间", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("官方认证", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("广告投放", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("头条广告", R.drawable.ic_mine_shop));
        menus.add(new MineMenuBean("设置", R.drawable.ic_mine_setting));
        // The adapter gets the entry count as well as the entries: 27 for an ordinary account, 30
        // for a store one.
        mMineMenuAdapter = new MineMenuAdapter(getContext(), menus.size());
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, this list passes no scroll events up to a scrolling parent.
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setAdapter(mMineMenuAdapter);
        mMineMenuAdapter.addFirstDataSet(menus);
        mMineMenuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MineMenuBean>() {
            @Override
            public void onClick(View view, MineMenuBean data, int position) {
                // Only the title is passed on, not the position, because the store entries shift
                // every entry after them.
                openMenu(data.getTitle());
            }
        });
        // The cached user fills the header at once. A null user leaves the layout's defaults, and
        // refresh then sends no request.
        UserBean user = UserManager.getUser();
        if (user != null) {
            showUser(user);
        }
        refresh();
    }

    /**
     * Works only from the cached user's id. With no user it skips the request but still passes the
     * unread count to the menu adapter.
     */
    private void refresh() {
        // An event can come before the views exist; initViewData loads them anyway.
        if (mMineMenuAdapter == null) {
            return;
        }
        UserBean user = UserManager.getUser();
        if (user != null) {
            // The answer arrives through showUser.
            mPresenter.getUserInfo(user.getUserInfo_ID(), true);
        }
        // The unread count is read fresh from InstationActivity on each refresh.
        mMineMenuAdapter.setMsgNum(InstationActivity.getUnreadNum());
    }

    /**
     * Unknown titles reach default and do nothing. The six order entries open the same
     * MyOrderActivity on different tabs, and the two store entries open ShopOrderActivity on its
     * wait-pay and return tabs.
     */
    private void openMenu(String title) {
        switch (title) {
            case "我的订单":
                MyOrderActivity.start(getContext(), MyOrderActivity.TAB_ALL);
                break;
            case "待支付":
                MyOrderActivity.start(getContext(), MyOrderActivity.TAB_WAIT_PAY);
                break;
            case "待发货":
                MyOrderActivity.start(getContext(), MyOrderActivity.TAB_WAIT_SEND);
                break;
            case "待收货":
                MyOrderActivity.start(getContext(), MyOrderActivity.TAB_WAIT_RECEIVE);
                break;
            case "待评价":
                MyOrderActivity.start(getContext(), MyOrderActivity.TAB_WAIT_EVALUATE);
                break;
            case "退款/售后":
                MyOrderActivity.start(getContext(), MyOrderActivity.TAB_RETURN);
                break;
            case "店铺订单":
                ShopOrderActivity.start(getContext(), ShopOrderActivity.TAB_WAIT_PAY);
                break;
            case "店铺售后":
                ShopOrderActivity.start(getContext(), ShopOrderActivity.TAB_RETURN);
                break;
            case "我的财富":
                MyWealthActivity.start(getContext());
                break;
            case "现金余额":
                CashBalanceActivity.start(getContext());
                break;
            case "购买金币":
                ShopGoldActivity.start(getContext());
                break;
            case "银行卡":
                CardManageActivity.start(getContext());
                break;
            case "站内消息":
                InstationActivity.start(getContext());
                break;
            case "广播消息":
                BroadcastActivity.start(getContext());
                break;
            case "通知公告":
                NoticeListActivity.start(getContext());
                break;
            case "群聊邀请":
                JoinGroupActivity.start(getContext());
                break;
            case "我的任务":
                TaskActivity.start(getContext());
                break;
            case "我的优惠券":
                MyCouponActivity.start(getContext());
                break;
            case "我的收藏":
                MyCollectionActivity.start(getContext());
                break;
            case "我的发布":
                // This entry reuses HeadLinesSearchActivity, passing true.
                HeadLinesSearchActivity.start(getContext(), true);
                break;
            case "我的帖子":
                MyPostActivity.start(getContext());
                break;
            case "本地动态":
                LocalDynamicActivity.start(getContext());
                break;
            case "购物车":
                ShopCarActivity.start(getContext());
                break;
            case "收货地址":
                AddressManageActivity.start(getContext());
                break;
            case "商品管理":
                GoodsManageActivity.start(getContext());
                break;
            case "我的直播间":
                // A user with no room is sent to create one by the presenter's null-room handling;
                // an existing room arrives in showRoomInfo.
                mPresenter.getLiveRoomInfo(UserManager.getUser().getUserInfo_ID());
                break;
            case "官方认证":
                OfficiaAuthenticationActivity.start(getContext());
                break;
            case "广告投放":
                AdvertListActivity.start(getContext());
                break;
            case "头条广告":
                ReleaseHeandLinesAdvertActivity.start(getContext());
                break;
            case "设置":
                SettingActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Header taps: the avatar opens the profile, and the three counts open UserListInfoActivity
     * with 0, 1 and 2 for follow, fans and likes. iv_setting and ll_wealth open the same screens
     * as the 设置 and 我的财富 menu entries.
     */
    @OnClick({R.id.riv_img, R.id.iv_setting, R.id.tv_follow, R.id.tv_fans, R.id.tv_fabulous, R.id.ll_wealth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_img:
                UserInfoActivity.start(getContext());
                break;
            case R.id.iv_setting:
                SettingActivity.start(getContext());
                break;
            case R.id.tv_follow:
                UserListInfoActivity.start(getContext(), 0);
                break;
            case R.id.tv_fans:
                UserListInfoActivity.start(getContext(), 1);
                break;
            case R.id.tv_fabulous:
                UserListInfoActivity.start(getContext(), 2);
                break;
            case R.id.ll_wealth:
                MyWealthActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Calls refresh only when the tab becomes visible; hiding it does nothing beyond what the
     * superclass does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // HomeTableActivity hides and shows its tabs, so coming back to this tab lands here.
        if (!hidden && mPresenter != null) {
            refresh();
        }
    }

    /**
     * Under EventBus's default thread mode, this runs on the thread that posted the event.
     */
    @Subscribe
    public void userInfoEvent(UserInfoEvent event) {
        // Events of other types are ignored.
        if (event.getEventType() == UserInfoEvent.UPDATE_USER_INFO) {
            refresh();
        }
    }

    @Override
    public void showUser(UserBean userBean) {
        // Fills every header view from one UserBean. Counts go through wanString and money through
        // mString, and each "\n" puts the label under its number.
        GlideuUtil.loadImageView(getContext(), userBean.getUserInfo_HeadImg(), rivImg);
        tvUserName.setText(userBean.getUserInfo_NickName());
        tvType.setText(userBean.getTypeName());
        tvVipGrade.setText(userBean.getLevel_Name());
        // The label shows only while isYearOverdue is true; otherwise it is GONE and takes no
        // space.
        ivLabel.setVisibility(userBean.isYearOverdue() ? View.VISIBLE : View.GONE);
        tvFollow.setText(StringUtil.wanString(userBean.getWguanzhu()) + "\n关注");
        tvFans.setText(StringUtil.wanString(userBean.getGuanzhuw()) + "\n粉丝");
        tvFabulous.setText(StringUtil.wanString(userBean.getDianzhan()) + "\n获赞");
        tvMoney.setText(StringUtil.mString(userBean.getUserInfo_Money()) + "\n现金");
        tvGold.setText(StringUtil.mString(userBean.getUserInfo_RateMoney()) + "\n金币");
        tvInteger.setText(StringUtil.mString(userBean.getUserInfo_Integer()) + "\n积分");
    }

    /**
     * Left empty: this tab shows users only through showUser.
     */
    @Override
    public void showUserDialog(UserBean userBean) {

    }

    /**
     * This is the answer to the 我的直播间 entry: the room received is handed on to
     * EstablishRoomActivity.
     */
    @Override
    public void showRoomInfo(RoomItem1Bean roomItem1Bean) {
        EstablishRoomActivity.start(getContext(), roomItem1Bean);
    }

    /**
     * Left empty, like stateError below, so neither changes what the tab shows.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void stateError() {

    }
}
