/*
 * The constructor inflates a full-screen panel and fills the price, stock and price id from the
 * goods info. It builds one row of options for each spec group that has values and wires the
 * quantity, cancel and OK buttons. All taps go through shared state: mChosen holds one value per
 * group, the last selection overwrites mPriceId, mPrice and mStock, and showChoice redraws the
 * price, spec text and quantity after each change. confirm checks that every group has a choice
 * and that the quantity fits the stock before it builds the order.
 */
package com.cyvilix.zjr.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.model.bean.OrderBeanReq;
import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.util.GlideuUtil;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom panel to choose a goods spec and a quantity. Each spec group shows its values; a tap
 * selects one value per group, and the last value chosen sets the price, the stock and the price
 * id. Goods without specs use the goods id and price. The quantity starts at the goods' minimum
 * order (Goods_LimitCount, at least 1) and cannot pass the stock. type 0 (from the cart, which
 * only changes the spec) hides the quantity. OK hands the choice to onBuy as an OrderBeanReq;
 * every close calls onCancel.
 */
public class SelectParamPopupWindow extends PopupWindow {

    public interface OnCancelListener {
        void onAddCar(String goodsId, String priceId, int count);

        void onBuy(OrderBeanReq order);

        void onCancel();
    }

    private final Activity mActivity;
    private final SpecBean mSpec;
    private final String mCompanyName;
    /**
     * Only groups with at least one value are kept here; chosenText and confirm walk this list, so
     * a group without values never blocks OK.
     */
    private final List<SpecBean.ItemsBean> mGroups = new ArrayList<>();
    /**
     * Chosen values across all groups; select removes a group's values before adding the new one,
     * so this holds at most one value per group.
     */
    private final List<SpecBean.ItemsBean.SpecItemsBean> mChosen = new ArrayList<>();
    private OnCancelListener mListener;

    private final TextView mTvPrice;
    private final TextView mTvSpec;
    private final TextView mTvCount;
    private final int mMinCount;
    private int mCount;
    /**
     * Price id, price and stock come from the last value selected in any group, or from the goods
     * info until a value is selected.
     */
    private String mPriceId;
    private double mPrice;
    private int mStock;

    public SelectParamPopupWindow(Activity act, String companyName, SpecBean spec, int type) {
        super(act.getLayoutInflater().inflate(R.layout.widget_select_param_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = act;
        mSpec = spec;
        mCompanyName = companyName;
        View content = getContentView();
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View realContent = content.findViewById(R.id.realContentLayout);
        // Taps inside the panel must not reach the dimmed background, which closes it.
        realContent.setOnClickListener(null);
        realContent.setClickable(true);

        mTvPrice = content.findViewById(R.id.tv_price);
        mTvSpec = content.findViewById(R.id.tv_spec);
        mTvCount = content.findViewById(R.id.tv_count);
        ImageView ivImg = content.findViewById(R.id.iv_img);

        // With a null spec or goods info these fields keep their defaults: a null id, price 0 and
        // stock 0.
        SpecBean.GoodsInfoBean goods = spec == null ? null : spec.getGoodsInfo();
        if (goods != null) {
            GlideuUtil.loadImageView(act, goods.getGoods_ImaPath(), ivImg);
            mPriceId = goods.getGoods_ID();
            mPrice = goods.getGoods_Price();
            mStock = goods.getStock();
        }
        // A limit count of 3 starts the quantity at 3; a limit of 0 or 1, or no goods info, starts
        // it at 1.
        mMinCount = goods != null && goods.getGoods_LimitCount() > 1 ? goods.getGoods_LimitCount() : 1;
        mCount = mMinCount;

        if (spec != null && spec.getItems() != null) {
            for (SpecBean.ItemsBean group : spec.getItems()) {
                if (group.getSpecItems() != null && !group.getSpecItems().isEmpty()) {
                    mGroups.add(group);
                }
            }
        }
        LinearLayout llSpec = content.findViewById(R.id.ll_spec);
        for (SpecBean.ItemsBean group : mGroups) {
            addGroup(llSpec, group);
        }

        // Type 0 hides the quantity controls, so the count stays at its starting value.
        content.findViewById(R.id.ll_count).setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        content.findViewById(R.id.tv_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below the minimum order.
                if (mCount > mMinCount) {
                    mCount--;
                    showChoice();
                }
            }
        });
        content.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With stock 5 and a count of 5, the next tap only shows the stock toast.
                if (mCount + 1 > mStock) {
                    ToastUtils.showToast("库存不足");
                    return;
                }
                mCount++;
                showChoice();
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        showChoice();

        // The translucent black background dims everything behind the panel.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(true);
        // The window is focusable, so it takes key input and the back key closes it through
        // dismiss.
        setFocusable(true);
    }

    public void showPop(View parent, Activity act) {
        // A second call while the window is showing does nothing.
        if (isShowing()) {
            return;
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setOnCancelListener(OnCancelListener l) {
        mListener = l;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    private void addGroup(LinearLayout llSpec, final SpecBean.ItemsBean group) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        TextView name = new TextView(mActivity);
        name.setText(group.getSpec_Name());
        name.setTextColor(Color.parseColor("#333333"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        name.setPadding(0, (int) (12 * density), 0, (int) (8 * density));
        llSpec.addView(name);

        HorizontalScrollView scroll = new HorizontalScrollView(mActivity);
        scroll.setHorizontalScrollBarEnabled(false);
        final LinearLayout row = new LinearLayout(mActivity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row);
        llSpec.addView(scroll);

        // Each option is tagged with its value so that select can find the matching view by
        // identity.
        for (final SpecBean.ItemsBean.SpecItemsBean item : group.getSpecItems()) {
            final TextView option = new TextView(mActivity);
            option.setText(item.getSpecAttr_Name());
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            option.setPadding((int) (14 * density), (int) (6 * density), (int) (14 * density), (int) (6 * density));
            option.setBackgroundResource(R.drawable.widget_spec_option);
            option.setTextColor(Color.parseColor("#333333"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) (10 * density);
            option.setTag(item);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(group, item, row);
                }
            });
            row.addView(option, params);
            // Values already marked as selected are applied while the rows are built; if several
            // groups have one, the value from the last group decides the price and stock.
            if (item.isSelect()) {
                select(group, item, row);
            }
        }
    }

    private void select(SpecBean.ItemsBean group, SpecBean.ItemsBean.SpecItemsBean item, LinearLayout row) {
        // Clears the flag and the mChosen entry of every value in this group, then adds the tapped
        // value, which keeps one choice per group.
        for (SpecBean.ItemsBean.SpecItemsBean other : group.getSpecItems()) {
            other.setSelect(other == item);
            mChosen.remove(other);
        }
        mChosen.add(item);
        for (int i = 0; i < row.getChildCount(); i++) {
            View option = row.getChildAt(i);
            option.setSelected(option.getTag() == item);
        }
        mPriceId = item.getSpecAttr_ID();
        mPrice = item.getSpecAttr_Price();
        mStock = item.getSpecAttr_Stock();
        // The count is pulled back to the new stock but never below the minimum. Count 5 with
        // stock 2 and minimum 1 gives 2; stock 0 gives 1, which confirm then rejects.
        if (mCount > mStock) {
            mCount = Math.max(mMinCount, mStock);
        }
        showChoice();
    }

    private String chosenText() {
        StringBuilder sb = new StringBuilder();
        // Names follow group order and value order, not tap order, joined by single spaces, e.g.
        // "Red XL".
        for (SpecBean.ItemsBean group : mGroups) {
            for (SpecBean.ItemsBean.SpecItemsBean item : group.getSpecItems()) {
                if (mChosen.contains(item)) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(item.getSpecAttr_Name());
                }
            }
        }
        return sb.toString();
    }

    private void showChoice() {
        mTvPrice.setText("¥" + StringUtil.mString(mPrice));
        String chosen = chosenText();
        // The spec line has three cases: chosen names after "已选："; the stock when there are no
        // groups at all; a prompt to choose a spec when groups exist but nothing is chosen.
        mTvSpec.setText(TextUtils.isEmpty(chosen) ? (mGroups.isEmpty() ? "库存" + mStock + "件" : "请选择规格") : "已选：" + chosen);
        mTvCount.setText(String.valueOf(mCount));
    }

    private void confirm() {
        // Stops at the first group without a choice and names that group in a toast.
        for (SpecBean.ItemsBean group : mGroups) {
            boolean chosen = false;
            for (SpecBean.ItemsBean.SpecItemsBean item : group.getSpecItems()) {
                chosen |= mChosen.contains(item);
            }
            if (!chosen) {
                ToastUtils.showToast("请选择" + group.getSpec_Name());
                return;
            }
        }
        if (mStock < mCount) {
            ToastUtils.showToast("库存不足");
            return;
        }
        SpecBean.GoodsInfoBean goods = mSpec == null ? null : mSpec.getGoodsInfo();
        // Without goods info the goods id falls back to the price id, the store id is empty and
        // delivery is "0".
        String goodsId = goods == null ? mPriceId : goods.getGoods_ID();
        String storeId = goods == null ? "" : goods.getStoreId();
        // A non-empty company name passed to the constructor wins. Otherwise the goods' store name
        // is used, and with no goods info the company name is kept as passed.
        String storeName = !TextUtils.isEmpty(mCompanyName) || goods == null ? mCompanyName : goods.getStoreName();
        String delivery = goods == null ? "0" : StringUtil.mString(goods.getDeliveryMoney());
        OrderBeanReq order = new OrderBeanReq(chosenText(), goodsId, mPriceId, StringUtil.mString(mPrice), goods,
                mCount, storeId, storeName, delivery);
        // onBuy runs before dismiss, so the listener gets the order first and then onCancel.
        OnCancelListener listener = mListener;
        if (listener != null) {
            listener.onBuy(order);
        }
        dismiss();
    }
}
