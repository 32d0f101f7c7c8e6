/*
 * Lets the user pick which items of an order to refund. The order arrives as a JSON string in the
 * launching intent, is parsed in initViewData, and its detail items fill the list adapter. The
 * menu button marks every listed item as selected. The confirm button gathers the selected items
 * into a RefundGoBean, opens ApplyRefundActivity with it and the order money, then closes this
 * screen. Launch through start so that the extra is present.
 */
package com.cyvilix.zjr.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.model.bean.OrderBean;
import com.cyvilix.zjr.model.bean.parame.RefundGoBean;
import com.cyvilix.zjr.ui.order.adapter.SelectGoodsAdapter;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款 选择商品
 */
public class SelectGoodsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private SelectGoodsAdapter mSelectGoodsAdapter;
    /**
     * Parsed from the intent's "orderBean" extra; both initViewData and the confirm handler read
     * it.
     */
    private OrderBean orderBeans;


    /**
     * Serialized with fastjson because the bean travels as a string extra under the key
     * "orderBean", the same key initViewData reads back.
     */
    public static void start(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, SelectGoodsActivity.class);
        intent.putExtra("orderBean", JSON.toJSONString(orderBean));
        context.startActivity(intent);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_goods;
    }

    @Override
    protected void initViewData() {
        orderBeans = JSON.parseObject(getIntent().getStringExtra("orderBean"), OrderBean.class);
        tvMenu.setText("全选");
        tvMenu.setVisibility(View.VISIBLE);

        tvTitle.setText("申请退款");
        ivBack.setVisibility(View.VISIBLE);

        mSelectGoodsAdapter = new SelectGoodsAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mSelectGoodsAdapter);

        // With no detail list the adapter stays empty, and confirm then does nothing.
        if (orderBeans.getDetail() != null){
            mSelectGoodsAdapter.addFirstDataSet(orderBeans.getDetail());
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_menu,R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Only sets flags, so pressing it again leaves every item selected;
                // notifyDataSetChanged redraws each row with its new state.
                for (OrderBean.DetailBean detailBean : mSelectGoodsAdapter.getDataSource()) {
                    detailBean.setSelect(true);
                }
                mSelectGoodsAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_confirm:

                // Filters the order's detail items by their select flag. For example, three items
                // with the first and third selected give a two-item list.
                if (orderBeans != null && orderBeans.getDetail() != null){
                    List<OrderBean.DetailBean> beanList = new ArrayList<>();
                    for (OrderBean.DetailBean detailBean : orderBeans.getDetail()) {
                        if (detailBean.isSelect()){
                            beanList.add(detailBean);

                        }
                    }
                    // An empty selection shows a toast and keeps this screen open. Otherwise the
                    // chosen items, together with the order id, state and pay type, go to the
                    // refund form, and this screen finishes so that going back skips it.
                    if (beanList.size() > 0){
                        ApplyRefundActivity.start(this,new RefundGoBean(beanList, orderBeans.getOrder_ID(),
                                orderBeans.getOrder_State(),orderBeans.getOrder_PayType()),orderBeans.getOrder_Money());
                        finish();
                    }else {
                        ToastUtils.showToast("请先选择退款商品");
                    }
                }

                break;
        }
    }

}
