/*
 * Shows the receiver and goods of an order passed in as JSON, then collects a courier and a
 * waybill number before asking the presenter to ship it. The courier list is fetched when the
 * screen opens and lands in expressdeBeans through showExpressde. The picker writes the choice
 * into express, and send needs both express and a non-blank number. The presenter answers with
 * sendS, or with stateError, which leaves the screen as it is.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.ExpressdeBean;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.presener.order.SendGoodsPresenter;
import com.cyvilix.zjr.presener.order.vp.SendGoodsVP;
import com.cyvilix.zjr.ui.order.adapter.OrderGoodsAdapter;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即发货 for a store's order: the receiver and the goods, a courier picked from the server's list
 * and the waybill number. Shipped, the screen answers 102 and closes, and the list or detail that
 * opened it (request 101) reloads.
 */
public class DeliverGoodsActivity extends MvpActivity<SendGoodsPresenter> implements SendGoodsVP.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_number)
    EditText etNumber;

    /**
     * Parsed from the 'orderBean' extra, so the screen has to be opened through one of the start
     * methods.
     */
    private OrderBean orderBean;
    /**
     * Null until showExpressde runs; showExpress fetches again while it is null or empty.
     */
    private List<ExpressdeBean> expressdeBeans;
    /**
     * Null until a courier is confirmed in the picker; send refuses to run while it is null.
     */
    private ExpressdeBean express;

    public static void start(Activity activity, OrderBean bean) {
        Intent intent = new Intent(activity, DeliverGoodsActivity.class);
        intent.putExtra("orderBean", JSON.toJSONString(bean));
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Starting from the fragment routes the 101 result back to that fragment rather than to its
     * activity.
     */
    public static void start(Fragment fragment, OrderBean bean) {
        Intent intent = new Intent(fragment.getActivity(), DeliverGoodsActivity.class);
        intent.putExtra("orderBean", JSON.toJSONString(bean));
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("立即发货");
        orderBean = JSON.parseObject(getIntent().getStringExtra("orderBean"), OrderBean.class);
        tvName.setText(orderBean.getAddress_Name());
        tvPhone.setText(orderBean.getAddress_Mobile());
        tvAddress.setText(orderBean.getAddress_FullAddress());
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(goodsAdapter);
        goodsAdapter.addFirstDataSet(orderBean.getDetail());
        // Fetched up front so the picker can open on the first tap.
        mPresenter.getexpressdelivery();
    }

    @OnClick({R.id.iv_back, R.id.tv_company, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_company:
                showExpress();
                break;
            case R.id.tv_send:
                send();
                break;
            default:
                break;
        }
    }

    private void showExpress() {
        // When the list has not arrived, the tap only asks for it again and shows nothing; the
        // user has to tap once more after showExpressde stores it.
        if (expressdeBeans == null || expressdeBeans.isEmpty()) {
            mPresenter.getexpressdelivery();
            return;
        }
        List<String> names = new ArrayList<>();
        for (ExpressdeBean bean : expressdeBeans) {
            names.add(bean.getName());
        }
        // names is built in the same order as expressdeBeans, so the picked index maps straight
        // back: choosing the second name gives options1 = 1 and expressdeBeans.get(1).
        OptionsPickerView<String> pickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            express = expressdeBeans.get(options1);
            tvCompany.setText(express.getName());
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择快递公司")
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(names);
        pickerView.show();
    }

    private void send() {
        if (express == null) {
            // The field's hint doubles as the error message.
            ToastUtils.showToast(tvCompany.getHint().toString());
            return;
        }
        // Trimmed, so a number made only of spaces counts as empty.
        String number = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast(etNumber.getHint().toString());
            return;
        }
        // The courier is sent by its name, not by a separate id.
        mPresenter.sendGoods(orderBean.getOrder_ID(), express.getName(), number);
    }

    @Override
    public void showExpressde(List<ExpressdeBean> expressdeBeans) {
        // Only stores the list; no picker opens until the user taps the courier field again.
        this.expressdeBeans = expressdeBeans;
    }

    @Override
    public void sendS() {
        ToastUtils.showToast("发货成功");
        // 102 tells the opener, which started this screen with request 101, that the order
        // changed.
        setResult(102);
        finish();
    }

    @Override
    public void stateError() {
    }
}
