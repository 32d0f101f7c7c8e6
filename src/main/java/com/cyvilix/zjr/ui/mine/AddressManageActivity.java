/*
 * Lists the user's delivery addresses through AddressPresenter. getAddressList is called on first
 * setup and again from onRestart and updateList, and each answer arrives in showAddress, which
 * toggles the empty view and hands the rows to the adapter. The inner adapter binds one row per
 * address and turns each row's three actions into presenter calls (setDefault, addressDelete) or a
 * launch of AddAddressActivity. The adapter is an inner class so that its listeners can reach
 * mPresenter.
 */
package com.cyvilix.zjr.ui.mine;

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

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.AddressBean;
import com.cyvilix.zjr.presener.user.AddressPresenter;
import com.cyvilix.zjr.presener.user.vp.AddressVp;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.List;

/**
 * 收货地址: the user's delivery addresses. Each row can be made the default, edited or deleted; the
 * title bar's 新增 adds one. AddAddressActivity closes itself after saving, so the list reloads
 * whenever this screen comes back to the front.
 */
public class AddressManageActivity extends MvpActivity<AddressPresenter> implements AddressVp.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    /**
     * Created in initViewData and reused for every reload.
     */
    private AddressAdapter mAddressAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("收货地址");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("新增");
        // The adapter is attached before the first request, so the first answer finds it already
        // in place.
        mAddressAdapter = new AddressAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAddressAdapter);
        mPresenter.getAddressList();
    }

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
                // Started without an address, unlike the edit action in the rows, which passes the
                // row's AddressBean.
                AddAddressActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddress(List<AddressBean> address) {
        // The first argument is true only for an empty list; the rows are passed to the adapter in
        // both cases.
        EmptyListUtils.showList(address.size() == 0, "暂无收货地址", vsEmpty, recyclerView);
        mAddressAdapter.addFirstDataSet(address);
    }

    /**
     * A default was set or an address deleted: the list is fetched again.
     */
    @Override
    public void updateList() {
        mPresenter.getAddressList();
    }

    @Override
    public void stateError() {

    }

    class AddressAdapter extends BaseAdapter<AddressBean> {

        AddressAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemViewLayoutId(int viewType, AddressBean item) {
            return R.layout.item_address;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, AddressBean item, int position) {
            // A value of 1 marks the default address; any other value is treated as not default.
            boolean isDefault = item.getAddress_IsDefault() == 1;
            // The address line joins province, city, region and detail with no separator, so 广东省 +
            // 深圳市 + 南山区 + 科技路1号 gives 广东省深圳市南山区科技路1号.
            holder.setText(R.id.tv_name, item.getAddress_Name())
                    .setText(R.id.tv_phone, item.getAddress_Mobile())
                    .setText(R.id.tv_address, item.getProviceName() + item.getCityName() + item.getRegionName()
                            + item.getAddress_Detail())
                    .setText(R.id.tv_default, isDefault ? "默认地址" : "设为默认");
            // The selected flag marks the default row's label.
            holder.getView(R.id.tv_default).setSelected(isDefault);
            holder.setOnClickListener(R.id.tv_default, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the label on the row that is already the default does nothing.
                    if (!isDefault) {
                        // The user id goes first: it is the first query value of api/address/setdefault.
                        mPresenter.setDefault(UserManager.getUser().getUserInfo_ID(), item.getAddress_ID());
                    }
                }
            });
            holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddAddressActivity.start(getContext(), item);
                }
            });
            holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion waits for the positive button; the negative button's listener does
                    // nothing.
                    new AlertDialog(getContext()).builder()
                            .setTitle("提示")
                            .setMsg("确定要删除吗？")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            })
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPresenter.addressDelete(item.getAddress_ID());
                                }
                            }).show();
                }
            });
            // Receives the divider id, this row's position and the current row count.
            holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
        }
    }
}
