/*
 * Lists gold trade listings of one type and reloads them on resume, when unhidden, on a matching
 * PageUpdateEvent, after a request-code-101 result, and after an order is placed on a non-type-0
 * listing. A row tap opens the listing details. The pay button stores the listing in goldListBean
 * and submits an order through payPresenter. When submitS is called back, it reads that stored
 * listing to decide between opening GoldPayActivity and reloading. payPresenter is attached in
 * initInject and detached in onDestroyView, and the EventBus subscription spans initViewData to
 * onDestroyView.
 */
package com.cyvilix.zjr.ui.goldshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.presener.goldshop.GoldShopPresenter;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.GoldShopVP;
import com.cyvilix.zjr.presener.goldshop.vp.PayVP;
import com.cyvilix.zjr.ui.goldshop.GoldPayActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopDetailsActivity;
import com.cyvilix.zjr.ui.goldshop.adapter.GoldShopListAdapter;
import com.cyvilix.zjr.ui.goldshop.event.PageUpdateEvent;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoldShopAllFragment extends MvpFragment<GoldShopPresenter> implements GoldShopVP.View, PayVP.View {

    @Inject
    PayPresenter payPresenter;
    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_goldshop_all;
    }




    /**
     * type chooses which listings the presenter loads; index is compared with PageUpdateEvent.page
     * to decide whether an event concerns this page.
     */
    public static GoldShopAllFragment newInstance(int type, int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("index", index);
        GoldShopAllFragment goldShopAllFragment = new GoldShopAllFragment();
        goldShopAllFragment.setArguments(bundle);
        return goldShopAllFragment;
    }


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;


    private int type;


    private int index;

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getGoldIndex(type, true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            if (mPresenter != null) {
                mPresenter.getGoldIndex(type, true);
            }
        }

    }

    @Override
    protected void initViewData() {
        // Registered with each view; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        // Without arguments, both type and index stay 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            index = getArguments().getInt("index");
        }
        mPresenter.getGoldIndex(type, true);

        goldShopListAdapter = new GoldShopListAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(goldShopListAdapter);
        // Kept hidden until showData chooses between the list and the empty placeholder.
        rvList.setVisibility(View.GONE);


        goldShopListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object o, int position) {
                GoldShopListBean.GoldListBean goldListBean=(GoldShopListBean.GoldListBean)o;
                GoldShopDetailsActivity.start(getContext(),goldListBean.getId());
            }
        });
        goldShopListAdapter.setOnGoldPayClickListener(new GoldShopListAdapter.OnGoldPayClickListener() {
            @Override
            public void onGoldPay(GoldShopListBean.GoldListBean goldListBean) {
                // Remembered so that submitS, which receives only the order data, knows which
                // listing the order was placed on.
                GoldShopAllFragment.this.goldListBean=goldListBean;
                payPresenter.submitgoldorder(goldListBean.getId());
            }
        });




    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PageUpdateEvent event) {
        // Events for other pages are ignored. For example, an event with page 2 reloads only the
        // instance created with index 2.
        if (index == event.getPage()) {
            mPresenter.getGoldIndex(type, event.isR);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        // Must run after inject, because payPresenter is null until then.
        payPresenter.attachView(this);
    }

    /**
     * 显示金币列表数据
     *
     * @param data
     */
    @Override
    public void showData(GoldShopListBean data) {

        // An empty list shows the ViewStub placeholder and hides the list. The data is still
        // passed to the adapter in both cases.
        if (data.getGoldList().size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无数据", R.drawable.ic_order_empty, vsEmpty);
            rvList.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            rvList.setVisibility(View.VISIBLE);
        }

        goldShopListAdapter.addFirstDataSet(data.getGoldList());
    }


    private GoldShopListAdapter goldShopListAdapter;

    @Override
    public void loadMore(List<GoldShopListBean.GoldListBean> data) {
        // Appends the next page to the rows already shown.
        goldShopListAdapter.addMoreDataSet(data);
    }


    @Override
    public void stateError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus and detaches payPresenter before the view goes away, pairing
        // with the register in initViewData and the attach in initInject.
        EventBus.getDefault().unregister(this);
        if (payPresenter != null) {
            payPresenter.datachView();
        }
        super.onDestroyView();
    }

    /**
     * 下单成功回调
     * @param data
     */
    @Override
    public void submitS(String data) {
        // Relies on goldListBean having been set by onGoldPay before the order was submitted.
        // Ordering a type 0 listing (a sell offer) opens payment with the returned order data and
        // the formatted price; any other type reloads the list.
        if (goldListBean.getType()==0){
            GoldPayActivity.start(GoldShopAllFragment.this,data, StringUtil.mString(goldListBean.getPrice()));
        }else {
            mPresenter.getGoldIndex(type, true);
        }
    }

    /**
     * 支付成功回调
     * @param data
     */
    @Override
    public void payS(BaseBean data) {
        ToastUtils.showToast("支付完成");
    }
    private GoldShopListBean.GoldListBean goldListBean;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 101 reloads the list, whatever resultCode is.
        if (requestCode==101){
            mPresenter.getGoldIndex(type, true);
        }

    }
}
