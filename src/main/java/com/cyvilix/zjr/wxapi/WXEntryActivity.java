package com.cyvilix.zjr.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.cyvilix.zjr.model.bean.WeiXin;
import com.cyvilix.zjr.utils.network.CommonCallBack;
import com.cyvilix.zjr.utils.network.OKHttpManager;
import com.cyvilix.zjr.utils.pay.PayUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat hands its sign-in and share answers to this screen. A granted sign-in's code is exchanged
 * at WeChat's OAuth endpoint for the user's openid and unionid, posted as WeiXin type 1; a refused
 * or cancelled one is posted as WeiXin type 1 without them. Share answers just close the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String OAUTH_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (resp instanceof SendAuth.Resp) {
            final WeiXin wx = new WeiXin();
            wx.setType(1);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Map<String, String> map = new HashMap<>();
                map.put("appid", PayUtils.WX_APP_ID);
                map.put("secret", PayUtils.WX_APP_SECRET);
                map.put("code", ((SendAuth.Resp) resp).code);
                map.put("grant_type", "authorization_code");
                OKHttpManager.get(OAUTH_URL, map, new CommonCallBack<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject result) {
                        wx.setOpenId(result.getString("openid"));
                        wx.setUnionid(result.getString("unionid"));
                        EventBus.getDefault().post(wx);
                    }
                });
            } else {
                EventBus.getDefault().post(wx);
            }
        }
        finish();
    }
}
