/*
 * Loads a list of items from a remote endpoint and shows it in a three-column grid. Tapping an
 * item opens CommentPostActivity with that item's fid and closes this screen. initViewData shows
 * the progress dialog and starts the request, then creates the adapter. getData's callback fills
 * mSelectColumnAdapter and hides the dialog.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.ColumnListBean;
import com.cyvilix.zjr.ui.mine.adapter.SelectColumnAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.util.HashMap;

public class SelectColumnActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.vs_empty)
    ViewStub mVsEmpty;

    /**
     * Created in initViewData and filled by getData's callback through addFirstDataSet.
     */
    public SelectColumnAdapter mSelectColumnAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, SelectColumnActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_column;
    }

    @Override
    protected void initViewData() {
        isShowDialog(true);
        getData();
        setTitle("发帖");
        // Three items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        mSelectColumnAdapter = new SelectColumnAdapter(this);
        mRecyclerView.setAdapter(mSelectColumnAdapter);
        // A vertical divider decoration draws the custom drawable between rows of the grid.
        DividerItemDecoration mDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(this,R.drawable.custom_divider));
        mRecyclerView.addItemDecoration(mDivider);

        mSelectColumnAdapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<ColumnListBean.ResultBean>) (view, o,  position) -> {
            CommentPostActivity.start(view.getContext(),o.getFid());
            // Finishing here means that returning from the next screen does not land back on this
            // picker.
            finish();
        });

    }

    /**
     * 获取数据
     */
    public void getData() {
        // No query parameters are added, so the request goes out with an empty map.
        HashMap<String, String> map = new HashMap<>(3);
        OKHttpManager.get("http://bbs.app.example/twice_api/plate_api.php", map, new CommonCallBack<ColumnListBean>() {
            @Override
            protected void onSuccess(ColumnListBean s) {
                // Status 1 loads the result list; any other status toasts the server message. The
                // dialog opened in initViewData is hidden in both cases.
                if (s.getStatus() == 1) mSelectColumnAdapter.addFirstDataSet(s.getResult());
                else ToastUtils.showToast(s.getMessage());
                isShowDialog(false);
            }
        });
    }
}
