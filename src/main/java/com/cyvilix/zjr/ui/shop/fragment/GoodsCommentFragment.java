/*
 * Shows the comment list for one goods item. The id arrives through the arguments Bundle, the
 * EvaluatePresenter fetches pages, and results come back through the EvaluateVP.View callbacks. A
 * first page or a pull-to-refresh ends in showData, which resets the list and switches between the
 * list and an empty placeholder. A load-more ends in loadMore, which appends to the list.
 * stateError stops whichever refresh indicator is running.
 */
package com.cyvilix.zjr.ui.shop.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.model.bean.CommentBean;
import com.cyvilix.zjr.presener.shop.EvaluatePresenter;
import com.cyvilix.zjr.presener.shop.vp.EvaluateVP;
import com.cyvilix.zjr.ui.shop.adapter.CommentAdapter;
import com.cyvilix.zjr.utils.EmptyListUtils;

import java.util.List;

/**
 * describe: 商品评论
 */
public class GoodsCommentFragment extends MvpFragment<EvaluatePresenter>implements EvaluateVP.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;

    private CommentAdapter mCommentAdapter;

    /**
     * Stays empty if no arguments are set; newInstance supplies it under the key goodsId.
     */
    private String goodsId = "";

    public static GoodsCommentFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        GoodsCommentFragment fragment = new GoodsCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    protected void initViewData() {
        if (getArguments()!=null){
            goodsId = getArguments().getString("goodsId");
        }
        // true requests a fresh first page and false the next page, matching the refresh and
        // load-more listeners below.
        mPresenter.evaluateList(goodsId,true);

        mCommentAdapter = new CommentAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mCommentAdapter);

        refresh.setOnRefreshListener(refreshLayout -> mPresenter.evaluateList(goodsId,true));
        refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.evaluateList(goodsId,false));
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void evaluateS() {

    }

    @Override
    public void stateError() {
        // Both indicators are finished as failed, because the error callback does not say which
        // kind of request failed.
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);
    }

    @Override
    public void showData(List<CommentBean> data) {
        refresh.finishRefresh(true);
        // An empty first page swaps the list for the ViewStub placeholder. A non-empty one hides
        // the placeholder again, so a refresh after an empty result brings the list back.
        if (data.size()==0){
            EmptyListUtils.loadEmpty(true, "暂无评论",R.drawable.ic_order_empty, vsEmpty);
            recyclerView.setVisibility(View.GONE);
        }
        else {
            EmptyListUtils.loadEmpty(false, vsEmpty);
            recyclerView.setVisibility(View.VISIBLE);
        }
        mCommentAdapter.addFirstDataSet(data);
    }

    @Override
    public void loadMore(List<CommentBean> data) {
        mCommentAdapter.addMoreDataSet(data);
        refresh.finishLoadMore(true);
    }

    @Override
    public void showEmpty() {

    }
}
