package com.cyvilix.zjr.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.cyvilix.zjr.eventbus.PayEvent;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * Pays an order the server has prepared, with Alipay (payType 0, payInfo the signed order string)
 * or WeChat Pay (payType 1, payInfo the server's prepay parameters as JSON). The result reaches the
 * callback on the main thread: onSuccess only when the payment was made, onFailure(code, message)
 * otherwise.
 */
public class PayUtils {

    public static final int PAY_ALI = 0;
    public static final int PAY_WX = 1;

    /**
     * The WeChat app id, the same one WxShareUtils registers.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The app secret of that app id, which WXEntryActivity sends with a sign-in code for the openid.
     */
    public static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private static final String ALI_PAID = "9000";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void playPay(Activity activity, int payType, String payInfo, OKHttpManager.ObjectCallback callback) {
        if (TextUtils.isEmpty(payInfo)) {
            callback.onFailure(-1, "支付信息有误");
            return;
        }
        if (payType == PAY_ALI) {
            aliPay(activity, payInfo, callback);
        } else if (payType == PAY_WX) {
            wxPay(activity, payInfo, callback);
        } else {
            callback.onFailure(-1, "不支持的支付方式");
        }
    }

    private void aliPay(final Activity activity, final String orderInfo, final OKHttpManager.ObjectCallback callback) {
        // The SDK call blocks, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ALI_PAID.equals(status)) {
                            callback.onSuccess("支付成功");
                        } else {
                            callback.onFailure(parseCode(status), aliMessage(status));
                        }
                    }
                });
            }
        }, "alipay").start();
    }

    private static int parseCode(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String aliMessage(String status) {
        if ("6001".equals(status)) {
            return "支付已取消";
        } else if ("8000".equals(status) || "6004".equals(status)) {
            return "支付结果确认中";
        } else if ("6002".equals(status)) {
            return "网络连接出错";
        }
        return "支付失败";
    }

    private void wxPay(Activity activity, String payInfo, OKHttpManager.ObjectCallback callback) {
        JSONObject json;
        try {
            json = JSON.parseObject(payInfo);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            callback.onFailure(-1, "支付信息有误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            callback.onFailure(-2, "请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        WxResultWaiter waiter = new WxResultWaiter(callback);
        EventBus.getDefault().register(waiter);
        if (!api.sendReq(req)) {
            EventBus.getDefault().unregister(waiter);
            callback.onFailure(-1, "微信支付调起失败");
        }
    }

    /**
     * Waits for the WeChat pay result, which the WeChat result screen posts as a PayEvent, and
     * hands it to the callback once.
     */
    public static class WxResultWaiter {
        private final OKHttpManager.ObjectCallback mCallback;

        WxResultWaiter(OKHttpManager.ObjectCallback callback) {
            mCallback = callback;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPayResult(PayEvent event) {
            EventBus.getDefault().unregister(this);
            if (event.getEventType() == PayEvent.PAY_SUCCESS || event.getEventType() == PayEvent.PAY_VIP_SUCCESS) {
                mCallback.onSuccess("支付成功");
            } else {
                mCallback.onFailure(event.getEventType(), "支付失败");
            }
        }
    }
}
