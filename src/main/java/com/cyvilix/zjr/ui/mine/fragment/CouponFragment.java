/*
 * Lists either vouchers (type 0, VoucherAdapter) or coupon entries (type 1, CouponAdapter), chosen
 * by an int in the arguments, with pull-to-refresh and paging through CouponPresenter.
 * initViewData builds the matching adapter and requests the first page. The presenter replies
 * through showCouponList for a first page, loadMore for later pages and stateError on failure.
 * Long-pressing a voucher copies its code to the clipboard.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.presener.user.CouponPresenter;
import com.cyvilix.zjr.presener.user.vp.CouponVP;
import com.cyvilix.zjr.ui.mine.adapter.CouponAdapter;
import com.cyvilix.zjr.ui.mine.adapter.VoucherAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;

public class CouponFragment extends MvpFragment<CouponPresenter> implements CouponVP.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    /**
     * Only the adapter matching type is created; the other stays null.
     */
    private VoucherAdapter mVoucherAdapter;/*优惠券*/
    private CouponAdapter mCouponAdapter;
    @BindView(R.id.ll_all_title)
    LinearLayout llAllTitle;
    /**
     * Stays 0 when no arguments were set, so an instance built without newInstance shows the
     * voucher list.
     */
    private int type;

    public static CouponFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewData() {
        // The header row is hidden for this list.
        llAllTitle.setVisibility(View.GONE);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        if (type == 0) {
            /*优惠券*/
            mVoucherAdapter = new VoucherAdapter(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mVoucherAdapter);
            mVoucherAdapter.setOnItemLongClickListener(new BaseAdapter.OnItemLongClickListener() {
                @Override
                public void onLongClick(View view, Object o, int pos) {
                    // The item is cast to CouponListBean, so this listener fits only the voucher
                    // adapter's rows.
                    CouponBean.CouponListBean couponListBean = (CouponBean.CouponListBean) o;
                    // Places the code on the system clipboard as plain text labelled "text", then
                    // confirms with a toast.
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("text", couponListBean.getCode());
                    cm.setPrimaryClip(clipData);
                    ToastUtils.showToast("复制成功");
                }
            });
        } else if (type == 1) {
            /*优惠信息*/
            mCouponAdapter = new CouponAdapter(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(mCouponAdapter);
        }
        // true requests the first page, for the initial load and for pull-to-refresh; false
        // requests the next page on load-more.
        mPresenter.getCouponList(type, true);
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getCouponList(type, true));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getCouponList(type, false));
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void stateError() {
        // A failure could belong to either gesture, so both indicators are ended as failed.
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void updateList() {

    }

    @Override
    public void showCoupon(List<CouponBean.CouponListBean> couponListBeans) {

    }

    @Override
    public void showCouponList(List list, int type) {
        // Ends the refresh indicator. An empty first page shows the placeholder message and icon
        // in vsEmpty and hides the list; otherwise the placeholder is hidden and the list shown.
        refresh.finishRefresh(true);
        if (list.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无优惠券", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The type passed in by the presenter, not the field, picks the adapter; any value other
        // than 0 or 1 leaves both adapters untouched.
        if (type == 0) {
            /*优惠券*/
            mVoucherAdapter.addFirstDataSet(list);
        } else if (type == 1) {
            /*优惠信息*/
            mCouponAdapter.addFirstDataSet(list);
        }
    }

    @Override
    public void loadMore(List list, int type) {
        // Ends the load-more indicator as successful, then appends the page with addMoreDataSet to
        // the adapter picked by the type argument.
        refresh.finishLoadMore(true);
        if (type == 0) {
            /*优惠券*/
            mVoucherAdapter.addMoreDataSet(list);
        } else if (type == 1) {
            /*优惠信息*/
            mCouponAdapter.addMoreDataSet(list);
        }
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_coupon;
    }
}
