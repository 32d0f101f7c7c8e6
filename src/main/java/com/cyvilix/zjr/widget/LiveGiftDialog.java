/*
 * Bottom-sheet gift picker that lists gifts in a two-row, sideways-scrolling grid, keeps a single
 * selection and shows the user's gold balance. Builder sets the starting balance and the click
 * handlers for the tv_quehuan view and the send button. setDataList fills the grid, and tapping an
 * item makes it the only selected gift. The send handler reads that gift with getGiftBean.
 * setTvGoldNum subtracts an amount from the shown balance, so the balance text must stay a
 * parseable number.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.adapter.BaseAdapter;
import com.cyvilix.zjr.base.adapter.BaseViewHolder;
import com.cyvilix.zjr.model.bean.GiftBean;
import com.cyvilix.zjr.utils.util.StringUtil;

import java.util.List;

/**
 * 直播间礼物弹窗
 */
public class LiveGiftDialog extends Dialog {

    private TextView tvSend;
    private RecyclerView rvGiftList;
    private LiveGiftAdapter mLiveGiftAdapter;
    private TextView tvGoldNum, tvQuehuan;

    public LiveGiftDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogSty);

        setContentView(R.layout.dialog_live_gift);
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.BottomDialog_Animation); //添加动画

        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        rvGiftList = findViewById(R.id.rv_gift_list);
        tvGoldNum = findViewById(R.id.tv_gold_num);
        tvQuehuan = findViewById(R.id.tv_quehuan);
        tvSend = findViewById(R.id.tv_send);

        // Two spans in a horizontal grid give two rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rvGiftList.setLayoutManager(gridLayoutManager);
        mLiveGiftAdapter = new LiveGiftAdapter(context);
        rvGiftList.setAdapter(mLiveGiftAdapter);

        mLiveGiftAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int position) {

                // All flags are cleared before the tapped one is set, which keeps at most one gift
                // selected. notifyDataSetChanged then redraws every item so the old tick
                // disappears.
                for (GiftBean giftBean : mLiveGiftAdapter.getDataSource()) {
                    giftBean.setSelect(false);
                }

                mLiveGiftAdapter.getDataSource().get(position).setSelect(true);

                mLiveGiftAdapter.notifyDataSetChanged();

            }
        });
    }

    public void setTvGoldNum(double goldNum) {
        // The new balance is computed from the text on screen. A shown "100" minus 30 becomes 70,
        // formatted by StringUtil.mString. Text that does not parse as a double makes parseDouble
        // throw NumberFormatException.
        tvGoldNum.setText(StringUtil.mString((Double.parseDouble(tvGoldNum.getText().toString()) - goldNum)));
    }

    public void setDataList(List<GiftBean> dataList){
        mLiveGiftAdapter.addFirstDataSet(dataList);
    }

    /**
     * Returns the first selected gift, or null when none is selected.
     */
    public GiftBean getGiftBean() {
        for (GiftBean giftBean : mLiveGiftAdapter.getDataSource()) {
            if (giftBean.isSelect()) {
                return giftBean;
            }
        }
        return null;
    }

    class LiveGiftAdapter extends BaseAdapter<GiftBean> {

        /**
         * Each item is a quarter of the screen width minus 45dp, computed once per adapter. For
         * example, a 1080px screen at 3x density gives (1080 - 135) / 4 = 236px after integer
         * division.
         */
        private int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 4;

        public LiveGiftAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bindDataToItemView(BaseViewHolder viewHolder, GiftBean item, int position) {

            if (item.isSelect()) {
                viewHolder.setVisible(R.id.iv_select, true);
            } else {
                viewHolder.setVisible(R.id.iv_select, false);
            }

            viewHolder.setGlieuImage(R.id.iv_gold_img,item.getGiftImage());
            viewHolder.setText(R.id.tv_gold_num, StringUtil.mString(item.getPrice()));

            LinearLayout linearLayout = viewHolder.getView(R.id.ll_layout);
            // The cast requires ll_layout's parent in item_live_gift to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.width = width;
            linearLayout.setLayoutParams(layoutParams);

        }

        @Override
        protected int getItemViewLayoutId(int position, GiftBean item) {
            return R.layout.item_live_gift;
        }
    }

    public static class Builder {

        private LiveGiftDialog mLiveGiftDialog;

        public Builder(Context context) {
            mLiveGiftDialog = new LiveGiftDialog(context);
        }

        public Builder setGoldNum(String goldNum) {
            // A null or empty value leaves the existing balance text in place.
            if (!TextUtils.isEmpty(goldNum)) {
                mLiveGiftDialog.tvGoldNum.setText(goldNum);
            }
            return this;
        }

        public Builder setQuehuan(View.OnClickListener onClickListener) {
            if (onClickListener != null) {
                mLiveGiftDialog.tvQuehuan.setOnClickListener(onClickListener);
            }
            return this;
        }

        public Builder setOnSendClickListener(View.OnClickListener onClickListener) {
            if (onClickListener != null) {
                mLiveGiftDialog.tvSend.setOnClickListener(onClickListener);
            }
            return this;
        }

        public LiveGiftDialog build() {
            return mLiveGiftDialog;
        }

    }

}
