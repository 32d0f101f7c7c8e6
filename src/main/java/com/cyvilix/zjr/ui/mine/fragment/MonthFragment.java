/*
 * Shows one month as a grid. newInstance stores a MonthBean in the arguments, and initViewData
 * places the bean's day items in a seven-column grid. If the bean is missing, no adapter is set
 * and the list stays empty.
 */
package com.cyvilix.zjr.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;
import com.cyvilix.zjr.model.bean.MonthBean;
import com.cyvilix.zjr.ui.mine.adapter.MonthAdapter;

public class MonthFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private MonthAdapter mMonthAdapter;

    public static MonthFragment newInstance(MonthBean month) {
        Bundle args = new Bundle();
        args.putParcelable("month", month);
        MonthFragment fragment = new MonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_month;
    }

    @Override
    protected void initViewData() {
        MonthBean month = getArguments().getParcelable("month");
        if (month != null) {
            mMonthAdapter = new MonthAdapter(getContext());
            // Seven spans per row, so item 8 starts the second row and item 15 the third.
            rvList.setLayoutManager(new GridLayoutManager(getContext(), 7));
            rvList.setAdapter(mMonthAdapter);
            mMonthAdapter.addFirstDataSet(month.getDayBeans());
        }
    }
}
