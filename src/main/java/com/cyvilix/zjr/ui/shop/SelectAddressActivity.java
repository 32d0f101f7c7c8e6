package com.cyvilix.zjr.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.eventbus.AddressEvent;
import com.cyvilix.zjr.model.bean.AddressBean;
import com.cyvilix.zjr.presener.user.AddressPresenter;
import com.cyvilix.zjr.presener.user.vp.AddressVp;
import com.cyvilix.zjr.ui.mine.AddAddressActivity;
import com.cyvilix.zjr.utils.EmptyListUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Picks the delivery address of an order from the user's addresses; "新增" adds one. The choice
 * goes back to ConfirmOrderActivity as an AddressEvent ORDER_SELECT_ADDRESS carrying the
 * AddressBean, and the screen closes.
 */
public class SelectAddressActivity extends MvpActivity<AddressPresenter> implements AddressVp.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private AddressAdapter mAddressAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择收货地址");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("新增");
        mAddressAdapter = new AddressAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener((view, data, position) -> {
            EventBus.getDefault().post(new AddressEvent().setEventType(AddressEvent.ORDER_SELECT_ADDRESS).setData(data));
            finish();
        });
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getAddressList());
        mPresenter.getAddressList();
    }

    /**
     * Back from adding an address: the list shows it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getAddressList();
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                AddAddressActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddress(List<AddressBean> address) {
        refresh.finishRefresh(true);
        boolean empty = address == null || address.isEmpty();
        if (empty) {
            EmptyListUtils.loadEmpty(true, "暂无收货地址", R.drawable.ic_order_empty, vsEmpty);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
        }
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mAddressAdapter.addFirstDataSet(address);
    }

    @Override
    public void updateList() {
        mPresenter.getAddressList();
    }

    @Override
    public void stateError() {
        refresh.finishRefresh(false);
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
            holder.setText(R.id.tv_name, item.getAddress_Name())
                    .setText(R.id.tv_phone, item.getAddress_Mobile())
                    .setText(R.id.tv_address, ConfirmOrderActivity.fullAddress(item))
                    .setVisible(R.id.tv_default, item.getAddress_IsDefault() == 1);
            holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
        }
    }
}
