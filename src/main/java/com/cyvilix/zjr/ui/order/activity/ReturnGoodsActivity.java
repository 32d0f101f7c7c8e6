/*
 * Reads the order and the item under request from the launching intent, asks the presenter for the
 * order's after-sales data and, when showData is called back, fills the goods list, the total
 * money, the reason and the picture grid. The agree and refuse buttons send the same orderId and
 * orderItemId with a state and the typed reason. RefundS is the callback that ends the screen with
 * result 102. The orderItemId read at start is shared state: it decides both which items showData
 * keeps and which item the answer covers.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.mylibrary.widget.photobigview.PhotoViewActivity;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.presener.order.RefundPresenter;
import com.cyvilix.zjr.presener.order.vp.RefundVP;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;
import com.cyvilix.zjr.ui.order.adapter.OrderGoodsAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The store answers a customer's after-sales request (处理退货 / 处理退款): the goods asked about,
 * the customer's reason and pictures, then agree, or turn it down with a reason. Answered, the
 * screen answers 102 and closes, and the store's after-sales list (request 101) reloads.
 */
public class ReturnGoodsActivity extends MvpActivity<RefundPresenter> implements RefundVP.View {
    /**
     * The state the item's request takes: done (agreed) or turned down.
     */
    private static final int STATUS_AGREE = 1;
    private static final int STATUS_REFUSE = 2;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_refund_re)
    TextView tvRefundRe;
    @BindView(R.id.rv_img_list)
    RecyclerView rvImgList;
    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * Read from the intent in initViewData. Every refund call sends it, and the data load uses it
     * alone.
     */
    private String orderId;
    /**
     * Null when the caller passed no extra. Null or "" makes showData keep every item of the
     * order.
     */
    private String orderItemId;
    private OrderGoodsAdapter mGoodsAdapter;
    private ImageAdapter mImageAdapter;

    /**
     * @param orderItemId the item asked about, "" for every item of the order under request
     * @param type        0 a return of goods, 1 a refund
     */
    public static void start(Fragment fragment, String orderId, String orderItemId, int type) {
        // The fragment, not its activity, starts the screen, so the result for request 101 comes
        // back to that fragment's onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), ReturnGoodsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderItemId", orderItemId);
        intent.putExtra("type", type);
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("orderId");
        orderItemId = getIntent().getStringExtra("orderItemId");
        // A missing type extra reads as 0, so the title then falls back to 处理退货.
        tvTitle.setText(getIntent().getIntExtra("type", 0) == 0 ? "处理退货" : "处理退款");
        mGoodsAdapter = new OrderGoodsAdapter(this, 1);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(mGoodsAdapter);
        mImageAdapter = new ImageAdapter(this, ImageAdapter.TYPE_SHOW);
        rvImgList.setLayoutManager(new GridLayoutManager(this, 3));
        rvImgList.setAdapter(mImageAdapter);
        // Each tap opens the full-screen viewer on the whole picture list at the tapped position,
        // so the user can page through the others.
        mImageAdapter.setOnItemClickListener((view, data, position) ->
                PhotoViewActivity.start(ReturnGoodsActivity.this, mImageAdapter.getDataSource(), position));
        // The load is by order only. Narrowing to one item happens later in showData.
        mPresenter.getreturnorderinfo(orderId);
    }

    @OnClick({R.id.iv_back, R.id.tv_agree, R.id.tv_refuse})
    public void onViewClicked(View view) {
        // Read once for both buttons. The trim makes a reason of only spaces count as empty.
        String reason = etReason.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agree:
                // Agreeing needs no reason, and an empty string is sent as it is.
                mPresenter.refund(orderId, orderItemId, STATUS_AGREE, reason);
                break;
            case R.id.tv_refuse:
                if (TextUtils.isEmpty(reason)) {
                    // The field's hint doubles as the message, so the user sees what the field
                    // asks for.
                    ToastUtils.showToast(etReason.getHint().toString());
                    return;
                }
                mPresenter.refund(orderId, orderItemId, STATUS_REFUSE, reason);
                break;
            default:
                break;
        }
    }

    /**
     * The order with the items under request; only the item asked about when one was given.
     */
    @Override
    public void showData(OrderBean orderBean) {
        // A non-null return list is used even when it is empty. Only a null one falls back to the
        // order's full detail list.
        List<OrderBean.DetailBean> all = orderBean.getReturnDetail() != null ? orderBean.getReturnDetail() : orderBean.getDetail();
        List<OrderBean.DetailBean> items = new ArrayList<>();
        double money = 0;
        if (all != null) {
            for (OrderBean.DetailBean detail : all) {
                // Example: items A (30.0) and B (20.0). With orderItemId "" both are kept and the
                // money reads ¥ plus mString(50.0). With B's id only B is kept and the sum is
                // 20.0. With an id that matches neither, the list is empty and the money stays 0.
                if (TextUtils.isEmpty(orderItemId) || orderItemId.equals(detail.getOrderItem_ID())) {
                    items.add(detail);
                    money += detail.getOrderItem_Money();
                }
            }
        }
        mGoodsAdapter.addFirstDataSet(items);
        tvMoney.setText("¥" + StringUtil.mString(money));
        // The request's reason and pictures are the order's, or else those of its first item.
        String reason = orderBean.getOrder_RefundRemark();
        List<String> images = ReturnGoodsDetailsActivity.imageUrls(orderBean.getOrder_RefundImgs());
        // The fallback runs only when the order has no reason. An order with a reason but no
        // pictures does not borrow the first item's pictures.
        if (TextUtils.isEmpty(reason) && !items.isEmpty()) {
            reason = items.get(0).getOrder_RefundRemark();
            if (images.isEmpty() && items.get(0).getOrder_RefundImgs() != null) {
                // The item's path list is joined with commas and split again by imageUrls, so each
                // path gets the same trimming and host prefix as the order's own string.
                images = ReturnGoodsDetailsActivity.imageUrls(TextUtils.join(",", items.get(0).getOrder_RefundImgs()));
            }
        }
        tvRefundRe.setText(reason == null ? "" : reason);
        // GONE removes the grid's space from the layout when there are no pictures.
        rvImgList.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        mImageAdapter.addFirstDataSet(images);
    }

    @Override
    public void RefundS() {
        // The result must be set before finish so the launching fragment receives 102 for request
        // 101.
        setResult(102);
        finish();
    }

    @Override
    public void updateImgS(List<String> path) {
    }

    @Override
    public void stateError() {
    }
}
