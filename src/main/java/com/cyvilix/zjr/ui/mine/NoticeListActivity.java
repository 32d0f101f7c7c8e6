/*
 * Shows the user's notices as a paged list with pull-to-refresh and load-more, both driven by req.
 * req posts the page index and a page size of 10 to the server, with the user id in the query
 * string. On success it either replaces the adapter's data (refresh) or appends to it (load more),
 * then advances page. The 发布 menu opens ReleaseNoticeActivity. The list is loaded once in
 * initViewData and not reloaded when the user returns to this screen.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.http.CallBack;
import com.cyvilix.zjr.http.HttpClient;
import com.cyvilix.zjr.model.bean.NoticeListBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.NoticeListAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知公告: the user's notices, paged, loaded straight from api/home/getmessagenotice (this screen
 * has no presenter), with 发布 leading to ReleaseNoticeActivity.
 */
public class NoticeListActivity extends BaseActivity {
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

    private NoticeListAdapter mNoticeListAdapter;
    /** Next page to ask for; a refresh starts again at 1. */
    private int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initViewData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("通知公告");
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("发布");
        mNoticeListAdapter = new NoticeListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mNoticeListAdapter);
        refresh.setOnRefreshListener(refreshLayout -> req(true));
        refresh.setOnLoadMoreListener(refreshLayout -> req(false));
        // The first load runs as a refresh, so it resets page to 1 and shows the empty view if
        // nothing comes back.
        req(true);
    }

    private void req(boolean isR) {
        if (isR) {
            // Only a refresh resets the counter. Load-more sends the current page, which the last
            // success has already advanced.
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("PageIndex", page + "");
        params.put("PageCount", "10");
        HttpClient.post(this, AppConstants.CPS_URL + "api/home/getmessagenotice?userId=" + UserManager.getUser().getUserInfo_ID(),
                params, new CallBack<List<NoticeListBean>>() {
                    @Override
                    public void onSuccess(List<NoticeListBean> list) {
                        // The callback captures isR, so each answer is handled as the kind of
                        // request that made it.
                        if (isR) {
                            refresh.finishRefresh(true);
                            mNoticeListAdapter.addFirstDataSet(list);
                            // The empty view is checked only on refresh; an empty later page
                            // simply appends nothing.
                            EmptyListUtils.loadEmpty(list.size() == 0, "暂无通知", R.drawable.ic_order_empty, vsEmpty);
                        } else {
                            refresh.finishLoadMore(true);
                            mNoticeListAdapter.addMoreDataSet(list);
                        }
                        // Advanced only on success. After a refresh of page 1 the next load-more
                        // asks for page 2, and a failed request leaves page as it was, so a retry
                        // asks for the same page.
                        page++;
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // Both indicators are ended as failed, whichever kind of request this was.
                        refresh.finishRefresh(false);
                        refresh.finishLoadMore(false);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                startActivity(new Intent(this, ReleaseNoticeActivity.class));
                break;
            default:
                break;
        }
    }
}
