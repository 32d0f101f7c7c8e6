/*
 * Inflates item_notice_lise for each NoticeListBean. bindDataToItemView writes nothing, so each
 * row shows its layout's defaults.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.NoticeListBean;

public class NoticeListAdapter extends BaseAdapter<NoticeListBean> {

    public NoticeListAdapter(Context context) {
        super(context);
    }
    @Override
    protected int getItemViewLayoutId(int position, NoticeListBean item) {
        return R.layout.item_notice_lise;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, NoticeListBean item, int position) {

    }
}
