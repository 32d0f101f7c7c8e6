/*
 * Loads one after-sales request by the order item id from the launching intent. When showData is
 * called back, it fills the state line, the application time or the store's answer, the single
 * good, the money, the reason with its pictures, and the order number. imageUrls turns a stored
 * comma-separated path string into full picture URLs, and ReturnGoodsActivity uses it too. The
 * back and cancel views both only close the screen.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.mylibrary.widget.photobigview.PhotoViewActivity;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.ReturnOrderDetail;
import com.cyvilix.zjr.presener.order.ReturnDetailPresenter;
import com.cyvilix.zjr.presener.order.vp.ReturnDetailVP;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;
import com.cyvilix.zjr.ui.order.adapter.OrderGoodsAdapter;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One after-sales request of an order item: its state, the good, the money, the reason with its
 * pictures, when it was made and the order number. The store's answer shows under the state.
 */
public class ReturnGoodsDetailsActivity extends MvpActivity<ReturnDetailPresenter> implements ReturnDetailVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_refund_re)
    TextView tvRefundRe;
    @BindView(R.id.rv_img_list)
    RecyclerView rvImgList;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_refund_l)
    TextView tvRefundL;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;

    private OrderGoodsAdapter mGoodsAdapter;
    private ImageAdapter mImageAdapter;

    public static void start(Context context, String orderItemId) {
        // Started without a request code, so nothing is returned to the caller when it closes.
        Intent intent = new Intent(context, ReturnGoodsDetailsActivity.class);
        intent.putExtra("orderItemId", orderItemId);
        context.startActivity(intent);
    }

    /**
     * Picture URLs of a request's comma-separated paths; a path that is not yet a link gets the
     * image host in front.
     */
    static List<String> imageUrls(String paths) {
        // Always a new list, never null, so callers can test isEmpty and hand it to an adapter
        // straight away.
        List<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(paths)) {
            return urls;
        }
        // Example: "a.jpg, ,b.jpg" gives two entries, each with AppConstants.ZJR_IMG_URL in front
        // unless StringUtil.isTopURL accepts the path. The blank middle part is dropped after the
        // trim.
        for (String path : paths.split(",")) {
            path = path.trim();
            if (!path.isEmpty()) {
                urls.add(StringUtil.isTopURL(path) ? path : AppConstants.ZJR_IMG_URL + path);
            }
        }
        return urls;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_return_goods_details;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("售后详情");
        mGoodsAdapter = new OrderGoodsAdapter(this);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(mGoodsAdapter);
        mImageAdapter = new ImageAdapter(this, ImageAdapter.TYPE_SHOW);
        rvImgList.setLayoutManager(new GridLayoutManager(this, 3));
        rvImgList.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener((view, data, position) ->
                PhotoViewActivity.start(ReturnGoodsDetailsActivity.this, mImageAdapter.getDataSource(), position));
        // The intent's item id is the only key for the load; the screen keeps no other id.
        mPresenter.returnOrderItemDetail(getIntent().getStringExtra("orderItemId"));
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Cancel falls through to the same finish as back.
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Status 0 waits for the store, 1 is done, 2 was turned down; Type 1 is a return of the goods,
     * 2 a refund only.
     */
    @Override
    public void showData(ReturnOrderDetail bean) {
        // Any Type other than 1 is shown as refund only.
        String kind = bean.getType() == 1 ? "退货退款" : "仅退款";
        if (bean.getStatus() == 1) {
            tvRefundState.setText(kind + "：售后完成");
        } else if (bean.getStatus() == 2) {
            tvRefundState.setText(kind + "：商家已驳回");
        } else {
            tvRefundState.setText(kind + "：等待商家处理");
        }
        // Only status 0 shows the application time. Every other status shows the end date, then
        // two spaces and the store's answer if there is one. For example, end date D with answer R
        // reads "D  R", and with no answer just "D".
        if (bean.getStatus() == 0) {
            tvTime.setText("申请时间：" + nonNull(bean.getOrder_RefundStartDate()));
        } else {
            String answer = nonNull(bean.getOrder_RefundApproveText());
            tvTime.setText(nonNull(bean.getOrder_RefundEndDate()) + (answer.isEmpty() ? "" : "  " + answer));
        }
        // A null detail leaves the goods list as it was. Otherwise the one good is wrapped in a
        // single-item list.
        if (bean.getDetail() != null) {
            mGoodsAdapter.addFirstDataSet(Collections.singletonList(bean.getDetail()));
        }
        tvRefundL.setText(bean.getType() == 1 ? "退货退款金额" : "退款金额");
        tvRefundPrice.setText("¥" + StringUtil.mString(bean.getReturn_Money()));
        tvRefundRe.setText(nonNull(bean.getOrder_RefundRemark()));
        List<String> images = imageUrls(bean.getOrder_RefundImgs());
        rvImgList.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        mImageAdapter.addFirstDataSet(images);
        // The whole reason block hides only when there is neither a reason nor a picture. A reason
        // without pictures still shows, with only the grid hidden.
        llDesc.setVisibility(TextUtils.isEmpty(bean.getOrder_RefundRemark()) && images.isEmpty() ? View.GONE : View.VISIBLE);
        tvRefundTime.setText(nonNull(bean.getOrder_RefundStartDate()));
        tvRefundNum.setText(nonNull(bean.getOrderNo()));
    }

    /**
     * Keeps string joins such as the time line from printing "null" for an absent field.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * An error changes nothing on screen; the views keep whatever they already show.
     */
    @Override
    public void stateError() {
    }
}
