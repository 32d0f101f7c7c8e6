/*
 * Shows a fixed vertical list of five entries, each a label and an icon, and opens a different
 * activity when one is tapped. initViewData, called by the base class, builds the adapter and the
 * layout manager. It then calls setData, which fills the list and installs the click listener. The
 * click handler picks its target by adapter position, so it depends on the order in which setData
 * adds the entries.
 */
package com.cyvilix.zjr.ui.table;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;
import com.cyvilix.zjr.base.adapter.recycleViewBaseAdapter.MultiItemTypeAdapter;
import com.cyvilix.zjr.model.bean.FindItemBean;
import com.cyvilix.zjr.ui.celebrity.ZjCelebrityActivity;
import com.cyvilix.zjr.ui.goldshop.GoldShopActivity;
import com.cyvilix.zjr.ui.mine.ForumActivity;
import com.cyvilix.zjr.ui.room.activity.LiveListActivity;
import com.cyvilix.zjr.ui.shop.ShopActivity;
import com.cyvilix.zjr.ui.table.adapter.FindAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private FindAdapter mFindAdapter;

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments
     * back.
     */
    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_server;
    }

    @Override
    protected void initViewData() {
        // The adapter is attached to the list before setData runs, so the entries handed over by
        // setDataArray go straight into a list that is already set up.
        mFindAdapter  = new FindAdapter(getContext(), R.layout.item_find_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mFindAdapter);
        setData();
    }

    /**
     * The order of the add calls fixes each entry's position, and the switch below opens
     * activities by that same position. Reordering or inserting an entry here means updating the
     * cases to match.
     */
    private void setData() {
        List<FindItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new FindItemBean("社区论坛", R.drawable.ic_find_item1));
        itemBeans.add(new FindItemBean("采购平台", R.drawable.ic_find_item2));
        itemBeans.add(new FindItemBean("金币交易", R.drawable.ic_find_item3));
        itemBeans.add(new FindItemBean("视频直播", R.drawable.ic_find_item4));
        itemBeans.add(new FindItemBean("妆家名人", R.drawable.ic_find_item5));
        mFindAdapter.setDataArray(itemBeans);
        mFindAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions outside 0 to 4 match no case, so tapping them does nothing.
                switch (position) {
                    case 0://社区论坛
                        ForumActivity.start(view.getContext());
                        break;
                    case 1://采购平台
                        ShopActivity.start(getContext());
                        break;
                    case 2://金币交易
                        GoldShopActivity.start(getContext());
                        break;
                    case 3://视频直播
                        LiveListActivity.start(getContext());
                        break;
                    case 4://妆家名人
                        ZjCelebrityActivity.start(getContext());
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
}
