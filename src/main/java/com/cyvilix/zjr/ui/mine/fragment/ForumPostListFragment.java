/*
 * Lists the posts of one forum section, with pull-to-refresh and load-more paging. newInstance
 * packs a type and a FidarrBean into the arguments. initViewData reads them, fills the header
 * views from the bean, starts the first request and wires the list and the refresh listeners.
 * getData shares the page counter mPage with both listeners and passes each successful response to
 * mForumPostAdapter. Without a FidarrBean nothing is requested and the header stays empty.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.model.bean.ForumListBean;
import com.cyvilix.zjr.model.bean.PostListBean;
import com.cyvilix.zjr.ui.mine.PostDetailsActivity;
import com.cyvilix.zjr.ui.mine.adapter.ForumPostAdapter;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.util.GlideuUtil;

import java.util.HashMap;

public class ForumPostListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_post_count)
    TextView mTvPostCount;
    @BindView(R.id.tv_today_post_count)
    TextView mTvTodayPostCount;
    /**
     * Page last requested; it is 0 after the first load or a refresh.
     */
    private int mPage = 0;
    public ForumPostAdapter mForumPostAdapter;
    /**
     * Section whose fid is sent with every request; null when the arguments carry none, which
     * disables all loading.
     */
    public ForumListBean.ResultBean.FidarrBean mFidarrBean;
    /**
     * Sent as the state parameter on each request.
     */
    public int mType;

    public static ForumPostListFragment newInstance(int type, ForumListBean.ResultBean.FidarrBean bean) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putParcelable("fidarrBean",bean);
        ForumPostListFragment fragment = new ForumPostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_fourm_post_list;
    }

    @Override
    protected void initViewData() {
        mFidarrBean = getArguments().getParcelable("fidarrBean");
        mType = getArguments().getInt("type");
        if (mFidarrBean != null) {
            // Shows the loading dialog before the first request; onSuccess hides it again.
            isShowDialog(true);
            getData(true, mFidarrBean.getFid());
            GlideuUtil.loadImageView(getActivity(), mFidarrBean.getIMG(), mIvIcon);
            mTvName.setText(mFidarrBean.getName());
            mTvPostCount.setText(String.format("贴数：%s", mFidarrBean.getPosts()));
            mTvTodayPostCount.setText(String.format("今日：%s", mFidarrBean.getTodayposts()));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mForumPostAdapter = new ForumPostAdapter(getActivity());
        recyclerView.setAdapter(mForumPostAdapter);
        mForumPostAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PostListBean.ResultBean>() {
            @Override
            public void onClick(View view, PostListBean.ResultBean data, int position) {
                PostDetailsActivity.start(view.getContext(), data.getTid(),data.getViews());
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes at once, before the request is sent, so it does not
                // wait for the response; onLoadMore does the same.
                refreshLayout.finishRefresh();
                if (mFidarrBean != null) {
                    getData(true, mFidarrBean.getFid());
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                if (mFidarrBean != null) {
                    getData(false, mFidarrBean.getFid());
                }

            }
        });
    }

    /**
     * isRe true restarts at page 0, and false moves to the next page before sending. After the
     * first load, two load-mores request pages 1 and 2, and a refresh then goes back to page 0.
     */
    public void getData(boolean isRe, String fid) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("fid", fid);
        if (isRe) {
            mPage = 0;
        } else {
            mPage++;
        }
        params.put("p", String.valueOf(mPage));
        params.put("state", String.valueOf(mType));
        OKHttpManager.get("http://bbs.forum.example/twice_api/List_api.php", params, new CommonCallBack<PostListBean>() {
            @Override
            protected void onSuccess(PostListBean data) {
                // Only status 1 updates the list and the empty view; any other status shows the
                // server's message instead. The dialog is hidden in both cases.
                if (data.getStatus() == 1) {
                    if (isRe) {
                        mForumPostAdapter.addFirstDataSet(data.getResult());
                    } else {
                        mForumPostAdapter.addMoreDataSet(data.getResult());
                    }
                    showEmpty(mForumPostAdapter,vsEmpty);
                } else {
                    ToastUtils.showToast(data.getMessage());
                }
                isShowDialog(false);
            }
        });
    }

}
