/*
 * Full-screen text input dialog with an optional four-column image strip, handing the typed text
 * and attached images to a listener on send. Views and click handlers are wired in the
 * constructor. Callers set the listener and can pass images with setImg, then open the dialog
 * through setShowType, which sets the strip's visibility, requests the keyboard and calls show.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.order.adapter.ImageAdapter;
import com.cyvilix.zjr.utils.KeyboardUtils;
import com.cyvilix.zjr.utils.ToastUtils;

import java.util.List;

public class DynamicInputTextMsgDialog extends Dialog {

    private TextView tvSend;
    private EditText etInputMessage;
    private LinearLayout rlOutsideView;
    private OnSendClickListener onSendClickListener;
    private RecyclerView rvImg;
    private ImageAdapter imageAdapter;
    private View vXian;
    /**
     * This is the image list passed to the listener on send. It is null when none was set or when
     * NO_IMG cleared it.
     */
    private List<String> img;

    public enum TYPE {
        NO_IMG,
        IMG
    }

    public interface OnSendClickListener {
        void onSendClick(String msg, List<String> imgList);
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public DynamicInputTextMsgDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogSty);

        setContentView(R.layout.dialog_dynamic_input);
        // The full-screen window lets rl_outside_view catch taps around the input, which hides the
        // keyboard and dismisses without sending.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        tvSend = findViewById(R.id.tv_send);
        rlOutsideView = findViewById(R.id.rl_outside_view);
        etInputMessage = findViewById(R.id.et_input_message);
        rvImg = findViewById(R.id.rv_img);
        vXian = findViewById(R.id.v_xian);

        imageAdapter = new ImageAdapter(getContext(), 1);
        rvImg.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvImg.setAdapter(imageAdapter);

        //发送
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a send tap does nothing, not even the empty-text check. Empty
                // text shows the field's hint as a toast and keeps the dialog open.
                if (onSendClickListener != null) {
                    if (TextUtils.isEmpty(etInputMessage.getText().toString())) {
                        ToastUtils.showToast(etInputMessage.getHint().toString());
                        return;
                    }
                    onSendClickListener.onSendClick(etInputMessage.getText().toString(), img);
                    KeyboardUtils.hideKeyBoard(getContext(), view);
                    dismiss();
                }
            }
        });

        rlOutsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyBoard(getContext(), view);
                dismiss();
            }
        });
    }

    public void setShowType(TYPE type) {

        // The requested type matters only while the adapter is empty. Once setImg has added
        // images, the strip stays visible even for NO_IMG.
        if (imageAdapter.getDataSource().size() == 0) {
            if (type == TYPE.NO_IMG) {
                vXian.setVisibility(View.GONE);
                rvImg.setVisibility(View.GONE);
                img = null;
            } else if (type == TYPE.IMG) {
                vXian.setVisibility(View.VISIBLE);
                rvImg.setVisibility(View.VISIBLE);
            }
        } else {
            vXian.setVisibility(View.VISIBLE);
            rvImg.setVisibility(View.VISIBLE);
        }

        KeyboardUtils.showKeyBoard(getContext(), getCurrentFocus());

        show();
    }

    /**
     * Stores the same list that send later passes on and shows it in the adapter. Calling this
     * before setShowType keeps the strip visible.
     */
    public void setImg(List<String> img) {
        this.img = img;
        imageAdapter.addFirstDataSet(img);
    }
}
