/*
 * Shows one of two collection lists, chosen by an int type stored in the arguments, with
 * pull-to-refresh, paging and an edit mode for removing items in bulk. initViewData builds the
 * adapter for that type and asks CollectionPresenter for the first page. The presenter answers
 * through showGoodsCollection or showDynamicCollection, and through stateError on failure. Edit
 * mode and the all-select label follow CollectionEvent posts on the default EventBus, which are
 * received between initViewData and onDestroy. Tapping delete joins the ids of the checked rows
 * with commas and passes them to the presenter, and collectionState reloads page one.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.MvpFragment;
import com.cyvilix.zjr.eventbus.CollectionEvent;
import com.cyvilix.zjr.model.bean.MyDynamicListBean;
import com.cyvilix.zjr.model.bean.MyGoodsCollectionBean;
import com.cyvilix.zjr.presener.user.CollectionPresenter;
import com.cyvilix.zjr.presener.user.vp.CollectionVP;
import com.cyvilix.zjr.ui.UserManager;
import com.cyvilix.zjr.ui.mine.adapter.EnterpriseCollectionAdapter;
import com.cyvilix.zjr.ui.mine.adapter.GoodsCollectionAdapter;
import com.cyvilix.zjr.ui.shop.GoodsDetailsActivity;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectionFragment extends MvpFragment<CollectionPresenter> implements CollectionVP.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Only the adapter for the current type is created and the other stays null, so any code that
     * uses an adapter must branch on type first.
     */
    private GoodsCollectionAdapter mGoodsCollectionAdapter;
    private EnterpriseCollectionAdapter mEnterpriseCollectionAdapter;
    @BindView(R.id.vs_empty)
    ViewStub vsEmpty;
    /**
     * 0 selects the goods list and 1 the EnterpriseCollectionAdapter list; with any other value no
     * adapter is created at all.
     */
    private int type;
    @BindView(R.id.tv_all_select)
    TextView mTvAllSelect;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;

    /**
     * The type goes into the arguments bundle so that it survives when the fragment is re-created;
     * initViewData reads it back from there.
     */
    public static CollectionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewData() {
        // Registered here and unregistered in onDestroy, so editCollectionEvent receives posts
        // from view setup until the fragment is destroyed.
        EventBus.getDefault().register(this);
        // Expects arguments to be present, which holds when the fragment is created through
        // newInstance.
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts a bottom gap of dm_10 under every row, including the last one.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dm_10);
            }
        });
        if (type == 0) {
            mGoodsCollectionAdapter = new GoodsCollectionAdapter(getContext());
            recyclerView.setAdapter(mGoodsCollectionAdapter);
            // Uses the clicked position to read that row's objectId from the adapter's current
            // data, then opens the goods detail screen for it.
            mGoodsCollectionAdapter.setOnItemClickListener((view, o, position) -> {
                GoodsDetailsActivity.start(view.getContext(),mGoodsCollectionAdapter.getDataSource().get(position).getObjectId());
            });
        } else if (type == 1) {
            mEnterpriseCollectionAdapter = new EnterpriseCollectionAdapter(getContext());
            recyclerView.setAdapter(mEnterpriseCollectionAdapter);
        }
        // The flag is true for the first load and for pull-to-refresh, and false for load-more,
        // which asks for the next page.
        mPresenter.getcollectionlist(type, true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is closed at once, before the request is sent, so it never waits
                // for the reply.
                refreshLayout.finishLoadMore();
                mPresenter.getcollectionlist(type, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                mPresenter.getcollectionlist(type, true);
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * A failed request could have come from either gesture, so both indicators are ended as
     * failed.
     */
    @Override
    public void stateError() {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
    }

    @Override
    public void showEmpty() {
        // Only ends the refresh indicator as successful and leaves the list as it is.
        refresh.finishRefresh(true);
    }

    @Override
    public void showGoodsCollection(List<MyGoodsCollectionBean> goodsCollectionBeans) {
        // Every result goes through addFirstDataSet; the adapter and vsEmpty are then passed to
        // the two-argument showEmpty.
        mGoodsCollectionAdapter.addFirstDataSet(goodsCollectionBeans);
        showEmpty(mGoodsCollectionAdapter, vsEmpty);
    }

    @Override
    public void showDynamicCollection(List<MyDynamicListBean> myEnterpriseCollectionBeans) {
        mEnterpriseCollectionAdapter.addFirstDataSet(myEnterpriseCollectionBeans);
        showEmpty(mEnterpriseCollectionAdapter, vsEmpty);
    }

    @Override
    public void collectionState() {
        // Reloads the first page so the list shows the server's current state, for example after
        // items were removed.
        mPresenter.getcollectionlist(type, true);
    }


    /**
     * For both handled event types the data is cast to Boolean; posts of any other type are
     * ignored.
     */
    @Subscribe
    public void editCollectionEvent(CollectionEvent event) {
        // 5000001: edit mode toggled, 5000003: all-select state changed
        if (5000001 == event.getEventType()) {
            Boolean jet = (Boolean) event.getData();
            // true shows the bottom edit bar and turns on the edit flag of every loaded row; false
            // hides the bar and turns the flags off.
            if (jet) {
                mLlEdit.setVisibility(View.VISIBLE);
            } else {
                mLlEdit.setVisibility(View.GONE);
            }

            if (type == 0) {
                // Returns early when the adapter for this type was never created.
                if (mGoodsCollectionAdapter == null) return;
                for (MyGoodsCollectionBean cb : mGoodsCollectionAdapter.getDataSource()) {
                    cb.setEdit(jet);
                }
                // Every row's edit flag has changed, so the whole list is redrawn.
                mGoodsCollectionAdapter.notifyDataSetChanged();
            } else if (type == 1) {
                if (mEnterpriseCollectionAdapter == null) return;
                for (MyDynamicListBean cb : mEnterpriseCollectionAdapter.getDataSource()) {
                    cb.setEdit(jet);
                }
                mEnterpriseCollectionAdapter.notifyDataSetChanged();
            }

        } else if (5000003 == event.getEventType()) {
            Boolean jet = (Boolean) event.getData();
            // Only mirrors the posted all-select state on the label; the selection of the rows
            // stays unchanged.
            mTvAllSelect.setSelected(jet);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViewData; without it, EventBus would keep a
        // reference to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_collection;
    }

    @OnClick({R.id.tv_all_select, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_select:
                // Flips the label's selected state, then copies the new state to every loaded row.
                // For example, with two rows of which one is checked, the first tap checks both
                // and a second tap unchecks both.
                view.setSelected(!view.isSelected());
                if (type == 0) {
                    if (mGoodsCollectionAdapter == null) return;
                    for (MyGoodsCollectionBean cb : mGoodsCollectionAdapter.getDataSource()) {
                        cb.setSelect(view.isSelected());
                    }
                    mGoodsCollectionAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    if (mEnterpriseCollectionAdapter == null) return;
                    for (MyDynamicListBean cb : mEnterpriseCollectionAdapter.getDataSource()) {
                        cb.setSelect(view.isSelected());
                    }
                    mEnterpriseCollectionAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:
                StringBuffer stringBuffer = new StringBuffer();
                // ids stays empty unless at least one row is checked.
                String ids = "";
                if (type == 0) {
                    // Returns without a request or toast when the list has no rows.
                    if (mGoodsCollectionAdapter.getDataSource().size()==0)return;
                    for (int i = 0; i < mGoodsCollectionAdapter.getDataSource().size(); i++) {
                        MyGoodsCollectionBean cb = mGoodsCollectionAdapter.getDataSource().get(i);
                        if (cb.isSelect()) {
                            // Goods rows are identified by objectId, while rows of the other list
                            // use getId.
                            stringBuffer.append(cb.getObjectId());
                            stringBuffer.append(",");
                        }
                    }
                    if (stringBuffer.length() > 0) {
                        // Drops the trailing comma: objectIds 12 and 15 build "12,15," and become
                        // "12,15".
                        ids = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
                    }
                    stringBuffer.setLength(0);
                } else {
                    if (mEnterpriseCollectionAdapter.getDataSource().size()==0)return;
                    for (int i = 0; i < mEnterpriseCollectionAdapter.getDataSource().size(); i++) {
                        MyDynamicListBean cb = mEnterpriseCollectionAdapter.getDataSource().get(i);
                        if (cb.isSelect()) {
                            stringBuffer.append(cb.getId());
                            stringBuffer.append(",");
                        }
                    }
                    if (stringBuffer.length() > 0) {
                        ids = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
                    }
                    stringBuffer.setLength(0);
                }
                // When nothing is checked, a toast prompt is shown and no request is sent.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showToast("请选择");
                    return;
                }
                // Sends the joined ids, the current user's id from UserManager and the list type.
                mPresenter.cannercollectionlist(ids, UserManager.getUser().getUserInfo_ID(), type);
                break;
        }
    }
}
