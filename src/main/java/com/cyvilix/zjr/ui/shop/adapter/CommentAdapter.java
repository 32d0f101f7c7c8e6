/*
 * Each row builds its own star text. When the review has photos, the row gets a fresh three-column
 * ImageAdapter; otherwise the grid is hidden.
 */
package com.cyvilix.zjr.ui.shop.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.mylibrary.widget.photobigview.PhotoViewActivity;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.CommentBean;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;

/**
 * Reviews of a product (GoodsCommentFragment): reviewer, date, score as stars, the spec bought,
 * the text and a three-column grid of photos that opens the photo viewer at the tapped one.
 */
public class CommentAdapter extends BaseAdapter<CommentBean> {
    /**
     * Number of stars drawn per review, filled or hollow.
     */
    private static final int MAX_SCORE = 5;

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentBean item) {
        return R.layout.item_comment;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, CommentBean item, int position) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX_SCORE; i++) {
            // Filled while i is below the score: a score of 3 gives ★★★☆☆. A score of 7 still
            // gives five filled stars, and 0 or less gives five hollow ones.
            stars.append(i < item.getScore() ? "★" : "☆");
        }
        // A null spec is shown as empty text; the other fields are passed as they come.
        holder.setGlieuImage(R.id.riv_img, item.getUserInfo_HeadImg())
                .setText(R.id.tv_name, item.getUserInfo_NickName())
                .setText(R.id.tv_time, item.getCreateDate())
                .setText(R.id.tv_score, stars)
                .setText(R.id.tv_spec, item.getSpecAttr_Name() == null ? "" : item.getSpecAttr_Name())
                .setText(R.id.tv_content, item.getTextContext());
        RecyclerView rvImgList = holder.getView(R.id.rv_img_list);
        // A null or empty photo list hides the grid. The else branch resets visibility for
        // recycled rows that showed photos before.
        if (item.getImageContext() != null && item.getImageContext().size() > 0) {
            rvImgList.setVisibility(View.VISIBLE);
            // A new layout manager and adapter on every bind, so a recycled row never keeps the
            // previous review's photos.
            rvImgList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ImageAdapter imageAdapter = new ImageAdapter(getContext(), 1);
            rvImgList.setAdapter(imageAdapter);
            imageAdapter.addFirstDataSet(item.getImageContext());
            imageAdapter.setOnItemClickListener((v, data, pos) ->
                    PhotoViewActivity.start(getContext(), item.getImageContext(), pos));
        } else {
            rvImgList.setVisibility(View.GONE);
        }
        // Position and size let the holder treat the last row's divider differently.
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }
}
