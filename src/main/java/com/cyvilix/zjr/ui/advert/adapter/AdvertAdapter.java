package com.cyvilix.zjr.ui.advert.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.app.AppConstants;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.BillBoardListBean;

/**
 * The user's banner adverts: image, description, position and days. In edit mode each row shows
 * a select box; after every tap the listener learns whether all rows are now selected.
 */
public class AdvertAdapter extends BaseAdapter<BillBoardListBean> {

    private boolean isEdit;
    private OnIsAllSelectListener onIsAllSelectListener;

    public AdvertAdapter(Context context) {
        super(context);
    }

    public void setOnIsAllSelectListener(OnIsAllSelectListener onIsAllSelectListener) {
        this.onIsAllSelectListener = onIsAllSelectListener;
    }

    /**
     * Shows or hides the select boxes on every row.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int viewType, BillBoardListBean item) {
        return R.layout.item_advert;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, BillBoardListBean item, int position) {
        // Banner_Url is stored without the image host, as ReleaseAdvertActivity uploads it.
        holder.setGlieuImage(R.id.iv_img, AppConstants.ZJR_IMG_URL + item.getBanner_Url())
                .setText(R.id.tv_desc, item.getDescriable())
                .setText(R.id.tv_position, "投放位置：" + item.getCategory())
                .setText(R.id.tv_day, "投放天数：" + item.getDayNumber() + "天")
                .setText(R.id.tv_time, item.getCreateDate());
        holder.setVisible(R.id.iv_select, isEdit);
        holder.getView(R.id.iv_select).setSelected(item.isSelece());
        holder.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelece(!item.isSelece());
                notifyItemChanged(position);
                if (onIsAllSelectListener != null) {
                    boolean all = true;
                    for (BillBoardListBean bean : getDataSource()) {
                        if (!bean.isSelece()) {
                            all = false;
                            break;
                        }
                    }
                    onIsAllSelectListener.onIsAllSelect(all);
                }
            }
        });
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
    }

    public interface OnIsAllSelectListener {
        void onIsAllSelect(boolean isAllSelect);
    }
}
