/*
 * Shows the user's advert list with pull-to-refresh, load-more and an edit mode for selecting and
 * deleting entries. initViewData wires the adapter and refresh listeners and asks AdvertPresenter
 * for the first page. Results come back through the AdvertVP.View callbacks, which stop the
 * refresh spinners and hand the rows to the adapter. The menu button flips isEdit, which swaps the
 * add button for the select-all and delete bar. Deletions are confirmed in a dialog and followed
 * by a full reload, and returning from ReleaseAdvertActivity with RESULT_CODE also reloads the
 * list.
 */
package com.cyvilix.zjr.ui.advert;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.BillBoardListBean;
import com.cyvilix.zjr.model.bean.BillBoardLocationBean;
import com.cyvilix.zjr.presener.advert.AdvertPresenter;
import com.cyvilix.zjr.presener.advert.vp.AdvertVP;
import com.cyvilix.zjr.ui.advert.adapter.AdvertAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AdvertListActivity extends MvpActivity<AdvertPresenter> implements AdvertVP.View {
    /**
     * Request code that ReleaseAdvertActivity.start uses when it launches for a result;
     * onActivityResult compares against it before reloading.
     */
    static final int REQUEST_CODE_PUBLIC = 103;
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
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_add_advert)
    TextView tvAddAdvert;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    /**
     * True while the edit bar is shown. It starts false, so the screen opens in normal mode, and
     * only the menu button flips it.
     */
    private boolean isEdit;
    private AdvertAdapter advertAdapter;

    /**
     * Plain launch with no result expected, so any Context will do.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AdvertListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_advert_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("广告投放");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("编辑");
        advertAdapter = new AdvertAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(advertAdapter);
        // Passing true asks for the first page; the same call runs on pull-to-refresh, while
        // load-more passes false.
        mPresenter.getBannerBillBoardList(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBannerBillBoardList(true);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getBannerBillBoardList(false);
            }
        });
        // Keeps the select-all button's selected state in step whenever the adapter reports
        // whether every item is selected.
        advertAdapter.setOnIsAllSelectListener(new AdvertAdapter.OnIsAllSelectListener() {
            @Override
            public void onIsAllSelect(boolean isAllSelect) {
                tvAllSelect.setSelected(isAllSelect);
            }
        });
    }


    @Override
    public void stateError() {
        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load-more; false marks the attempt as failed.
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showBillBoardList(List<BillBoardListBean> billBoardListBeans) {
        refresh.finishRefresh(true);
        // An empty result shows the empty-state stub and hides the list; in both branches the list
        // is still passed to addFirstDataSet.
        if (billBoardListBeans.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无数据", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        advertAdapter.addFirstDataSet(billBoardListBeans);
    }

    @Override
    public void showBillBoardLocation(List<BillBoardLocationBean> billBoardListBeans) {

    }

    @Override
    public void submitS() {

    }

    @Override
    public void deleteS() {
        // After a delete, the first page is requested again rather than rows being removed
        // locally.
        mPresenter.getBannerBillBoardList(true);
    }

    @Override
    public void loadMoreBillBoardList(List<BillBoardListBean> billBoardListBeans) {
        // Rows are appended through addMoreDataSet; the empty-state view is not touched on this
        // path.
        refresh.finishLoadMore(true);
        advertAdapter.addMoreDataSet(billBoardListBeans);
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_add_advert, R.id.tv_all_select,
            R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //添加广告
            case R.id.tv_add_advert:
                ReleaseAdvertActivity.start(this);
                break;
            //编辑
            case R.id.tv_menu:
                if (isEdit) {
                    isEdit = false;
                    llEdit.setVisibility(View.GONE);
                    tvAddAdvert.setVisibility(View.VISIBLE);
                    tvMenu.setText("编辑");
                } else {
                    isEdit = true;
                    tvMenu.setText("完成");
                    llEdit.setVisibility(View.VISIBLE);
                    tvAddAdvert.setVisibility(View.GONE);

                }
                // Edit mode reaches the adapter only when it has rows; with an empty list only the
                // bottom bar and the menu label change.
                if (advertAdapter.getDataSource().size()>0){
                    advertAdapter.setEdit(isEdit);
                }
                break;
            //全选
            case R.id.tv_all_select:
                // The button's own selected flag is toggled first and then copied onto every item,
                // so one tap selects all and the next clears all; notifyDataSetChanged then
                // redraws the rows.
                view.setSelected(!view.isSelected());
                for (BillBoardListBean answerBean : advertAdapter.getDataSource()) {
                    answerBean.setSelece(view.isSelected());
                }
                advertAdapter.notifyDataSetChanged();
                break;
            //删除
            case R.id.tv_delete:
                // Collects the ids of every selected item; with none selected the user gets a
                // toast and no dialog is shown.
                List<String> bannerIds = new ArrayList<>();
                for (BillBoardListBean answerBean : advertAdapter.getDataSource()) {
                    if (answerBean.isSelece()) {
                        bannerIds.add(answerBean.getBanner_ID());
                    }
                }
                if (bannerIds.size() == 0) {
                    ToastUtils.showToast("请选择要删除的广告");
                    return;
                }
                new AlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("确定要删除吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener captures bannerIds; deleteS reloads the list when the
                        // presenter calls it.
                        mPresenter.deleteBillBoard(bannerIds);
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, and ReleaseAdvertActivity sets RESULT_CODE only in submitS, so
        // backing out of that screen causes no reload.
        if (requestCode == REQUEST_CODE_PUBLIC && resultCode == ReleaseAdvertActivity.RESULT_CODE) {
            mPresenter.getBannerBillBoardList(true);
        }
    }
}
