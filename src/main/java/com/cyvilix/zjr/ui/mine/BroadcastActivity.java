/*
 * Lists broadcast notices in a pull-to-refresh RecyclerView fed by NoticePresenter. The first load
 * and each refresh call getMessageNotice(true), and each load-more calls getMessageNotice(false).
 * showData hands a first page to the adapter and switches the empty placeholder, while loadMore
 * appends a further page. The menu text toggles an edit mode that shows the bottom edit bar and
 * informs BroadcastAdapter, and the select-all control marks every loaded notice.
 */
package com.cyvilix.zjr.ui.mine;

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
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpActivity;
import com.cyvilix.zjr.model.bean.NoticeListBean;
import com.cyvilix.zjr.presener.user.NoticePresenter;
import com.cyvilix.zjr.presener.user.vp.NoticeVP;
import com.cyvilix.zjr.ui.mine.adapter.BroadcastAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

public class BroadcastActivity extends MvpActivity<NoticePresenter> implements NoticeVP.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_all_select)
    TextView tvAllSelect;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    private BroadcastAdapter mBroadcastAdapter;


    /**
     * True while edit mode is on; only the menu click changes it, and each change is passed to the
     * adapter.
     */
    private boolean isEdit;

    public static void start(Context context) {
        Intent starter = new Intent(context, BroadcastActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_instation;

    }

    @Override
    protected void initViewData() {

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("广播消息");
        tvMenu.setVisibility(View.GONE);

        mBroadcastAdapter = new BroadcastAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mBroadcastAdapter);
        // The first page is requested right away. A refresh repeats the same call, and load-more
        // asks for a further page by passing false.
        mPresenter.getMessageNotice(true);


        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getMessageNotice(true));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getMessageNotice(false));

    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_all_select, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:

                // Each tap flips the mode. For example, the first tap sets isEdit true, shows
                // llEdit and changes the label, and the second tap reverses all three.
                if (isEdit) {
                    isEdit = false;
                    llEdit.setVisibility(View.GONE);
                    tvMenu.setText("编辑");
                } else {
                    isEdit = true;
                    llEdit.setVisibility(View.VISIBLE);
                    tvMenu.setText("完成");
                }

                mBroadcastAdapter.setEdit(isEdit);

                break;

            case R.id.tv_all_select:
                // The control's selected state is flipped first and then copied to every notice
                // the adapter holds, so one tap selects all notices and the next tap clears them.
                view.setSelected(!view.isSelected());
                // This null check comes after the state flip, so the control still toggles even
                // when no adapter exists.
                if (mBroadcastAdapter == null) {
                    return;
                }
                for (NoticeListBean bean : mBroadcastAdapter.getDataSource()) {
                    bean.setSlece(view.isSelected());
                }
                mBroadcastAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void stateError() {

        // Both the load-more and refresh indicators are ended as failed, since the error can come
        // from either kind of request.
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);

    }

    @Override
    public void showData(List<NoticeListBean> data) {
        refresh.finishRefresh(true);

        // An empty first page shows the placeholder from vsEmpty and hides the list; otherwise the
        // placeholder is turned off and the list is shown.
        if (data.size() == 0) {
            EmptyListUtils.loadEmpty(true, "暂无数据", R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        } else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The data is handed to the adapter even when it is empty.
        mBroadcastAdapter.addFirstDataSet(data);
    }

    @Override
    public void loadMore(List<NoticeListBean> data) {

        // Only the load-more indicator is ended here; the empty placeholder is not re-checked for
        // appended pages.
        refresh.finishLoadMore(true);
        mBroadcastAdapter.addMoreDataSet(data);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
