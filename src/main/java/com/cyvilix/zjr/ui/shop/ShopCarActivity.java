/*
 * Shows the user's shopping cart grouped by store. The user can select goods and see the running
 * total, switch to an edit mode to delete or collect goods, change a good's spec, and claim store
 * coupons. Three presenters are injected: the main one loads and changes the cart, the spec
 * presenter fetches a good's specs, and the coupon presenter lists and claims a store's coupons.
 * Each one answers through the matching View method here. The cart reloads on every onResume and
 * pull-to-refresh, and each reload clears all selections and recomputes the total through heji.
 * Selection state lives on the adapter's ShopCarBean and GoodsBean items, and isAll, selectedCount
 * and isEdit mirror it for the bottom bar.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.CouponBean;
import com.cyvilix.zjr.model.bean.OrderBeanReq;
import com.cyvilix.zjr.model.bean.ShopCarBean;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.presener.shop.ShopCarPresenter;
import com.cyvilix.zjr.presener.shop.SpecPresenter;
import com.cyvilix.zjr.presener.shop.vp.ShopCarVP;
import com.cyvilix.zjr.presener.shop.vp.SpecVP;
import com.cyvilix.zjr.presener.user.CouponPresenter;
import com.cyvilix.zjr.presener.user.vp.CouponVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.shop.adapter.ShopCarAdapter;
import com.cyvilix.zjr.utils.pay.MoneyUtils;
import com.cyvilix.zjr.widget.AlertDialog;
import com.cyvilix.zjr.widget.CouponDialog;
import com.cyvilix.zjr.widget.SelectParamPopupWindow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopCarActivity extends MvpActivity<ShopCarPresenter> implements ShopCarVP.View, SpecVP.View, CouponVP.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_moeny)
    TextView tvMoeny;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @Inject
    SpecPresenter mSpecPresenter;
    @Inject
    CouponPresenter mCouponPresenter;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private ShopCarAdapter shopCarAdapter;
    /**
     * Mirrors the all-select icon. The all-select button toggles it, and it is recomputed from
     * item state when the adapter reports a change.
     */
    private boolean isAll;
    /**
     * Sum of the quantities of the selected goods, not the number of distinct goods. Only heji
     * writes it, and the checkout label shows it.
     */
    private int selectedCount;
    private boolean isEdit;
    /**
     * Cart entry id saved by updateSpec and read when a new spec is submitted from showGoodsSpec,
     * so only one spec change can be pending at a time.
     */
    private String cid;
    private CouponDialog couponDialog;
    /**
     * Store id that the current couponDialog was built for; it is compared with storeId to decide
     * whether to rebuild the dialog.
     */
    private String couponStoreId;
    /**
     * Name and id of the store whose coupons were last requested. onReceive sets them before the
     * request, so showCoupon and updateList can use them.
     */
    private String storeName;
    private String storeId;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        // Injection must come before attachView because both presenter fields are null until
        // inject runs.
        getActivityComponent().inject(this);
        mSpecPresenter.attachView(this);
        mCouponPresenter.attachView(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("购物车");
        tvMenu.setText("编辑");
        tvMenu.setTextColor(getResources().getColor(R.color.white));
        tvMenu.setVisibility(View.VISIBLE);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the main presenter and reports item events back through the OnEditCall
        // set below.
        shopCarAdapter = new ShopCarAdapter(this, mPresenter);
        rvGoodsList.setAdapter(shopCarAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets only the icon right away; showCar clears the selections themselves when
                // the reloaded data arrives.
                Drawable drawable = getResources().getDrawable(R.drawable.ic_no_select);
                tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mPresenter.getShopCar();
            }
        });
        shopCarAdapter.setOnEditCall(new ShopCarAdapter.OnEditCall() {
            @Override
            public void collection(String id) {
                List<String> goodidList = new ArrayList<>();
                goodidList.add(id);
                mPresenter.addcollectionlist(goodidList);
            }

            @Override
            public void updateSpec(int groupPosition, int childPosition, String cid, String goodsId) {
                // Only the cart entry id is stored; the chosen spec is later submitted against it
                // in showGoodsSpec.
                ShopCarActivity.this.cid = cid;
                mSpecPresenter.getGoodsSpecList(goodsId);
            }

            @Override
            public void heji() {
                ShopCarActivity.this.heji();
            }

            @Override
            public void isAll() {
                // Recomputed from the items rather than toggled, because one item change can make
                // the whole cart selected or not.
                ShopCarActivity.this.isAll = ShopCarActivity.this.isAll();
                if (ShopCarActivity.this.isAll) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_select);
                    tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_no_select);
                    tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }

            @Override
            public void sonSelect(int groupPosition) {
                shopCarAdapter.setSelect(groupPosition, true);
            }

            @Override
            public void updateData() {
                mPresenter.getShopCar();
            }

            @Override
            public void onReceive(ShopCarBean shopCarBean) {
                // Saved before the request because showCoupon and updateList need them when the
                // coupon list comes back.
                storeName = shopCarBean.getStoreName();
                storeId = shopCarBean.getStoreId();
                mCouponPresenter.getStoreCouponList(shopCarBean.getStoreId(), UserManager.getUser().getUserInfo_ID());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the cart reflects any change made while the activity was
        // hidden.
        mPresenter.getShopCar();
    }

    /**
     * Returns true only when every store and every good in it is selected and at least one good
     * exists. It returns false at the first unselected store or good. An empty cart, or selected
     * stores with no goods, gives false because esAll is never set. Example: stores A (a1, a2) and
     * B (b1), all selected, give true; unselecting a2 returns false when the loop reaches a2.
     */
    private boolean isAll() {
        boolean esAll = false;
        for (ShopCarBean shopCarBean : shopCarAdapter.getDataSource()) {
            if (shopCarBean.isSelect()) {
                for (ShopCarBean.GoodsBean goodsBean : shopCarBean.getGoods()) {
                    if (goodsBean.isSelect()) {
                        esAll = true;
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        return esAll;
    }

    @Override
    public void showCar(List<ShopCarBean> car) {
        // An empty list shows the empty view but still runs the steps below, so the adapter is
        // emptied and the total drops to zero.
        if (car.size() == 0) {
            showEmpty();
        } else {
            vsEmpty.setVisibility(View.GONE);
            rvGoodsList.setVisibility(View.VISIBLE);
        }
        // Every reload then deselects all goods and resets the all-select flag, so selections made
        // before a refresh are dropped.
        shopCarAdapter.addFirstDataSet(car);
        refresh.finishRefresh(true);
        isAll = false;
        Drawable drawable = getResources().getDrawable(R.drawable.ic_no_select);
        tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        shopCarAdapter.allSelect(false);
        heji();
    }

    @Override
    public void updateData() {
        mPresenter.getShopCar();
    }

    @Override
    public void stateError() {
        // Only ends the refresh animation as failed; the list already shown stays in place.
        refresh.finishRefresh(false);
    }

    @OnClick({R.id.iv_back, R.id.tv_all_select, R.id.tv_menu, R.id.tv_collection, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collection:
                collection();
                break;
            case R.id.tv_all_select:
                // Toggles between selecting and clearing every item, then heji recomputes the
                // total and count.
                if (!isAll) {
                    isAll = true;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_select);
                    tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    shopCarAdapter.allSelect(true);
                } else {
                    isAll = false;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_no_select);
                    tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    shopCarAdapter.allSelect(false);
                }
                heji();
                break;
            case R.id.tv_menu:
                // Edit mode changes the bottom bar: the total is hidden, the collection button is
                // shown and the main button deletes instead of checking out. Leaving edit mode
                // restores the checkout label from the last selectedCount.
                if (shopCarAdapter != null) {
                    if (isEdit) {
                        isEdit = false;
                        tvMenu.setText("编辑");
                        shopCarAdapter.setEdit(false);
                        llTotal.setVisibility(View.VISIBLE);
                        tvCollection.setVisibility(View.GONE);
                        tvDelete.setText("结算(" + selectedCount + ")");
                    } else {
                        isEdit = true;
                        tvMenu.setText("完成");
                        shopCarAdapter.setEdit(true);
                        llTotal.setVisibility(View.GONE);
                        tvCollection.setVisibility(View.VISIBLE);
                        tvDelete.setText("删除");
                    }
                }
                break;
            case R.id.tv_delete:
                // The same button deletes in edit mode and checks out otherwise.
                if (isEdit) {
                    delete();
                } else {
                    buy();
                }
                break;
            default:
                break;
        }
    }

    public void collection() {
        // Gathers the Goods_ID of every selected good across all stores and sends them in one
        // request; with none selected it only shows a toast.
        List<String> goodidList = new ArrayList<>();
        for (ShopCarBean shopCarBean : shopCarAdapter.getDataSource()) {
            for (ShopCarBean.GoodsBean goodsBean : shopCarBean.getGoods()) {
                if (goodsBean.isSelect()) {
                    goodidList.add(goodsBean.getGoods_ID());
                }
            }
        }
        if (goodidList.size() > 0) {
            mPresenter.addcollectionlist(goodidList);
        } else {
            ToastUtils.showShort("未选中商品");
        }
    }

    public void delete() {
        // Uses BuyCar_ID, the cart entry id, rather than the goods id. The list is final because
        // the confirm listener reads it later, and deleting happens only after the user confirms.
        final List<String> carid = new ArrayList<>();
        for (ShopCarBean shopCarBean : shopCarAdapter.getDataSource()) {
            for (ShopCarBean.GoodsBean goodsBean : shopCarBean.getGoods()) {
                if (goodsBean.isSelect()) {
                    carid.add(goodsBean.getBuyCar_ID());
                }
            }
        }
        if (carid.size() > 0) {
            new AlertDialog(this).builder().setCancelable(true).setTitle("提示")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.deleteCars(carid);
                }
            }).setMsg("确定要删除吗?").show();
        } else {
            ToastUtils.showShort("未选中商品");
        }
    }

    public void buy() {
        // Builds the order from the selected stores. Each selected store bean has its goods list
        // replaced by its selected goods, and the list goes to ConfirmOrderActivity with the
        // displayed total text.
        List<ShopCarBean> newBeans = new ArrayList<>();
        for (ShopCarBean shopCarBean : shopCarAdapter.getDataSource()) {
            if (shopCarBean.isSelect()) {
                List<ShopCarBean.GoodsBean> goods = new ArrayList<>();
                for (ShopCarBean.GoodsBean goodsBean : shopCarBean.getGoods()) {
                    if (goodsBean.isSelect()) {
                        goods.add(goodsBean);
                    }
                    shopCarBean.setGoods(goods);
                }
                newBeans.add(shopCarBean);
            }
        }
        // The guard uses selectedCount from the last heji call, not newBeans, so the checkout
        // check depends on heji having run after the last selection change.
        if (selectedCount > 0) {
            ConfirmOrderActivity.start(this, newBeans, tvMoeny.getText().toString());
        } else {
            ToastUtils.showShort("未选中任何商品");
        }
    }

    /**
     * 合计
     */
    private void heji() {
        // The total is the sum of price times quantity over the selected goods, plus only the
        // largest delivery fee among them. Example: a good at 10 with quantity 2 and fee 5, plus
        // one at 3 with quantity 1 and fee 8, gives 23 + 8 = 31, and selectedCount becomes 3.
        double count = 0;
        double sPrice = 0;
        selectedCount = 0;
        for (ShopCarBean shopCarBean : shopCarAdapter.getDataSource()) {
            for (ShopCarBean.GoodsBean goodsBean : shopCarBean.getGoods()) {
                if (goodsBean.isSelect()) {
                    count += goodsBean.getGoodsPrice_Price() * goodsBean.getBuyCar_Num();
                    selectedCount += goodsBean.getBuyCar_Num();
                    if (sPrice < goodsBean.getDeliveryMoney()) {
                        sPrice = goodsBean.getDeliveryMoney();
                    }
                }
            }
        }
        MoneyUtils.showRMB(false, tvMoeny, count + sPrice);
        // The bottom button label is refreshed here too, so it stays correct in whichever mode is
        // active.
        if (isEdit) {
            tvDelete.setText("删除");
        } else {
            tvDelete.setText("结算(" + selectedCount + ")");
        }
    }

    @Override
    public void showEmpty() {
        // A ViewStub loses its parent once inflated, so the empty layout is inflated and set up
        // only on the first empty result; later calls only toggle visibility.
        if (vsEmpty.getParent() != null) {
            View view = vsEmpty.inflate();
            ImageView ivEmpty = view.findViewById(R.id.img_empty);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            ivEmpty.setImageResource(R.drawable.ic_order_empty);
            tvEmpty.setVisibility(View.GONE);
        }
        vsEmpty.setVisibility(View.VISIBLE);
        rvGoodsList.setVisibility(View.GONE);
    }

    @Override
    public void showGoodsSpec(SpecBean bean) {
        // A new popup is created for each fetched spec list; only its onBuy callback acts.
        SelectParamPopupWindow selectParamPopupWindow = new SelectParamPopupWindow(this, "", bean, 0);
        selectParamPopupWindow.showPop(getWindow().getDecorView(), this);
        selectParamPopupWindow.setOnCancelListener(new SelectParamPopupWindow.OnCancelListener() {
            @Override
            public void onAddCar(String goodsName, String specName, int num) {

            }

            @Override
            public void onBuy(OrderBeanReq req) {
                // Replaces the spec of the cart entry whose id updateSpec stored in cid.
                mPresenter.updatecar(cid, UserManager.getUser().getUserInfo_ID(), req.getGoodsId(), req.getPriceId());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches the two presenters attached in initInject; the null checks cover the case where
        // injection never ran.
        if (mSpecPresenter != null) {
            mSpecPresenter.datachView();
        }
        if (mCouponPresenter != null) {
            mCouponPresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    public void showCouponList(List listBeans, int totalPage) {

    }

    @Override
    public void showCoupon(List<CouponBean.CouponListBean> listBeans) {
        // The dialog is built once per store. Later calls for the same store only swap its coupon
        // list.
        if (couponDialog == null || !TextUtils.equals(storeId, couponStoreId)) {
            // Records which store this dialog belongs to, so a later list for the same store takes
            // the update branch.
            couponStoreId = storeId;
            CouponBean couponBean = new CouponBean();
            couponBean.setCompanyName(storeName);
            couponBean.setCouponList(listBeans);
            couponDialog = new CouponDialog(this, couponBean, new CouponDialog.OnReceiveListener() {
                @Override
                public void onReceive(CouponBean.CouponListBean bean) {
                    // Claims one coupon for the current user.
                    mCouponPresenter.receiveCoupon(bean.getId(), UserManager.getUser().getUserInfo_ID());
                }
            });
        } else {
            couponDialog.updateData(listBeans);
        }
        // Runs in both branches, so each coupon list result brings up the dialog.
        couponDialog.show();
    }

    @Override
    public void updateList() {
        // Requests the coupons again for the store recorded by onReceive. Because that id matches
        // couponStoreId, showCoupon then only refreshes the open dialog's list.
        mCouponPresenter.getStoreCouponList(storeId, UserManager.getUser().getUserInfo_ID());
    }

    @Override
    public void loadMore(List listBeans, int page) {

    }
}
