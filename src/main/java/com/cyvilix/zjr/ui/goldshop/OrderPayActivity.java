/*
 * Shows one order's price and a countdown to its pay deadline, lets the user pick payment option 0
 * (rl_zfb), 1 (rl_wx) or 2 (rl_xz), and submits through the injected PayPresenter. Options 0 and 1
 * call payorder or payorderpackage, depending on isMany, and hand the result in stateS to
 * PayUtils.playPay. Option 2 needs proof images: picked images are uploaded one by one through
 * ImagePresenter, and each returned path goes into list and into the VoucherAdapter. The countdown
 * is cancelled and the image presenter detached in onDestroy.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.presener.img.ImagePresenter;
import com.cyvilix.zjr.presener.img.vp.ImageVP;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.shop.vp.PayVP;
import com.cyvilix.zjr.ui.goldshop.adapter.VoucherAdapter;
import com.cyvilix.zjr.utils.CodeTimeUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.pay.PayUtils;
import com.cyvilix.zjr.utils.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderPayActivity extends MvpActivity<PayPresenter> implements PayVP.View, ImageVP.View {


    @Inject
    ImagePresenter imagePresenter;

    private PayUtils payUtils;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.v_xian)
    View mView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_zfb_select)
    ImageView ivZfbSelect;
    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;
    @BindView(R.id.iv_xz_select)
    ImageView ivXzSelect;
    @BindView(R.id.rv_img_list)
    RecyclerView rvImgList;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_xz)
    RelativeLayout rlXz;

    /**
     * Items from the most recent picker result. It is null until the first RESULT_OK for
     * PictureConfig.CHOOSE_REQUEST.
     */
    private List<LocalMedia> selectList;

    private String price;
    private String time;
    private String orderId;
    private int type = 0;
    private boolean isMany;
    /**
     * The selected option, 0, 1 or 2. It decides both the branch taken on tv_pay and how stateS
     * reads the presenter's result.
     */
    private int payType;

    private VoucherAdapter voucherAdapter;
    /**
     * Server paths of uploaded proofs, without the image URL prefix. updateImgS caps this at 3
     * entries, and the delete handler removes by the same index it uses on the adapter.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Starts the screen without asking for a result. A caller holding an Activity picks the more
     * specific overload below instead.
     */
    public static void start(Context context, String price, String time, String orderId, int needPay, boolean isMany) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("time", time);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", needPay);
        intent.putExtra("isMany", isMany);
        context.startActivity(intent);
    }

    /**
     * Same extras, but started with request code 101 so the calling activity receives
     * onActivityResult when this screen finishes.
     */
    public static void start(Activity context, String price, String time, String orderId, int needPay, boolean isMany) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("time", time);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", needPay);
        intent.putExtra("isMany", isMany);
        context.startActivityForResult(intent, 101);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initViewData() {
        price = getIntent().getStringExtra("price");
        time = getIntent().getStringExtra("time");
        orderId = getIntent().getStringExtra("orderId");
        // Holds the caller's needPay value. selectType(0) below then sets this field to 0.
        type = getIntent().getIntExtra("type", 0);
        isMany = getIntent().getBooleanExtra("isMany", false);

        // rvImgList is shown here, but selectType(0) below hides it again until option 2 is
        // chosen.
        rlXz.setVisibility(View.VISIBLE);
        rvImgList.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
        tvPrice.setText(price);
        // Counts down to the deadline parsed from the time extra. When it runs out, the callback
        // shows the expired text and hides tv_pay so the order can no longer be submitted.
        CodeTimeUtils.payOrderTime(tvPayTime, TimeUtils.string2Millis(time), new CodeTimeUtils.PayOrderTimeListener() {
            @Override
            public void payField() {
                tvPayTime.setText("订单已过期");
                tvPay.setVisibility(View.GONE);
            }
        });

        tvPay.setText("去支付：" + price);
        tvTitle.setText("订单支付");
        tvTitle.setVisibility(View.VISIBLE);
        rvImgList.setLayoutManager(new GridLayoutManager(this, 3));
        voucherAdapter = new VoucherAdapter(this);
        rvImgList.setAdapter(voucherAdapter);
        // Removes the same position from the adapter and from list so the two stay index-aligned.
        // When the last proof is deleted, the rl_xz icon is cleared, but payType keeps its value.
        voucherAdapter.setOnDeleteClickListener(new VoucherAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                voucherAdapter.getDataSource().remove(position);
                list.remove(position);
                voucherAdapter.notifyDataSetChanged();
                if (voucherAdapter.getDataSource().size() == 0) {
                    ivXzSelect.setImageResource(R.drawable.ic_no_select);
                }
            }
        });

        payUtils = new PayUtils();
        // Option 0 is the default, and it runs after the views are bound and the adapter exists.
        selectType(0);
        List<String> defultList = new ArrayList<>();
        // Seeds the adapter with an empty list. Uploads are then appended through addMoreDataSet
        // in updateImgS.
        voucherAdapter.addFirstDataSet(defultList);
    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.rl_wx, R.id.rl_zfb, R.id.rl_xz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Option 2 submits only when at least one proof path is stored. With none, the tap
                // does nothing.
                if (payType == 2) {
                    if (list.size() > 0) {
                        mPresenter.submitunderlineorderproof(orderId, list);
                    }
                } else {
                    if (isMany) {
                        // payType is sent as text, so choosing rl_wx sends "1".
                        mPresenter.payorderpackage(orderId, payType + "");
                    } else {
                        mPresenter.payorder(orderId, payType+"");
                    }
                }
                break;

            case R.id.rl_wx:
                selectType(1);
                break;

            case R.id.rl_zfb:
                selectType(0);
                break;

            case R.id.rl_xz:
                selectType(2);
                break;
        }
    }

    /**
     * Marks exactly one of the three icons as selected. Options 0 and 1 hide the proof grid, and
     * option 2 shows it and opens the image picker through ImageUtil.img, so each tap on rl_xz
     * opens the picker again.
     */
    public void selectType(int type) {
        payType = type;
        switch (type) {
            case 0:
                ivWxSelect.setImageResource(R.drawable.ic_no_select);
                ivZfbSelect.setImageResource(R.drawable.ic_select);
                ivXzSelect.setImageResource(R.drawable.ic_no_select);

                this.type = 0;
                rvImgList.setVisibility(View.GONE);
                break;

            case 1:
                ivWxSelect.setImageResource(R.drawable.ic_select);
                ivZfbSelect.setImageResource(R.drawable.ic_no_select);
                ivXzSelect.setImageResource(R.drawable.ic_no_select);

                this.type = 1;
                rvImgList.setVisibility(View.GONE);
                break;

            case 2:
                ivWxSelect.setImageResource(R.drawable.ic_no_select);
                ivZfbSelect.setImageResource(R.drawable.ic_no_select);
                ivXzSelect.setImageResource(R.drawable.ic_select);

                rvImgList.setVisibility(View.VISIBLE);
                ImageUtil.img(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so selectList keeps its previous value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the picker's result is handled. Other results are ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    upLoadImg();
                    break;
            }
        }
    }

    /**
     * Starts one upload per picked item using its compressed path. Each path returned by the
     * server arrives separately in updateImgS.
     */
    public void upLoadImg() {
        for (LocalMedia localMedia : selectList) {
            imagePresenter.updateImg(localMedia.getCompressPath());
        }
    }

    /**
     * For option 0 the result is used as a String directly. For option 1 it is serialized to JSON
     * with fastjson, so a map result becomes its JSON text. For option 2 the proof upload
     * succeeded and the screen closes without calling PayUtils.
     */
    @Override
    public void stateS(BaseBean bean) {
        String sit = "";
        switch (payType) {
            case 0:
                sit = (String) bean.getResult();
                break;

            case 1:
                sit = JSON.toJSONString(bean.getResult());
                break;

            case 2:
                finish();
                return;
        }
        // The screen closes only on payment success. On failure the message is shown and the user
        // can retry.
        payUtils.playPay(this, payType, sit, new OKHttpManager.ObjectCallback() {
            @Override
            public void onSuccess(String response) {
                finish();
            }

            @Override
            public void onFailure(int errorCode,String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Injection sets imagePresenter, and it is attached here so upload callbacks reach
        // updateImgS.
        if (imagePresenter != null) {
            imagePresenter.attachView(this);
        }
    }


    @Override
    public void stateError() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callback can no longer touch this activity's views after
        // destroy.
        CodeTimeUtils.cancelTimer();
        if (imagePresenter != null) {
            imagePresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    public void updateImgS(List<String> list) {
        // Only the first path of each response is kept. Once 3 are stored, later results are
        // dropped, so picking 4 images starts 4 uploads but keeps 3. The adapter gets the path
        // prefixed with AppConstants.ZJR_IMG_URL for display, while list keeps the raw path that
        // is submitted.
        if (this.list.size() < 3) {
            this.list.add(list.get(0));
            voucherAdapter.addMoreDataSet(AppConstants.ZJR_IMG_URL + list.get(0));
        }
    }
}
