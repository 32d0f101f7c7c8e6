/*
 * Binds gold listings into item_home_3 rows: avatar, nickname, gold amount, price, creation time
 * and a badge shown only when isYearOverdue is true. A listing of type 0 is shown as a sell offer
 * with a "buy" button, and any other type as a buy request with a "sell" button; both use the same
 * button background. The button hands the row's item to the listener given to
 * setOnGoldPayClickListener, and clicks do nothing until one is set.
 */
package com.cyvilix.zjr.ui.goldshop.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GoldShopListBean;
import com.cyvilix.zjr.utils.util.StringUtil;

/**
 * 描述：金币交易列表Adapter
 */

public class GoldShopListAdapter extends BaseAdapter<GoldShopListBean.GoldListBean> {

    public GoldShopListAdapter(Context context) {
        super(context);
    }

    public void setOnGoldPayClickListener(OnGoldPayClickListener onGoldPayClickListener) {
        this.onGoldPayClickListener = onGoldPayClickListener;
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, final GoldShopListBean.GoldListBean item, int position) {
        // Passes the row position and the current list size so the holder can treat the divider of
        // the last row differently from the others.
        holder.setLastItemXian(R.id.v_xian, position, getDataSource().size());
        holder.setGlieuImage(R.id.iv_head_img, item.getUserInfo_HeadImg());
        holder.setText(R.id.tv_name, item.getUserInfo_NickName());
        // Only type 0 counts as a sell offer; every other value, including unexpected ones, falls
        // into the buy-request branch.
        if (item.getType()==0){
            holder.setText(R.id.tv_desc, "出售金币:" + item.getGoldNumber());
            holder.setTextColor(R.id.tv_desc, R.color.tv_5A5A5A);
            holder.setTextColor(R.id.iv_pay, R.color.tv_9F733A);
            holder.setText(R.id.iv_pay, "我要买");
            holder.setBackgroundResource(R.id.iv_pay, R.drawable.ic_celebrity_btn);
        }else {
            holder.setText(R.id.tv_desc, "求购金币:" + item.getGoldNumber());
            holder.setTextColor(R.id.tv_desc, R.color.tv_9F733A);
            holder.setTextColor(R.id.iv_pay, R.color.white);
            holder.setText(R.id.iv_pay, "我要卖");
            holder.setBackgroundResource(R.id.iv_pay, R.drawable.ic_celebrity_btn);
        }
        holder.setText(R.id.tv_money, StringUtil.mString(item.getPrice()));
        holder.setText(R.id.tv_time, item.getCreateDate());
        // A new listener is attached on each bind so the button always acts on the item now shown
        // in this row, not the item from an earlier bind of a reused row.
        holder.setOnClickListener(R.id.iv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoldPayClickListener!=null){
                    onGoldPayClickListener.onGoldPay(item);
                }
            }
        });
        // Both branches set visibility explicitly, so a badge shown for an earlier item does not
        // stay on a reused row.
        if (item.isYearOverdue()) {
            holder.setVisible(R.id.iv_user_label, true);
        } else {
            holder.setVisible(R.id.iv_user_label, false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, GoldShopListBean.GoldListBean item) {
        return R.layout.item_home_3;
    }

    /**
     * Null until setOnGoldPayClickListener is called; the click handler checks for null before
     * use.
     */
    private OnGoldPayClickListener onGoldPayClickListener;


    public interface OnGoldPayClickListener {
        void onGoldPay(GoldShopListBean.GoldListBean goldListBean);
    }
}
