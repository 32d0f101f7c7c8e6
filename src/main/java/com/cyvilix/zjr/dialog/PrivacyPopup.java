/*
 * Centered XPopup dialog that shows the privacy agreement notice and lets the user accept or
 * refuse it. Accepting dismisses the popup and stores false as the first-launch flag in SPUtils.
 * Refusing finishes the hosting Activity without touching that flag.
 */
package com.cyvilix.zjr.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.widget.pop.ICallBack;
import com.cyvilix.zjr.widget.richText.RichTextHelper;

public class PrivacyPopup extends CenterPopupView {
    private Activity context;
    private ICallBack iCallBack;

    public PrivacyPopup(@NonNull Context context, ICallBack iCallBack) {
        super(context);
        // The cast means the constructor needs an Activity context. Any other Context throws
        // ClassCastException.
        this.context = (Activity) context;
        this.iCallBack = iCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView protocol = this.findViewById(R.id.protocol);

        // Fills the protocol TextView with plain notice text followed by a colored, clickable
        // agreement title.
        RichTextHelper.build(protocol)
                .setCommonText("请您务必审慎阅读、充分理解“妆家人用户协议”各说明条款和事项，包括但不限于：为了向您提供即时定位，内容分享等服务，我们需要收集您的设备信息，操作日志等个人信息。您可以在“设置”中查看、变更、删除您的个人信息并管理您的授权。\n您可以阅读 ")
                .setSpecialText(" 《妆家人用户协议》 ", getResources().getColor(R.color.tv_9F733A), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        TextView iAgree=this.findViewById(R.id.i_agree);
        iAgree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The flag is written only on agreement, so a refusal leaves the first-launch
                // state unchanged.
                SPUtils.setFirstLaunch(context, false);
            }
        });
        TextView noUse=this.findViewById(R.id.no_use);
        // Finishes the Activity given to the constructor, closing it.
        noUse.setOnClickListener(v -> context.finish());
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain protocol, i_agree and no_use, because onCreate uses them without
        // null checks.
        return R.layout.popup_privacy;
    }
}
