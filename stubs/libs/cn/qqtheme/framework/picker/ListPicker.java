// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog at the bottom of the screen with a 取消 / 确定 bar over one or more scrolling columns of
 * choices; 确定 reports the checked choices, 取消 closes it.
 */
public abstract class ListPicker {
    protected final Activity activity;
    private boolean shadowVisible = true;
    private boolean textSizeAutoFit = true;
    private boolean dividerVisible = true;
    private int offset = 2;
    private Dialog dialog;

    protected ListPicker(Activity activity) {
        this.activity = activity;
    }

    /** Whether the checked row is shaded. */
    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    /** Whether a long name wraps to fit its column; otherwise it is cut short on one line. */
    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
        this.textSizeAutoFit = textSizeAutoFit;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    /** How many rows show above and below the middle one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** The columns, made when the dialog is shown. */
    protected abstract View makeBody();

    /** 确定 was tapped: report the checked choices. */
    protected abstract void onSubmit();

    public void show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(0xFFF2F2F2);
        TextView cancel = barButton("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = barButton("确定");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        root.addView(makeBody(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(44) * (2 * offset + 1)));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView barButton(String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(0xFF0288CE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    protected int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Index of the name in the list, or 0 when it is not there. */
    protected static int indexOf(List<String> names, String name) {
        int index = names.indexOf(name);
        return Math.max(index, 0);
    }

    /** One scrolling column; a tap checks a row and tells onChange. */
    protected class Column extends BaseAdapter implements AdapterView.OnItemClickListener {
        /**
         * Here a row is checked only by a tap, and the checked row is coloured. The library's
         * pickers use wheel views instead, and there scrolling a row to the middle picks it.
         */
        final ListView view;
        private final Runnable onChange;
        private List<String> items = new ArrayList<>();
        int checked;

        protected Column(Runnable onChange) {
            this.onChange = onChange;
            view = new ListView(activity);
            view.setAdapter(this);
            view.setOnItemClickListener(this);
            if (!dividerVisible) {
                view.setDivider(null);
                view.setDividerHeight(0);
            }
        }

        void setItems(List<String> items, int checked) {
            this.items = items;
            this.checked = items.isEmpty() ? 0 : Math.min(Math.max(checked, 0), items.size() - 1);
            notifyDataSetChanged();
            view.setSelection(Math.max(0, this.checked - offset));
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            row.setMinHeight(dp(44));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setSingleLine(!textSizeAutoFit);
            row.setEllipsize(textSizeAutoFit ? null : TextUtils.TruncateAt.END);
            row.setText(items.get(position));
            boolean isChecked = position == checked;
            row.setTextColor(isChecked ? 0xFF0288CE : 0xFF333333);
            row.setBackgroundColor(isChecked && shadowVisible ? 0xFFE8F4FB : Color.TRANSPARENT);
            return row;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            checked = position;
            notifyDataSetChanged();
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
