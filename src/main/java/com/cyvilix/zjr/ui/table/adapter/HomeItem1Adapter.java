/*
 * Binds post entries into item_home_1 rows: author, formatted time, subject, view and reply
 * counts, the NAME field and an avatar, plus a nested three-column image grid. setLastItemXian
 * uses the position and the list size to handle the last row's divider.
 */
package com.cyvilix.zjr.ui.table.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.PostListBean;
import com.cyvilix.zjr.utils.TimeUtils;

import java.util.ArrayList;

public class HomeItem1Adapter extends BaseAdapter<PostListBean.ResultBean> {
    public HomeItem1Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, PostListBean.ResultBean model) {
        return R.layout.item_home_1;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, PostListBean.ResultBean model, int position) {
        // The dateline is shown with the pattern MM-dd HH:mm, which gives two-digit month and day
        // with 24-hour time and no year.
        holder.setText(R.id.tv_name, model.getAuthor())
                .setText(R.id.tv_time, TimeUtils.getDateToString(model.getDateline(), "MM-dd HH:mm"))
                .setText(R.id.tv_desc, model.getSubject())
                .setText(R.id.tv_browse, model.getViews())
                .setText(R.id.tv_sales, model.getNAME())
                .setText(R.id.tv_comment, model.getReplies());
        holder.setGlieuImage(R.id.iv_head_img, model.getUserImgUrl());

        // A new ImageAdapter and layout manager are created on every bind, so a recycled row gets
        // its own grid rather than the previous item's.
        ImageAdapter imageAdapter = new ImageAdapter(getContext(), R.layout.item_img);
        RecyclerView recyclerView = holder.getView(R.id.rv_list);
        // The grid is set to GONE here, so the three entries given to it below are not visible in
        // the row.
        recyclerView.setVisibility(View.GONE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(imageAdapter);

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("");
        arrayList.add("");
        arrayList.add("");
        imageAdapter.setDataArray(arrayList);

        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }
}
