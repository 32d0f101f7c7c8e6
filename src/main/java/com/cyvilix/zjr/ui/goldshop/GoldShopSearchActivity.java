/*
 * Searches gold listings by the text in the search box and shows them as a paged list with
 * pull-to-refresh and load-more. Each request sends the trimmed search text and a flag. The flag
 * is true for the first load, a refresh, a search or a reload, and false only for load-more. The
 * presenter answers through showData for first-page requests and through loadMore for more pages.
 * A second presenter, for payment, is injected beside the main one; it is attached in initInject
 * and detached in onDestroy. A buy tap stores the listing and submits an order, and submitS then
 * decides what follows.
 */
package com.cyvilix.zjr.ui.goldshop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.BaseBean;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.presener.goldshop.GoldListPresenter;
import com.cyvilix.zjr.presener.goldshop.PayPresenter;
import com.cyvilix.zjr.presener.goldshop.vp.GoldListVP;
import com.cyvilix.zjr.presener.goldshop.vp.PayVP;
import com.cyvilix.zjr.ui.goldshop.adapter.GoldShopListAdapter;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

public class GoldShopSearchActivity extends MvpActivity<GoldListPresenter> implements GoldListVP.View, PayVP.View {

    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private GoldShopListAdapter goldShopListAdapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, GoldShopSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViewData() {
        // The first request goes out before the adapter is created, using whatever text the box
        // holds at this point.
        mPresenter.getgoldlist(true, etSearchText.getText().toString().trim());


        goldShopListAdapter = new GoldShopListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(goldShopListAdapter);
        goldShopListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object o, int position) {
                // The adapter hands back a plain Object, so its items must be GoldListBean for
                // this cast; the row's id opens the detail screen.
                GoldShopListBean.GoldListBean item = (GoldShopListBean.GoldListBean) o;
                GoldShopDetailsActivity.start(GoldShopSearchActivity.this, item.getId());
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getgoldlist(true, etSearchText.getText().toString().trim());
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getgoldlist(false, etSearchText.getText().toString().trim());
            }
        });
        etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the request so it does not cover the reloaded
                    // list.
                    KeyboardUtils.hideKeyBoard(getApplicationContext(), v);
                    mPresenter.getgoldlist(true, etSearchText.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        goldShopListAdapter.setOnGoldPayClickListener(new GoldShopListAdapter.OnGoldPayClickListener() {
            @Override
            public void onGoldPay(GoldShopListBean.GoldListBean goldListBean) {
                // The tapped listing is stored because submitS, reached only after the order
                // reply, needs its type and price.
                GoldShopSearchActivity.this.goldListBean = goldListBean;
                payPresenter.submitgoldorder(goldListBean.getId());
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gold_shop_search;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void stateError() {
        // Both indicators are told to finish with failure, because the error may follow either a
        // refresh or a load-more.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showData(List<GoldShopListBean.GoldListBean> list) {
        // An empty result shows the empty-view stub and hides the list. The empty list is still
        // passed to addFirstDataSet below.
        if (list.size() == 0) {
            showEmpty(true, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            showEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        refresh.finishRefresh(true);
        goldShopListAdapter.addFirstDataSet(list);
    }

    @Override
    public void loadMore(List<GoldShopListBean.GoldListBean> list) {
        // A page from load-more is appended through addMoreDataSet, and the footer indicator stops
        // with success.
        refresh.finishLoadMore(true);
        goldShopListAdapter.addMoreDataSet(list);
    }

    /**
     * This field is filled by the activity's members injector, not by the base class; it stays
     * package-visible for that assignment.
     */
    @Inject
    PayPresenter payPresenter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attached right after injection, so payment replies can reach payS and submitS.
        if (payPresenter != null) {
            payPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (payPresenter != null) {
            // Detached before super.onDestroy, so no payment reply is sent to a destroyed
            // activity.
            payPresenter.datachView();
        }
        super.onDestroy();
    }

    @Override
    public void payS(BaseBean baseBean) {

    }

    private GoldShopListBean.GoldListBean goldListBean;

    @Override
    public void submitS(String orderID) {
        // For type 0 the pay screen opens with the order just submitted and the formatted price.
        // Other types reload the first page.
        if (goldListBean.getType() == 0) {
            GoldPayActivity.start(GoldShopSearchActivity.this, orderID, StringUtil.mString(goldListBean.getPrice()));
        } else {
            mPresenter.getgoldlist(true, etSearchText.getText().toString().trim());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 triggers autoRefresh, which runs the refresh listener and so reloads
        // the first page.
        if (requestCode == 101) {
            refresh.autoRefresh();
        }
    }
}
