package com.cyvilix.zjr.widget.pop;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvilix.zjr.R;

/**
 * The new-version notice: the update text and one button. The button calls commitClick and leaves
 * the notice open (it stays up while the download runs); dissmiss() closes it, and any close calls
 * the listener's dissmiss().
 */
public class PopUtils {

    public interface NormalNotifyPopListener {
        void commitClick();

        void dissmiss();
    }

    private static Dialog sDialog;

    public static void showVersionNotify(Activity act, String content, String btnText, final NormalNotifyPopListener l) {
        dissmiss();
        final Dialog dialog = new Dialog(act, R.style.AlertDialogStyle);
        dialog.setContentView(R.layout.widget_version_notify);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout((int) (act.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        TextView commit = dialog.findViewById(R.id.tv_commit);
        commit.setText(btnText);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.commitClick();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (sDialog == dialog) {
                    sDialog = null;
                }
                if (l != null) {
                    l.dissmiss();
                }
            }
        });
        sDialog = dialog;
        dialog.show();
    }

    /**
     * Closes the notice that is showing, if any.
     */
    public static void dissmiss() {
        if (sDialog != null) {
            Dialog dialog = sDialog;
            sDialog = null;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
