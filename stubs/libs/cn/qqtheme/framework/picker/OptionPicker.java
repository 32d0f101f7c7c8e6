// Stand-in for the AndroidPicker library (1.5 API), written from the app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.List;

/** Picks one of a list of strings. */
public class OptionPicker extends ListPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final List<String> options;
    private OnOptionPickListener listener;
    private Column column;

    public OptionPicker(Activity activity, List<String> options) {
        super(activity);
        this.options = options;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeBody() {
        column = new Column(null);
        // Unlike the library's OptionPicker, this stub has no setSelectedIndex or setSelectedItem.
        column.setItems(options, 0);
        return column.view;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !options.isEmpty()) {
            listener.onOptionPicked(column.checked, options.get(column.checked));
        }
    }
}
