/*
 * Receives WeChat's pay result through the opensdk and reposts it on EventBus as a PayEvent, with
 * no UI of its own. onCreate hands the launching intent to handleIntent, which calls back onReq or
 * onResp, and both of those finish the screen.
 */
package com.cyvilix.zjr.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.cyvilix.zjr.eventbus.PayEvent;
import com.cyvilix.zjr.utils.pay.PayUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its pay answers to this screen: posted as a PayEvent, PAY_SUCCESS when paid, else
 * WeChat's error code.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when the intent is not an opensdk message; no callback will
        // follow, so the screen closes here.
        if (!WXAPIFactory.createWXAPI(this, PayUtils.WX_APP_ID, true).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types post nothing, but the screen still closes.
        if (resp instanceof PayResp) {
            // ERR_OK (0) becomes PAY_SUCCESS; any other code, such as -2 when the user cancels, is
            // posted unchanged.
            EventBus.getDefault().post(new PayEvent()
                    .setEventType(resp.errCode == BaseResp.ErrCode.ERR_OK ? PayEvent.PAY_SUCCESS : resp.errCode));
        }
        finish();
    }
}
