/*
 * Shows a centered consent popup whose text has a tappable user-agreement link, plus agree and
 * decline buttons. Taps report to the caller through ICallBack, and agreeing also stores false as
 * the first-launch flag.
 */
package com.cyvilix.zjr.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.ui.CommonH5UrlWebView;
import com.cyvilix.zjr.utils.SPUtils;
import com.cyvilix.zjr.widget.richText.RichTextHelper;

public class PrivacyPopup extends CenterPopupView {
    private Activity context;
    private ICallBack callBack;
    public PrivacyPopup( @NonNull Context context,ICallBack callBack) {
        super(context);
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here; the Activity is later needed for finish() and for opening the web view.
        this.context = (Activity) context;
        this.callBack=callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Pieces are appended in call order: plain text, then the colored clickable agreement
        // title, then closing plain text.
        RichTextHelper.build((TextView) findViewById(R.id.protocol))
                .setCommonText("请您务必审慎阅读、充分理解“妆家人用户协议”" +
                        "各说明条款和事项，包括但不限于：为了向您" +
                        "提供即时定位，内容分享等服务，也为了方便" +
                        "应用数据统计，我们需要收集您的设备信息，" +
                        "操作日志，获取手机IMEI信息，" +
                        "获取手机获取MAC地址信息等个人信息。" +
                        "您可以在“设置”中查看、变更、删除您的个人" +
                        "信息并管理您的授权。\n" +
                        "您可以阅读 ")
                .setSpecialText(" 《妆家人用户协议》 ", getResources().getColor(R.color.tv_9F733A), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack!=null){
                            // Reports 0 (viewing the agreement) before the web page opens and the
                            // popup closes.
                            callBack.callBack(0);
                        }
                        CommonH5UrlWebView.startWebView(context,"http://www.app.example/Registration","用户协议");
                        dismiss();
                    }
                })
                .setCommonText(" 了解详细信息，如果您同意，请点击同意开始接受我们的服务。")
        ;
        ((TextView) findViewById(R.id.i_agree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    // Reports 1 (agreed); the callback is skipped when null, but dismissing and
                    // saving the flag still happen.
                    callBack.callBack(1);
                }
                dismiss();
                SPUtils.setFirstLaunch(context,false);
            }
        });
        ((TextView) findViewById(R.id.no_use)).setOnClickListener((v) -> {
            // Declining closes the host Activity without calling the callback or changing the
            // first-launch flag.
            context.finish();
        });
    }
}
