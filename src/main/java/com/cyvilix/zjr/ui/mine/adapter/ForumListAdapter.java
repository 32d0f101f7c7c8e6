/*
 * Shows forum groups, each row holding the group name and a nested vertical RecyclerView of that
 * group's columns taken from getFidarr(). On every bind a new ForumClumnAdapter is filled with the
 * group's columns and attached to the inner list. A click on a column opens ForumPostListActivity
 * for that column. The inner adapter shows the column's icon, name, description and post and
 * thread counts.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.ForumListBean;
import com.cyvilix.zjr.ui.mine.ForumPostListActivity;

public class ForumListAdapter extends BaseAdapter<ForumListBean.ResultBean> {

    public ForumListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemViewLayoutId(int position, ForumListBean.ResultBean item) {
        return R.layout.item_forum;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, ForumListBean.ResultBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        RecyclerView rv_list = holder.getView(R.id.rv_list);
        // Turning off nested scrolling keeps the inner list from scrolling on its own inside the
        // outer list.
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The tag stored under R.id.rv_list records that the divider decoration is already
        // attached. Without it, each rebind of a recycled row would add another decoration, and
        // the bottom gaps would stack (three binds would give three times dm_0_5).
        if (rv_list.getTag(R.id.rv_list) == null) {
            rv_list.setTag(R.id.rv_list, Boolean.TRUE);
            rv_list.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every column row gets a bottom offset equal to the dm_0_5 dimension in
                    // pixels.
                    outRect.bottom = getContext().getResources().getDimensionPixelOffset(R.dimen.dm_0_5);
                }
            });
        }
        // A new inner adapter is built on every bind, so a recycled row never shows another
        // group's columns.
        ForumClumnAdapter mAdapter = new ForumClumnAdapter(getContext());
        mAdapter.addFirstDataSet(item.getFidarr());
        rv_list.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new OnItemClickListener<ForumListBean.ResultBean.FidarrBean>() {
            @Override
            public void onClick(View view, ForumListBean.ResultBean.FidarrBean bean, int adapterPosition) {
                // The clicked view's context starts the activity, and the clicked column bean is
                // passed on.
                ForumPostListActivity.start(view.getContext(), bean);
            }
        });
    }


    /**
     * Binds one column row. The counts get fixed labels through %s, so posts "12" shows as
     * "帖数：12".
     */
    public class ForumClumnAdapter extends BaseAdapter<ForumListBean.ResultBean.FidarrBean> {


        public ForumClumnAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemViewLayoutId(int position, ForumListBean.ResultBean.FidarrBean item) {
            return R.layout.item_forum_clumn;
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder holder, ForumListBean.ResultBean.FidarrBean item, int position) {
            holder.setForumGlieuImage(R.id.iv_icon, item.getIMG());
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_desc, item.getDESCRIPTION());
            holder.setText(R.id.tv_post_count, String.format("帖数：%s", item.getPosts()));
            holder.setText(R.id.tv_them_count, String.format("主题：%s", item.getThreads()));
        }
    }
}
