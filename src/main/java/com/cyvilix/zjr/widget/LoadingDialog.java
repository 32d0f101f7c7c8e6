/*
 * Shows a loading dialog with a message. setMessage returns the dialog so calls can chain, and
 * showDialog cancels a visible instance before showing it again.
 */
package com.cyvilix.zjr.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvilix.zjr.R;

public class LoadingDialog extends Dialog{
    public TextView msgText;
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        setContentView(view);
        msgText = view.findViewById(R.id.tipTextView);
    }
    public LoadingDialog setMessage(String msg) {
        msgText.setText(msg);
        return this;
    }
    public void showDialog() {
        // Cancelling runs any cancel listener before the dialog reappears.
        if (this.isShowing()){
            this.cancel();
        }
        this.show();
    }
}
