/*
 * Lists PrefectureBean plates as rows of a category list, each showing getPlateName. Only the row
 * at selectPos gets the highlight background and text colours; every other row gets white
 * backgrounds.
 */
package com.cyvilix.zjr.ui.shop.classify;

import android.content.Context;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.PrefectureBean;

public class ClassifyAadapter extends BaseAdapter<PrefectureBean> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setSelectPos changes it.
     */
    private int selectPos=0;

    public ClassifyAadapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, PrefectureBean item) {
        return R.layout.item_brand_classify;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, PrefectureBean item, int position) {
        if (selectPos == position) {
            holder.setBackgroundColor(R.id.item_main_left_bg, getContext().getResources().getColor(R.color.tv_9F733A));
            holder.setBackgroundColor(R.id.ll_layout, getContext().getResources().getColor(R.color.bg_ECECEC));
            holder.setTextColor(R.id.item_main_left_type, R.color.tv_b8b8b8);
        } else {
            holder.setBackgroundColor(R.id.item_main_left_bg, getContext().getResources().getColor(R.color.white));
            holder.setBackgroundColor(R.id.ll_layout, getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.item_main_left_type, R.color.tv_5A5A5A);
        }
        holder.setText(R.id.item_main_left_type, item.getPlateName());
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }


    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the index. Colours change when rows are next bound, because bindDataToItemView
     * compares each position against it.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}
