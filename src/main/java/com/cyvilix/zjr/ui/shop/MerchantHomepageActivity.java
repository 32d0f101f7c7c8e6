/*
 * Shows a store's page for the store user id passed in the launching intent.
 * MerchantPresenter.storeList loads the data: a refresh result fills the profile, banner and goods
 * list in showGoods, while load-more results only append goods. Follow and like taps go through
 * MerchantPresenter, and their callbacks either adjust the page in place or reload it. The coupon
 * button goes through a second, separately attached CouponPresenter, whose list feeds one reused
 * CouponDialog. merchantInfoBean holds the last loaded profile and is shared by the follow, fans
 * and coupon code.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BannerBean;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.model.bean.MerchantBean;
import com.cyvilix.zjr.model.bean.MerchantInfoBean;
import com.cyvilix.zjr.presener.shop.MerchantPresenter;
import com.cyvilix.zjr.presener.shop.vp.MerchantVP;
import com.cyvilix.zjr.presener.user.CouponPresenter;
import com.cyvilix.zjr.presener.user.vp.CouponVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.shop.adapter.GoodsListAdapter;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.StringUtil;
import com.cyvilix.zjr.widget.CouponDialog;
import com.cyvilix.zjr.widget.GlideImageLoader;
import com.cyvilix.zjr.widget.RoundedImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * A store's page: its banners, profile (company, address, description, fans and likes), follow
 * and like buttons, its coupons to take, and its goods, paged by load-more. A goods row opens the
 * goods details.
 */
public class MerchantHomepageActivity extends MvpActivity<MerchantPresenter> implements MerchantVP.View, CouponVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_fabulous)
    TextView tvFabulous;
    @BindView(R.id.tv_btn_follow)
    TextView tvBtnFollow;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Attached in initInject and detached in onDestroy by this class itself, alongside the base
     * class's presenter.
     */
    @Inject
    CouponPresenter mCouponPresenter;

    /**
     * Read from the intent in initViewData; it is null if the activity was started without the
     * storeUserId extra.
     */
    private String storeUserId;
    /**
     * Stays null until the first showGoods, so follow taps are ignored until then.
     */
    private MerchantInfoBean merchantInfoBean;
    private GoodsListAdapter mGoodsListAdapter;
    /**
     * Created on the first showCoupon and reused for every later coupon list.
     */
    private CouponDialog couponDialog;

    public static void start(Context context, String storeUserId) {
        Intent intent = new Intent(context, MerchantHomepageActivity.class);
        intent.putExtra("storeUserId", storeUserId);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        // Injection must come before attachView, because mCouponPresenter is null until the
        // component fills it.
        getActivityComponent().inject(this);
        mCouponPresenter.attachView(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_merchant_homepage;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("店铺主页");
        storeUserId = getIntent().getStringExtra("storeUserId");
        banner.setImageLoader(new GlideImageLoader());
        banner.isAutoPlay(true);
        // Waits 1500 ms between banner slides.
        banner.setDelayTime(1500);
        mGoodsListAdapter = new GoodsListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling so the list does not fling on its own inside its scrolling
        // parent.
        rvList.setNestedScrollingEnabled(false);
        rvList.setAdapter(mGoodsListAdapter);
        mGoodsListAdapter.setOnItemClickListener((view, data, position) ->
                GoodsDetailsActivity.start(MerchantHomepageActivity.this, data.getGoods_ID()));
        // The boolean tells a pull-to-refresh (true) apart from a load-more (false). The same
        // store id is used for both.
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.storeList(storeUserId, true));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.storeList(storeUserId, false));
        // Loads the page once on open, without any refresh gesture.
        mPresenter.storeList(storeUserId, true);
    }

    @OnClick({R.id.iv_back, R.id.tv_btn_follow, R.id.tv_fabulous, R.id.tv_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn_follow:
                if (merchantInfoBean != null) {
                    mPresenter.followStoreUser(UserManager.getUser().getUserInfo_ID(), storeUserId);
                }
                break;
            case R.id.tv_fabulous:
                // Type 1: the liked object is a user, the store's owner.
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("UserId", UserManager.getUser().getUserInfo_ID());
                map.put("PassiveObjectId", storeUserId);
                map.put("Type", 1);
                mPresenter.submitpraise(map);
                break;
            case R.id.tv_coupon:
                // Only requests the list; the dialog opens when showCoupon receives the result.
                mCouponPresenter.getStoreCouponList(storeUserId, UserManager.getUser().getUserInfo_ID());
                break;
            default:
                break;
        }
    }

    @Override
    public void showGoods(MerchantInfoBean info) {
        // Ends the pull-to-refresh as successful; this is harmless for the first load, which had
        // no gesture.
        refresh.finishRefresh(true);
        merchantInfoBean = info;
        tvName.setText(info.getCompanyName());
        tvAddress.setText(info.getCompanyAddress());
        tvDesc.setText(info.getCompanyDescribe());
        // The like count is formatted by StringUtil.wanString before the "获赞" label is added.
        tvFabulous.setText("获赞 " + StringUtil.wanString(info.getDianzhan()));
        GlideuUtil.loadImageView(this, info.getUserInfo_HeadImg(), rivImg);
        showFollow();
        List<String> images = new ArrayList<>();
        if (info.getBanner() != null) {
            for (BannerBean bannerBean : info.getBanner()) {
                images.add(bannerBean.getBanner_Url());
            }
        }
        // A null banner list counts as empty, and the banner is hidden when there is no URL to
        // show.
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setImages(images);
        banner.start();
        // First-page goods go in through addFirstDataSet, while later pages go through
        // addMoreDataSet in loadMoreGoods.
        mGoodsListAdapter.addFirstDataSet(info.getGoods());
    }

    @Override
    public void loadMoreGoods(MerchantInfoBean infoBean) {
        refresh.finishLoadMore(true);
        mGoodsListAdapter.addMoreDataSet(infoBean.getGoods());
    }

    /**
     * 关注 0: not followed, 1: followed, 2: following each other.
     */
    @Override
    public void followS(int state) {
        merchantInfoBean.setGuanzhu(state);
        // Changes the fan count locally instead of reloading. State 0 takes one off and 1 or 2
        // adds one, so 10 fans become 11 after following. This relies on merchantInfoBean being
        // non-null, which the follow tap checks.
        merchantInfoBean.setGuanzhuw(merchantInfoBean.getGuanzhuw() + (state == 0 ? -1 : 1));
        showFollow();
    }

    private void showFollow() {
        int state = merchantInfoBean.isGuanzhu();
        // Any state other than 0 or 1 shows "相互关注", and the button is selected whenever the store
        // is followed in any way.
        tvBtnFollow.setText(state == 0 ? "关注" : state == 1 ? "已关注" : "相互关注");
        tvBtnFollow.setSelected(state != 0);
        tvFans.setText("粉丝 " + StringUtil.wanString(merchantInfoBean.getGuanzhuw()));
    }

    /**
     * The like count comes back with the store's page.
     */
    @Override
    public void submitpraiseSuccess() {
        // A full refresh also sends the goods back through showGoods and addFirstDataSet.
        mPresenter.storeList(storeUserId, true);
    }

    @Override
    public void showCoupon(List<CouponBean.CouponListBean> listBeans) {
        // On the first call the dialog is built with the company name, which is empty if the
        // profile has not loaded, and a callback that takes a coupon by its id. Later calls only
        // swap the list, so the name set at first build is kept.
        if (couponDialog == null) {
            CouponBean couponBean = new CouponBean();
            couponBean.setCompanyName(merchantInfoBean == null ? "" : merchantInfoBean.getCompanyName());
            couponBean.setCouponList(listBeans);
            couponDialog = new CouponDialog(this, couponBean, bean ->
                    mCouponPresenter.receiveCoupon(bean.getId(), UserManager.getUser().getUserInfo_ID()));
        } else {
            couponDialog.updateData(listBeans);
        }
        couponDialog.show();
    }

    /**
     * A coupon was taken: the dialog shows the store's coupons again with their new state.
     */
    @Override
    public void updateList() {
        // The new list comes back through showCoupon, which updates the existing dialog and shows
        // it again.
        mCouponPresenter.getStoreCouponList(storeUserId, UserManager.getUser().getUserInfo_ID());
    }

    /**
     * Store-list and coupon-page results from the two view interfaces have no part on this page.
     */
    @Override
    public void showStore(List<MerchantBean> list) {
    }

    @Override
    public void loadMore(List<MerchantBean> list) {
    }

    @Override
    public void loadMore(List couponBeanList, int page) {
    }

    @Override
    public void showCouponList(List couponBeanList, int page) {
    }

    @Override
    public void stateError() {
        // The error does not say which request failed, so both the refresh and the load-more
        // indicators are ended as failed.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        // Checked for null in case injection never filled the field.
        if (mCouponPresenter != null) {
            mCouponPresenter.datachView();
        }
        super.onDestroy();
    }
}
