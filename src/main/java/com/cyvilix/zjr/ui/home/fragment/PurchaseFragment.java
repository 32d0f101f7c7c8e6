/*
 * Shows the fragment_purchase layout with no data setup: initViewData is empty, and newInstance
 * attaches an empty argument Bundle, so getArguments() returns non-null.
 */
package com.cyvilix.zjr.ui.home.fragment;

import android.os.Bundle;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseFragment;

public class PurchaseFragment extends BaseFragment{
    @Override
    protected void initViewData() {

    }

    @Override
    protected int contentViewLayoutID() {
        return R.layout.fragment_purchase;
    }

    public static PurchaseFragment newInstance(){
        Bundle bundle = new Bundle();
        PurchaseFragment purchaseFragment = new PurchaseFragment();
        purchaseFragment.setArguments(bundle);
        return purchaseFragment;
    }
}
