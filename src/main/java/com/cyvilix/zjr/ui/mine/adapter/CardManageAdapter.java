/*
 * Adapter for the bound bank card list (item_crad_list). Each row shows the bank name and the card
 * number in groups of four digits. The unbind button passes that row's BankBean to an
 * OnUnBindClick listener, which is read when the button is tapped.
 */
package com.cyvilix.zjr.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.BankBean;

public class CardManageAdapter extends BaseAdapter<BankBean> {

    private OnUnBindClick onUnBindClick;

    public void setOnUnBindClick(OnUnBindClick onUnBindClick) {
        this.onUnBindClick = onUnBindClick;
    }

    public CardManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseViewHolder holder, BankBean item, int i) {
        // The card number must not be null, since replaceAll is called on it directly.
        String cardNum = item.getCardNumber();
        // insert a space after every group of four digits, except at the end
        String regex = "\\d{4}(?!$)";
        // For "6222021234567890" the result is "6222 0212 3456 7890". For 19 digits,
        // "6222021234567890123" becomes "6222 0212 3456 7890 123". Any non-digit characters break
        // the four-digit runs.
        String formattedCardNum = cardNum.replaceAll(regex, "$0 ");
        holder.setText(R.id.tv_brand_name, item.getBankName())
                .setText(R.id.tv_brand_num, formattedCardNum);


        holder.setOnClickListener(R.id.tv_unbind, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing when no listener has been set.
                if (onUnBindClick != null) {
                    onUnBindClick.onUnBind(item);
                }
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int viewType, BankBean item) {
        return R.layout.item_crad_list;
    }


    public interface OnUnBindClick {
        void onUnBind(BankBean item);
    }
}
