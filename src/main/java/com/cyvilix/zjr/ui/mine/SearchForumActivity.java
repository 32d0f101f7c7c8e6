/*
 * Searches forum posts by a typed query and lists the results. Pressing the keyboard's search
 * action with non-blank text sends the trimmed text and a page number to a remote endpoint. The
 * reply's result list then either starts the adapter's data afresh or is appended to it.
 * searchData and its callers share mPage: a fresh search resets it to 0, and any other call
 * advances it by one. Tapping a result opens its post details, and the back icon closes the
 * screen.
 */
package com.cyvilix.zjr.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.PostListBean;
import com.cyvilix.zjr.ui.mine.adapter.ForumPostAdapter;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.util.HashMap;

public class SearchForumActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchForumActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    private ForumPostAdapter mPostAdapter;
    /**
     * Page number sent as "p". It is reset to 0 by a fresh search and incremented before each
     * follow-up request, so the first page asked for is 0.
     */
    public int mPage = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_forum;
    }

    @Override
    protected void initViewData() {
        mPostAdapter = new ForumPostAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mPostAdapter);
        mPostAdapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<PostListBean.ResultBean>) (view, bean, i) -> {
            PostDetailsActivity.start(view.getContext(), bean.getTid(), bean.getViews());
        });
        etSearchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input only shows a toast, and no request is sent.
                if (v.getText().toString().trim().length() > 0){
                    searchData(true, v.getText().toString().trim());
                    // The progress dialog is shown after the request is queued and hidden again in
                    // onSuccess.
                    isShowDialog(true);
                    KeyboardUtils.hideKeyBoard(v.getContext(), v);
                }else {
                    ToastUtils.showShort("请输入评论内容");
                }
                // The field is cleared in both branches, so the submitted query does not stay on
                // screen.
                etSearchText.setText("");
                // Returning true consumes the search action. Other actions return false so their
                // default handling still runs.
                return true;
            }
            return false;
        });
        ivBack.setOnClickListener(v -> finish());
        // Empty state is checked once at start, while the adapter still has no data.
        showEmpty(mPostAdapter, vsEmpty);
    }


    /**
     * 根据搜索内容搜索
     */
    public void searchData(boolean isRe, String search) {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("search",search);
        // Example: after a fresh search mPage is 0, so the next call with isRe false sends p=1 and
        // the one after sends p=2.
        if (isRe) mPage = 0;
        else mPage++;
        map.put("p", String.valueOf(mPage));
        OKHttpManager.get("http://bbs.app.example/twice_api/seek_api.php", map, new CommonCallBack<PostListBean>() {
            @Override
            protected void onSuccess(PostListBean s) {
                // Only status 1 changes the list; any other status toasts the server message. The
                // dialog is hidden in both branches.
                if (s.getStatus() == 1) {
                    // A fresh search goes through addFirstDataSet, while later pages go through
                    // addMoreDataSet.
                    if (isRe) mPostAdapter.addFirstDataSet(s.getResult());
                    else mPostAdapter.addMoreDataSet(s.getResult());
                    showEmpty(mPostAdapter, vsEmpty);
                } else ToastUtils.showShort(s.getMessage());
                isShowDialog(false);
            }
        });
    }
}
