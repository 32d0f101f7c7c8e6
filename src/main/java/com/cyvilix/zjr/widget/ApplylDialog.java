package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.ToastUtils;

/**
 * Asks for the name to send with a request to join a group. Confirm passes the trimmed name to
 * the listener and leaves the dialog open (the caller closes it when the request succeeds); an
 * empty name shows the field's hint as a toast. Cancel closes it.
 */
public class ApplylDialog extends Dialog {

    public interface OnConfirmClickListener {
        void onConfirmClick(String name);
    }

    public ApplylDialog(Context ctx, final OnConfirmClickListener listener) {
        super(ctx, R.style.AlertDialogStyle);
        setContentView(R.layout.widget_applyl_dialog);
        if (getWindow() != null) {
            getWindow().setLayout((int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final EditText etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(etName.getHint().toString());
                    return;
                }
                if (listener != null) {
                    listener.onConfirmClick(name);
                }
            }
        });
    }
}
