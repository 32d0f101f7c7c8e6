/*
 * Lets the user pick a coupon for one store and hands it back to the calling activity. start
 * passes the store id and opens this screen with request code 101. initViewData asks the injected
 * presenter for that store's coupons for the current user, and the presenter answers through
 * showCoupon. Tapping a coupon puts the store id, coupon id, coupon value and condition value into
 * an Intent, sets it as the result with code 105, and finishes. Refresh and load-more are both
 * turned off, so the list loads once.
 */
package com.cyvilix.zjr.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.presener.user.CouponPresenter;
import com.cyvilix.zjr.presener.user.vp.CouponVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.CouponAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

public class SelectCouponActivity extends MvpActivity<CouponPresenter> implements CouponVP.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private CouponAdapter.CouponItemAdapter mCouponAdapter;
    private String storeId;
    private String couponId;
    /**
     * Copied from the tapped coupon just before the result Intent is built.
     */
    private double couponValue;
    private double conditionValue;

    /**
     * Needs an Activity because startActivityForResult is used. The caller receives the pick in
     * onActivityResult with request code 101 and result code 105.
     */
    public static void start(Activity context,String storeId) {
        Intent starter = new Intent(context, SelectCouponActivity.class);
        starter.putExtra("storeId",storeId);
        context.startActivityForResult(starter,101);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initViewData() {
        tvTitle.setText("选择优惠券");
        ivBack.setVisibility(View.VISIBLE);
        storeId = getIntent().getStringExtra("storeId");
        // The user id is read from UserManager here, so this screen expects a current user to be
        // set.
        mPresenter.getCouponbystore(storeId, UserManager.getUser().getUserInfo_ID());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCouponAdapter = new CouponAdapter.CouponItemAdapter(this,1);
        recyclerView.setAdapter(mCouponAdapter);
        // With refresh and load-more disabled, the presenter's single reply is the only way data
        // arrives.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);
        mCouponAdapter.setOnItemClickListener((view, item, position) -> {
            // The listener passes the item without its type, so it is cast to the coupon bean.
            CouponBean.CouponListBean listBean = (CouponBean.CouponListBean) item;
            couponId = listBean.getId();
            couponValue = listBean.getCouponValue();
            conditionValue = listBean.getCondition_value();
            Intent intent = new Intent();
            intent.putExtra("storeId", storeId);
            intent.putExtra("couponId", couponId);
            intent.putExtra("couponValue", couponValue);
            intent.putExtra("conditionValue", conditionValue);
            // The caller checks for 105. Leaving through the back icon finishes without setting
            // any result.
            setResult(105, intent);
            finish();

        });
    }

    @Override
    public void stateError() {

    }

    @Override
    public void updateList() {

    }

    @Override
    public void showCoupon(List<CouponBean.CouponListBean> data) {
        refresh.finishRefresh(true);
        // An empty list shows the placeholder with its message and hides the RecyclerView;
        // otherwise the placeholder is hidden and the list shown.
        if (data.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无优惠券", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mCouponAdapter.addFirstDataSet(data);
    }

    @Override
    public void loadMore(List data, int allPages) {

    }

    @Override
    public void showCouponList(List data, int allPages) {

    }


    /**
     * Bound to the back icon by the view binding; it closes the screen without a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
