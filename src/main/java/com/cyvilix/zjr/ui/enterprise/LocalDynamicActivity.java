/*
 * Shows posts near an address in a pull-to-refresh list and lets the user pick another province,
 * city and district to search. The address starts as the stored user address. Every search,
 * refresh and load-more calls DynamicPresenter.searchBlogbyAddress with the current address. Fresh
 * results arrive in showData and further pages in loadMore. Province data for the picker is read
 * from the city.json asset into list during initViewData, so the picker relies on initCity having
 * run.
 */
package com.cyvilix.zjr.ui.enterprise;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.DynamicCommentBean;
import com.cyvilix.zjr.model.bean.DynamicDetailsBean;
import com.cyvilix.zjr.model.bean.LocalDynamicBean;
import com.cyvilix.zjr.presener.dynamic.DynamicPresenter;
import com.cyvilix.zjr.presener.dynamic.vp.DynamicVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.enterprise.adapter.LocalDynamicAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LocalDynamicActivity extends MvpActivity<DynamicPresenter> implements DynamicVP.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_a)
    TextView tvA;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, LocalDynamicActivity.class);
        mContext.startActivity(intent);
    }

    private LocalDynamicAdapter localDynamicAdapter;
    /**
     * Province tree parsed from city.json; stays null if reading the asset throws IOException.
     */
    private ArrayList<Province> list;
    /**
     * The address searched: the user's stored address until the picker sets another.
     */
    private String address;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_local_dynamic;
    }


    @Override
    protected void initViewData() {
        tvTitle.setText("本地动态");
        tvTitle.setVisibility(View.VISIBLE);
        localDynamicAdapter = new LocalDynamicAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(localDynamicAdapter);

        address = UserManager.getUser().getAddressInfo();
        // The first search and pull-to-refresh pass true, and load-more passes false, always with
        // the current address, so a picked address also governs later pages.
        mPresenter.searchBlogbyAddress(address, true);
        refresh.setOnRefreshListener(refreshI -> {
            mPresenter.searchBlogbyAddress(address, true);
        });
        refresh.setOnLoadMoreListener(refreshI -> {
            mPresenter.searchBlogbyAddress(address, false);
        });

        initCity();
    }

    private void initCity() {
        BufferedReader reader = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(
                    getAssets().open("city.json"), "UTF-8");
            reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined without separators, which JSON tolerates because newlines between
            // tokens are only whitespace.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            // Closing here and again in finally does no harm, because a second close on these
            // readers has no effect.
            reader.close();
            inputStreamReader.close();
            // list is assigned only after the whole file has been read.
            list = new ArrayList<Province>();
            list.addAll(JSON.parseArray(sb.toString(), Province.class));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showAddressPicker() {
        AddressPicker picker = new AddressPicker(this, list);
        picker.setShadowVisible(true);
        picker.setTextSizeAutoFit(false);
        // The wheels open on a fixed default selection, not on the current address.
        picker.setSelectedItem("北京市", "北京市", "东城区");
        picker.setOnAddressPickListener((province, city, county) -> {
            tvP.setText(province.getAreaName());
            tvC.setText(city.getAreaName());
            tvA.setText(county.getAreaName());
            // Parts are joined with single spaces, e.g. A, B and C become "A B C"; this string
            // drives this search and every later refresh and load-more.
            address = province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName();
            mPresenter.searchBlogbyAddress(address, true);
        });
        picker.show();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void stateError() {
        // Both finishers are called because the failed request may have been either a refresh or a
        // load-more.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showDynamicCommentList(List<DynamicCommentBean> dataList) {

    }

    @Override
    public void loadMoreDynamicCommentList(List<DynamicCommentBean> dataList) {

    }

    @Override
    public void showData(List<LocalDynamicBean> dataList) {
        // The refresh indicator is finished on every fresh result, including an empty one.
        refresh.finishRefresh(true);
        if (dataList.size() == 0) {
            // An empty result shows the empty stub and hides the list, and a non-empty one
            // reverses both.
            EmptyListUtils.loadEmpty(true, "暂无订单", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);

        }
        localDynamicAdapter.addFirstDataSet(dataList);
    }

    @Override
    public void loadMore(List<LocalDynamicBean> dataList) {
        // Ends the load-more indicator whether or not the page had items.
        refresh.finishLoadMore(true);
        localDynamicAdapter.addMoreDataSet(dataList);
    }

    @Override
    public void submitpraiseSuccess(int position) {

    }

    @Override
    public void replySuccess() {

    }

    @Override
    public void showDynamicDetails(DynamicDetailsBean isSuccess) {

    }

    @Override
    public void followSuccess() {

    }

    @OnClick({R.id.iv_back, R.id.tv_c, R.id.tv_a, R.id.tv_p})
    public void onViewClicked(View view) {
        // Each of the three address labels opens the same picker.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_p:
            case R.id.tv_c:
            case R.id.tv_a:
                showAddressPicker();
                break;
        }
    }
}
