/*
 * A placeholder fragment that supplies the forum layout and binds a list view, but loads no data
 * and leaves its adapter field unset; its factory attaches an empty argument bundle.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;
import com.cyvilix.zjr.ui.home.adapter.HeandLinesAdapter;

public class ForumFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private HeandLinesAdapter mHeandLinesAdapter;
    /**
     * Returns a new instance with an empty Bundle set, so getArguments() is non-null for this
     * fragment.
     */
    public static ForumFragment newInstance() {
        Bundle bundle = new Bundle();
        ForumFragment fragment = new ForumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_forum;
    }

    @Override
    protected void initViewData() {

    }
}
