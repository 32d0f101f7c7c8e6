/*
 * Builds and sends a refund or after-sales request for the goods carried in a RefundGoBean. start
 * passes the bean as JSON with the order's money, and initViewData parses it, chooses the title
 * and the allowed types from the order status, lists the goods and sets up a picture grid.
 * Pictures go through the picker, then the presenter's upload, then updateImgS, which fills the
 * imgs list and the grid together. submit packs the reason, type, item ids and uploaded paths into
 * a ReturnOrder, and RefundS closes the screen with a result.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.parame.RefundGoBean;
import com.cyvilix.zjr.model.bean.parame.ReturnOrder;
import com.cyvilix.zjr.presener.order.RefundPresenter;
import com.cyvilix.zjr.presener.order.vp.RefundVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;
import com.cyvilix.zjr.ui.order.adapter.OrderGoodsAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.ImageUtil;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款 / 申请售后 for goods of one order. An order not yet shipped (state 1) can only be
 * refunded; a received one (state 3) may be returned with its money or refunded only. The reason
 * is required; up to three pictures may back it. Sent, the screen answers 102 and closes.
 */
public class ApplyRefundActivity extends MvpActivity<RefundPresenter> implements RefundVP.View {
    /**
     * ReturnOrder.Type: a return of the goods with their money, or money only.
     */
    private static final int TYPE_RETURN = 1;
    /**
     * The default type, and the only one offered when the order is not received.
     */
    private static final int TYPE_REFUND = 2;
    /**
     * Caps the pictures. It sets both how many the picker may return and how many updateImgS
     * keeps.
     */
    private static final int MAX_IMG = 3;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_type_return)
    TextView tvTypeReturn;
    @BindView(R.id.tv_type_refund)
    TextView tvTypeRefund;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_img_list)
    RecyclerView rvImgList;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private RefundGoBean refundGoBean;
    /**
     * Starts as refund. initViewData then sets it from the order status.
     */
    private int type = TYPE_REFUND;
    private ImageAdapter mImageAdapter;
    /**
     * Uploaded paths, in the order of the grid (which shows them with the image host in front).
     */
    private final List<String> imgs = new ArrayList<>();

    /**
     * @param orderMoney the order's money, shown as what the refund is taken from
     */
    public static void start(Context context, RefundGoBean bean, double orderMoney) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        // The bean travels as a JSON string and is parsed back in initViewData. The money goes as
        // a double extra.
        intent.putExtra("refundGoBean", JSON.toJSONString(bean));
        intent.putExtra("orderMoney", orderMoney);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        refundGoBean = JSON.parseObject(getIntent().getStringExtra("refundGoBean"), RefundGoBean.class);
        // Any status other than 3 counts as not received. For example, status 1 gets the title
        // 申请退款, a hidden return option and refund selected.
        boolean received = refundGoBean.getOrderStatu() == 3;
        tvTitle.setText(received ? "申请售后" : "申请退款");
        tvTypeReturn.setVisibility(received ? View.VISIBLE : View.GONE);
        selectType(received ? TYPE_RETURN : TYPE_REFUND);
        // Without the extra the money defaults to 0, which is still formatted and shown after ¥.
        tvMoney.setText("¥" + StringUtil.mString(getIntent().getDoubleExtra("orderMoney", 0)));

        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(this);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(goodsAdapter);
        // These goods are the same list whose item ids submit sends.
        goodsAdapter.addFirstDataSet(refundGoBean.getDetailBeans());

        mImageAdapter = new ImageAdapter(this, ImageAdapter.TYPE_EDIT);
        // Three columns, so the three allowed pictures fill one row.
        rvImgList.setLayoutManager(new GridLayoutManager(this, 3));
        rvImgList.setAdapter(mImageAdapter);
        // Deleting frees a slot, so the add button comes back. The position indexes imgs, so imgs
        // must stay in the grid's order.
        mImageAdapter.setOnDeleteClickListener(position -> {
            imgs.remove(position);
            ivAdd.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The only place type changes, so the selected look of the two options always matches the
     * value submit sends.
     */
    private void selectType(int type) {
        this.type = type;
        tvTypeReturn.setSelected(type == TYPE_RETURN);
        tvTypeRefund.setSelected(type == TYPE_REFUND);
    }

    @OnClick({R.id.iv_back, R.id.tv_type_return, R.id.tv_type_refund, R.id.iv_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type_return:
                selectType(TYPE_RETURN);
                break;
            case R.id.tv_type_refund:
                selectType(TYPE_REFUND);
                break;
            case R.id.iv_add:
                // Asks the picker only for the free slots. With one picture uploaded, up to two
                // more can be picked.
                ImageUtil.img(this, MAX_IMG - imgs.size());
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String reason = etReason.getText().toString().trim();
        // An empty or all-space reason stops the request, and the field's hint is shown as the
        // prompt.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(etReason.getHint().toString());
            return;
        }
        // Every goods line in the bean is included. This screen has no per-item choice.
        List<String> items = new ArrayList<>();
        for (OrderBean.DetailBean detailBean : refundGoBean.getDetailBeans()) {
            items.add(detailBean.getOrderItem_ID());
        }
        ReturnOrder returnOrder = new ReturnOrder();
        returnOrder.setOrder_ID(refundGoBean.getOrderId());
        returnOrder.setUserId(UserManager.getUser().getUserInfo_ID());
        returnOrder.setType(type);
        returnOrder.setOrder_RefundRemark(reason);
        returnOrder.setOrderItemList(items);
        // Only uploaded paths are sent, and the list is empty when no picture was added.
        returnOrder.setOrder_RefundImgs(imgs);
        mPresenter.submitRefund(returnOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results from other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Each picked file is uploaded on its own, using the compressed copy's path, and
                // the results arrive through updateImgS.
                mPresenter.updateImg(media.getCompressPath());
            }
        }
    }

    @Override
    public void updateImgS(List<String> path) {
        for (String p : path) {
            // Paths beyond the cap are dropped. With two held and two returned, only the first is
            // kept.
            if (imgs.size() < MAX_IMG) {
                imgs.add(p);
                // The grid shows the full address with the image host in front, while imgs keeps
                // the bare path that is sent.
                mImageAdapter.addMoreDataSet(AppConstants.ZJR_IMG_URL + p);
            }
        }
        // The add button hides once three pictures are held, and shows again after a delete.
        ivAdd.setVisibility(imgs.size() < MAX_IMG ? View.VISIBLE : View.GONE);
    }

    @Override
    public void RefundS() {
        ToastUtils.showToast("提交成功");
        // Result code 102 tells the opening screen that the request was sent, so it can refresh.
        setResult(102);
        finish();
    }

    @Override
    public void showData(OrderBean orderBeans) {
    }

    @Override
    public void stateError() {
    }
}
