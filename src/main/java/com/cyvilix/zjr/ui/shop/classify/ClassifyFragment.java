/*
 * Fragment that only inflates the fragment_classify layout and does no view setup of its own.
 */
package com.cyvilix.zjr.ui.shop.classify;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;

public class ClassifyFragment extends BaseFragment {
    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initViewData() {

    }
}
