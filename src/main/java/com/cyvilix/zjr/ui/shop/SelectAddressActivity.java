/*
 * Every load asks AddressPresenter.getAddressList for the whole list, and showAddress passes the
 * answer to showFirst. Loads come from req, from updateList and from onRestart. Load-more is
 * switched off, so the isRefresh flag from the base is ignored. The nested AddressAdapter draws
 * each row from an AddressBean.
 */
package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseListActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.eventbus.AddressEvent;
import com.cyvilix.zjr.model.bean.AddressBean;
import com.cyvilix.zjr.presener.user.AddressPresenter;
import com.cyvilix.zjr.presener.user.vp.AddressVp;
import com.cyvilix.zjr.ui.mine.AddAddressActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Picks the delivery address of an order from the user's addresses; "新增" adds one. The choice
 * goes back to ConfirmOrderActivity as an AddressEvent ORDER_SELECT_ADDRESS carrying the
 * AddressBean, and the screen closes.
 */
public class SelectAddressActivity extends BaseListActivity<AddressPresenter, AddressBean> implements AddressVp.View {
    /**
     * Title-bar button; initViewData shows it and labels it 新增, and a tap opens
     * AddAddressActivity.
     */
    @BindView(R.id.tv_menu)
    TextView tvMenu;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("新增");
        AddressAdapter adapter = new AddressAdapter(this);
        adapter.setOnItemClickListener((view, data, position) -> {
            // The event carries the whole AddressBean and the screen finishes right after posting,
            // so the receiver must already be registered when the tap happens.
            EventBus.getDefault().post(new AddressEvent().setEventType(AddressEvent.ORDER_SELECT_ADDRESS).setData(data));
            finish();
        });
        // One page holds every address.
        refresh.setEnableLoadMore(false);
        initList("选择收货地址", adapter);
    }

    @Override
    protected void req(boolean isRefresh) {
        // isRefresh is not used: every request reloads the full list.
        mPresenter.getAddressList();
    }

    /**
     * Back from adding an address: the list shows it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on return from any screen stacked above this one, not only AddAddressActivity, so
        // the list reloads each time.
        mPresenter.getAddressList();
    }

    @OnClick(R.id.tv_menu)
    public void onMenuClicked() {
        AddAddressActivity.start(this);
    }

    @Override
    public void showAddress(List<AddressBean> address) {
        showFirst(address, "暂无收货地址");
    }

    @Override
    public void updateList() {
        // Reloads the full list whenever the view is told to update.
        mPresenter.getAddressList();
    }

    private static class AddressAdapter extends BaseAdapter<AddressBean> {

        AddressAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemViewLayoutId(int position, AddressBean item) {
            return R.layout.item_select_address;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, AddressBean item, int position) {
            // The address text comes from ConfirmOrderActivity.fullAddress, so it matches the
            // order screen. The default tag shows only when Address_IsDefault equals 1.
            holder.setText(R.id.tv_name, item.getAddress_Name())
                    .setText(R.id.tv_phone, item.getAddress_Mobile())
                    .setText(R.id.tv_address, ConfirmOrderActivity.fullAddress(item))
                    .setVisible(R.id.tv_default, item.getAddress_IsDefault() == 1);
            // Position and list size let the holder treat the divider of the last row differently.
            holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
        }
    }
}
