package com.cyvilix.zjr.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.eventbus.AddressEvent;
import com.cyvilix.zjr.model.bean.AddressBean;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.model.bean.OrderBeanReq;
import com.cyvilix.zjr.model.bean.ShopCarBean;
import com.cyvilix.zjr.model.bean.parame.OrderParameter;
import com.cyvilix.zjr.presener.shop.PayPresenter;
import com.cyvilix.zjr.presener.shop.vp.PayVP;
import com.cyvilix.zjr.presener.user.AddressPresenter;
import com.cyvilix.zjr.presener.user.CouponPresenter;
import com.cyvilix.zjr.presener.user.vp.AddressVp;
import com.cyvilix.zjr.presener.user.vp.CouponVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.goldshop.OrderPayActivity;
import com.cyvilix.zjr.ui.mine.SelectCouponActivity;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.pay.MoneyUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 确认订单: the goods to buy grouped by store (from "buy now" on a goods page or in a live room, or
 * from the cart), the delivery address (the default one first, changed through
 * SelectAddressActivity), a coupon and a remark per store, and the total. Submitting places the
 * order and opens its payment; an order over several stores is paid as one package.
 */
public class ConfirmOrderActivity extends MvpActivity<PayPresenter> implements PayVP.View, AddressVp.View, CouponVP.View {
    /**
     * OrderParameter.Type of goods bought in a live room, which are sold by goods id rather than
     * by spec; other orders are 0.
     */
    private static final int TYPE_LIVE = 1;
    private static final int REQUEST_COUPON = 101;
    private static final int RESULT_COUPON = 105;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_stores)
    LinearLayout llStores;
    @BindView(R.id.tv_moeny)
    TextView tvMoeny;

    @Inject
    AddressPresenter addressPresenter;
    @Inject
    CouponPresenter couponPresenter;

    private List<ShopCarBean> stores = new ArrayList<>();
    private boolean isLive;
    private AddressBean addressBean;
    /**
     * Per store id: its remark box, its coupon line and the coupon chosen (id and value).
     */
    private final Map<String, EditText> remarkViews = new HashMap<>();
    private final Map<String, TextView> couponViews = new HashMap<>();
    private final Map<String, String> couponIds = new HashMap<>();
    private final Map<String, Double> couponValues = new HashMap<>();
    /**
     * Index of the store whose usable coupons are being counted; one store is asked at a time so
     * each answer belongs to a known store.
     */
    private int couponStore;

    /**
     * Buy now from a goods page.
     */
    public static void start(Context context, OrderBeanReq req) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderBeanReq", JSON.toJSONString(req));
        context.startActivity(intent);
    }

    /**
     * Buy now in a live room (isLive true): the goods have no spec and are sold by goods id.
     */
    public static void start(Activity context, OrderBeanReq req, boolean isLive) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderBeanReq", JSON.toJSONString(req));
        intent.putExtra("isLive", isLive);
        context.startActivity(intent);
    }

    /**
     * Check out the cart: the ticked goods by store. The total shown is the one charged, not the cart's.
     */
    public static void start(Context context, List<ShopCarBean> shopCarBeans, String money) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("shopCarBeans", JSON.toJSONString(shopCarBeans));
        context.startActivity(intent);
    }

    /**
     * "Province City Region Detail" of an address, as one line.
     */
    static String fullAddress(AddressBean bean) {
        return nonNull(bean.getProviceName()) + nonNull(bean.getCityName()) + nonNull(bean.getRegionName())
                + nonNull(bean.getAddress_Detail());
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        addressPresenter.attachView(this);
        couponPresenter.attachView(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("确认订单");
        isLive = getIntent().getBooleanExtra("isLive", false);
        String req = getIntent().getStringExtra("orderBeanReq");
        if (req != null) {
            stores.add(toStore(JSON.parseObject(req, OrderBeanReq.class)));
        } else {
            stores = JSON.parseArray(getIntent().getStringExtra("shopCarBeans"), ShopCarBean.class);
        }
        for (ShopCarBean store : stores) {
            addStoreView(store);
        }
        showTotal();
        addressPresenter.getAddressList();
        couponStore = 0;
        askCoupons();
    }

    private void askCoupons() {
        if (couponStore < stores.size()) {
            couponPresenter.getCouponbystore(stores.get(couponStore).getStoreId(), UserManager.getUser().getUserInfo_ID());
        }
    }

    /**
     * A "buy now" request as a one-good store, the shape the cart gives.
     */
    private ShopCarBean toStore(OrderBeanReq req) {
        ShopCarBean.GoodsBean goods = new ShopCarBean.GoodsBean();
        goods.setGoods_ID(req.getGoodsId());
        goods.setGoodsPrice_ID(req.getPriceId());
        goods.setGoodsPrice_Price(parse(req.getPrice()));
        goods.setBuyCar_Num(req.getCount());
        goods.setSpecAttr_Name(req.getSpec());
        goods.setDeliveryMoney(parse(req.getDeliveryMoney()));
        if (req.getGoodsInfo() != null) {
            goods.setGoods_Name(req.getGoodsInfo().getGoods_Name());
            goods.setGoods_ImaPath(req.getGoodsInfo().getGoods_ImaPath());
        }
        List<ShopCarBean.GoodsBean> goodsList = new ArrayList<>();
        goodsList.add(goods);
        ShopCarBean store = new ShopCarBean();
        store.setStoreId(req.getStoreId());
        store.setStoreName(req.getStoreName());
        store.setGoods(goodsList);
        return store;
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return 0;
        }
    }

    private void addStoreView(ShopCarBean store) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View storeView = inflater.inflate(R.layout.item_confirm_order_store, llStores, false);
        ((TextView) storeView.findViewById(R.id.tv_store_name)).setText(store.getStoreName());
        LinearLayout llGoods = storeView.findViewById(R.id.ll_goods);
        for (ShopCarBean.GoodsBean goods : store.getGoods()) {
            View goodsView = inflater.inflate(R.layout.item_confirm_order_goods, llGoods, false);
            GlideuUtil.loadImageView(this, goods.getGoods_ImaPath(), (ImageView) goodsView.findViewById(R.id.iv_img));
            ((TextView) goodsView.findViewById(R.id.tv_name)).setText(goods.getGoods_Name());
            ((TextView) goodsView.findViewById(R.id.tv_spec)).setText(nonNull(goods.getSpecAttr_Name()));
            ((TextView) goodsView.findViewById(R.id.tv_price)).setText("¥" + StringUtil.mString(goods.getGoodsPrice_Price()));
            ((TextView) goodsView.findViewById(R.id.tv_num)).setText("x" + goods.getBuyCar_Num());
            llGoods.addView(goodsView);
        }
        ((TextView) storeView.findViewById(R.id.tv_freight)).setText("¥" + StringUtil.mString(freight(store)));
        TextView tvCoupon = storeView.findViewById(R.id.tv_coupon);
        tvCoupon.setOnClickListener(v -> SelectCouponActivity.start(ConfirmOrderActivity.this, store.getStoreId()));
        couponViews.put(store.getStoreId(), tvCoupon);
        remarkViews.put(store.getStoreId(), (EditText) storeView.findViewById(R.id.et_remark));
        llStores.addView(storeView);
    }

    private static double goodsMoney(ShopCarBean store) {
        double money = 0;
        for (ShopCarBean.GoodsBean goods : store.getGoods()) {
            money += goods.getGoodsPrice_Price() * goods.getBuyCar_Num();
        }
        return money;
    }

    /**
     * The largest delivery fee among the store's goods, as the cart counts it.
     */
    private static double freight(ShopCarBean store) {
        double freight = 0;
        for (ShopCarBean.GoodsBean goods : store.getGoods()) {
            freight = Math.max(freight, goods.getDeliveryMoney());
        }
        return freight;
    }

    /**
     * Goods and delivery of every store, less the coupons chosen.
     */
    private double total() {
        double total = 0;
        for (ShopCarBean store : stores) {
            total += goodsMoney(store) + freight(store);
            Double coupon = couponValues.get(store.getStoreId());
            if (coupon != null) {
                total -= coupon;
            }
        }
        return Math.max(total, 0);
    }

    /**
     * Shown as the cart shows its total; it is the sum submitted.
     */
    private void showTotal() {
        MoneyUtils.showRMB(false, tvMoeny, total());
    }

    @OnClick({R.id.iv_back, R.id.rl_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                SelectAddressActivity.start(this);
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        if (addressBean == null) {
            ToastUtils.showToast("请选择收货地址");
            return;
        }
        List<OrderParameter.GoodsPriceListBean> goodsPriceList = new ArrayList<>();
        List<OrderParameter.RemarksListBean> remarksList = new ArrayList<>();
        List<OrderParameter.CouponListBean> couponList = new ArrayList<>();
        for (ShopCarBean store : stores) {
            for (ShopCarBean.GoodsBean goods : store.getGoods()) {
                goodsPriceList.add(new OrderParameter.GoodsPriceListBean(goods.getGoodsPrice_ID(), goods.getBuyCar_Num()));
            }
            EditText etRemark = remarkViews.get(store.getStoreId());
            String remark = etRemark == null ? "" : etRemark.getText().toString().trim();
            remarksList.add(new OrderParameter.RemarksListBean(store.getStoreId(), remark));
            String couponId = couponIds.get(store.getStoreId());
            if (couponId != null) {
                couponList.add(new OrderParameter.CouponListBean(couponId, "1"));
            }
        }
        OrderParameter parameter = new OrderParameter(addressBean.getAddress_ID(), UserManager.getUser().getUserInfo_ID(),
                UserManager.getUser().getUserInfo_Mobile(), isLive ? TYPE_LIVE : 0, goodsPriceList, remarksList, couponList);
        mPresenter.submitshoppingorder(parameter);
    }

    /**
     * The order is placed; its result is the order number, or the package id of an order over
     * several stores, which is then paid at once.
     */
    @Override
    public void stateS(BaseBean bean) {
        String orderId = String.valueOf(bean.getResult());
        OrderPayActivity.start(this, StringUtil.mString(total()), TimeUtils.getNowString(),
                orderId, 1, stores.size() > 1);
        finish();
    }

    /**
     * The default address, or else the first one, until the user picks another.
     */
    @Override
    public void showAddress(List<AddressBean> address) {
        if (addressBean != null || address == null || address.isEmpty()) {
            showAddress();
            return;
        }
        addressBean = address.get(0);
        for (AddressBean bean : address) {
            if (bean.getAddress_IsDefault() == 1) {
                addressBean = bean;
                break;
            }
        }
        showAddress();
    }

    private void showAddress() {
        boolean has = addressBean != null;
        tvNoAddress.setVisibility(has ? View.GONE : View.VISIBLE);
        llAddressInfo.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            tvName.setText(addressBean.getAddress_Name());
            tvPhone.setText(addressBean.getAddress_Mobile());
            tvAddress.setText(fullAddress(addressBean));
        }
    }

    @Subscribe
    public void onAddressEvent(AddressEvent event) {
        if (event.getEventType() == AddressEvent.ORDER_SELECT_ADDRESS && event.getData() instanceof AddressBean) {
            addressBean = (AddressBean) event.getData();
            showAddress();
        }
    }

    /**
     * A coupon from SelectCouponActivity applies to its store when the store's goods reach the
     * coupon's condition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_COUPON || resultCode != RESULT_COUPON || data == null) {
            return;
        }
        String storeId = data.getStringExtra("storeId");
        double couponValue = data.getDoubleExtra("couponValue", 0);
        double conditionValue = data.getDoubleExtra("conditionValue", 0);
        for (ShopCarBean store : stores) {
            if (store.getStoreId() != null && store.getStoreId().equals(storeId)) {
                if (goodsMoney(store) < conditionValue) {
                    ToastUtils.showToast("未满" + StringUtil.mString(conditionValue) + "元，不能使用该优惠券");
                    return;
                }
                couponIds.put(storeId, data.getStringExtra("couponId"));
                couponValues.put(storeId, couponValue);
                couponViews.get(storeId).setText("-¥" + StringUtil.mString(couponValue));
                showTotal();
                return;
            }
        }
    }

    @Override
    public void updateList() {
        addressPresenter.getAddressList();
    }

    /**
     * The user's coupons usable at the store being asked: their count is shown on its coupon line
     * until one is chosen; then the next store is asked.
     */
    @Override
    public void showCoupon(List<CouponBean.CouponListBean> couponBeanList) {
        if (couponStore >= stores.size()) {
            return;
        }
        String storeId = stores.get(couponStore).getStoreId();
        TextView tvCoupon = couponViews.get(storeId);
        if (tvCoupon != null && !couponIds.containsKey(storeId)) {
            int count = couponBeanList == null ? 0 : couponBeanList.size();
            tvCoupon.setText(count == 0 ? "暂无可用" : count + "张可用");
        }
        couponStore++;
        askCoupons();
    }

    @Override
    public void loadMore(List couponBeanList, int page) {
    }

    @Override
    public void showCouponList(List couponBeanList, int page) {
    }

    @Override
    public void stateError() {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (addressPresenter != null) {
            addressPresenter.datachView();
        }
        if (couponPresenter != null) {
            couponPresenter.datachView();
        }
        super.onDestroy();
    }
}
