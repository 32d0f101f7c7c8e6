/*
 * builder inflates the sheet layout, hides the title and creates a full-width Dialog anchored to
 * the bottom of the window. Every other method uses the views and dialog that builder creates, so
 * builder has to come first in the chain. setTitle shows the title only for a non-empty text,
 * addSheetItem appends a 48 dp row and show displays the dialog.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvilix.zjr.R;

/**
 * A bottom sheet with a title, one row per item and a cancel row, built in one chain:
 * new ActionSheetDialog(ctx).builder().setTitle(..).addSheetItem(..)...show(). A tap on an item
 * closes the sheet and calls the item's listener with the item's index (from 0).
 */
public class ActionSheetDialog {

    /**
     * Each constant carries a #RRGGBB string that addSheetItem parses with Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTxtTitle;
    private LinearLayout mContent;

    public ActionSheetDialog(Context ctx) {
        mContext = ctx;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_action_sheet_dialog, null);
        mTxtTitle = view.findViewById(R.id.txt_title);
        mContent = view.findViewById(R.id.lLayout_content);
        // Cancel only closes the sheet; no item listener is called.
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mTxtTitle.setVisibility(View.GONE);

        mDialog = new Dialog(mContext, R.style.BottomDialogSty);
        // The width is the full screen width in pixels and the height follows the rows.
        mDialog.setContentView(view, new ViewGroup.LayoutParams(
                mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        mTxtTitle.setText(title);
        mTxtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The index is the number of rows already in the content layout, taken before this row is
        // added, so three calls on a layout that starts empty give 0, 1 and 2.
        final int which = mContent.getChildCount();
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // A null colour falls back to Blue.
        item.setTextColor(Color.parseColor((color == null ? SheetItemColor.Blue : color).getColor()));
        // 48 dp in pixels, truncated: at density 2.75 that is 132.
        int height = (int) (48 * mContext.getResources().getDisplayMetrics().density);
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed first and the listener then gets the index; with a null
                // listener the tap only closes the sheet.
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        mContent.addView(item);
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
