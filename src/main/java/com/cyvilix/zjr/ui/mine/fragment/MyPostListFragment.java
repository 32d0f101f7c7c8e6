/*
 * Lists posts tied to the current user's getForumId value, with pull-to-refresh and load-more
 * paging. The type from newInstance is sent as the state parameter. When the type equals 1, it
 * also sets a flag passed to MyPostAdapter. getData keeps the page counter mPage shared by the
 * first load and both refresh listeners, and passes each successful response to the adapter.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.PostListBean;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.PostDetailsActivity;
import com.cyvilix.zjr.ui.mine.adapter.MyPostAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;

import java.util.HashMap;

public class MyPostListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    /**
     * Page last requested; it is 0 after the first load or a refresh.
     */
    private int mPage = 0;
    public MyPostAdapter mMyPostAdapter;
    public int mType;


    public static MyPostListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        MyPostListFragment fragment = new MyPostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_my_post_list;
    }

    @Override
    protected void initViewData() {
        isShowDialog(true);
        mType = getArguments().getInt("type");
        getData(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyPostAdapter = new MyPostAdapter(getActivity(),mType==1);
        recyclerView.setAdapter(mMyPostAdapter);
        // Adds a dm_10 gap below every item. The super call first sets all offsets to zero, so the
        // bottom is the only side that gets space.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dm_10);
            }
        });
        mMyPostAdapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<PostListBean.ResultBean>) (view, data, position) -> PostDetailsActivity.start(view.getContext(), data.getTid(),data.getViews()));
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the indicator at once instead of when the response arrives; onLoadMore
                // does the same.
                refreshLayout.finishRefresh();
                getData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                getData(false);
            }
        });
    }

    /**
     * isRe true resets to page 0, and false increments first. The first load asks for page 0, each
     * load-more then asks for 1, 2 and so on, and a refresh restarts at 0.
     */
    public void getData(boolean isRe) {
        HashMap<String, String> params = new HashMap<>(5);
        // The user id is read from UserManager's cached user at the time of each call.
        params.put("uid", UserManager.getUser().getForumId());
        if (isRe) {
            mPage = 0;
        } else {
            mPage++;
        }
        params.put("p", String.valueOf(mPage));
        params.put("state", String.valueOf(mType));
        OKHttpManager.get("http://bbs.forum.example/twice_api/view_api.php", params, new CommonCallBack<PostListBean>() {
            @Override
            protected void onSuccess(PostListBean data) {
                // Only status 1 changes the list; other statuses show the server's message.
                if (data.getStatus() == 1) {
                    if (isRe) {
                        mMyPostAdapter.addFirstDataSet(data.getResult());
                    } else {
                        mMyPostAdapter.addMoreDataSet(data.getResult());
                    }
                } else {
                    ToastUtils.showToast(data.getMessage());
                }
                isShowDialog(false);
                // The empty view is re-checked after every response, including responses with an
                // error status.
                showEmpty(mMyPostAdapter, vsEmpty);
            }
        });
    }
}
