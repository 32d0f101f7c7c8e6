/*
 * Builder collects three click listeners, and build passes the builder to the private constructor,
 * which is the only way to create the dialog. The constructor inflates the sheet at full screen
 * width and pins it to the bottom. It attaches the WeChat and Alipay row listeners as given and
 * wraps the pay listener so the sheet closes first. The check marks change only through select; a
 * row tap does not change them by itself.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.cyvilix.zjr.R;

/**
 * Bottom sheet to choose how to pay: row 0 WeChat, row 1 Alipay, and a pay button. The rows call
 * their listeners (the caller marks the choice with select); the pay button closes the sheet and
 * calls the pay listener.
 */
public class PayDialog extends Dialog {

    /**
     * Check marks for the two rows; select is the only code that sets their images.
     */
    private final ImageView mIvWxSelect;
    private final ImageView mIvZfbSelect;

    private PayDialog(Builder builder) {
        super(builder.mContext, R.style.BottomDialogSty);
        View view = LayoutInflater.from(builder.mContext).inflate(R.layout.widget_pay_dialog, null);
        setContentView(view, new ViewGroup.LayoutParams(
                builder.mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        mIvWxSelect = view.findViewById(R.id.iv_wx_select);
        mIvZfbSelect = view.findViewById(R.id.iv_zfb_select);
        // The row listeners are attached unchanged, so the sheet stays open after a row tap.
        view.findViewById(R.id.rl_wx).setOnClickListener(builder.mWXListener);
        view.findViewById(R.id.rl_zfb).setOnClickListener(builder.mAliListener);
        final View.OnClickListener payListener = builder.mPayListener;
        view.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (payListener != null) {
                    payListener.onClick(v);
                }
            }
        });
    }

    /**
     * Marks row index as chosen: 0 WeChat, 1 Alipay.
     */
    public void select(int index) {
        // Any index other than 0 or 1 clears both marks; -1, for example, shows neither row as
        // chosen.
        mIvWxSelect.setImageResource(index == 0 ? R.drawable.ic_select : R.drawable.ic_no_select);
        mIvZfbSelect.setImageResource(index == 1 ? R.drawable.ic_select : R.drawable.ic_no_select);
    }

    /**
     * Each setter returns the builder for chaining; a listener that is never set stays null, and
     * the pay button checks for null before calling it.
     */
    public static class Builder {
        private final Context mContext;
        private View.OnClickListener mAliListener;
        private View.OnClickListener mWXListener;
        private View.OnClickListener mPayListener;

        public Builder(Context ctx) {
            mContext = ctx;
        }

        public Builder setAliListener(View.OnClickListener listener) {
            mAliListener = listener;
            return this;
        }

        public Builder setWXListener(View.OnClickListener listener) {
            mWXListener = listener;
            return this;
        }

        public Builder setPayListener(View.OnClickListener listener) {
            mPayListener = listener;
            return this;
        }

        public PayDialog build() {
            return new PayDialog(this);
        }
    }
}
