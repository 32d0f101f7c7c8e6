/*
 * Wraps the WeChat open SDK: an installed-package check, a singleton whose getInstance re-creates
 * and registers the IWXAPI on every call, web-link sharing with an optional thumbnail, and a login
 * authorisation request. mApi exists only after getInstance has run, so shareUrl and wxLogin must
 * follow it. Thumbnails are compressed in steps toward a 32 KB limit before being attached.
 */
package com.cyvilix.zjr.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class WxShareUtils {

    /**
     * Always an application context, set in getInstance before regToWx reads it.
     */
    private static Context mContext;


    /**
     * Scans every installed package for an exact name match and returns false if the list is null.
     */
    public static boolean isApplicationAvilible(Context appContext, String packageName) {
        final PackageManager packageManager = appContext.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (packageName.equals(pinfo.get(i).packageName))
                    return true;
            }
        }
        return false;
    }

    public static WxShareUtils sWxShareUtils;

    public IWXAPI mApi;


    private WxShareUtils() {
    }


    /**
     * Each call unregisters the previous IWXAPI and registers a new one. Storing the application
     * context means the static field does not keep the passed-in activity.
     */
    public static WxShareUtils getInstance(Context context) {
        if (sWxShareUtils == null) {
            sWxShareUtils = new WxShareUtils();
        }

        if (sWxShareUtils.mApi != null) {
            sWxShareUtils.mApi.unregisterApp();
        }
        mContext = context.getApplicationContext();
        sWxShareUtils.regToWx();

        return sWxShareUtils;
    }


    private void regToWx() {
        // createWXAPI is called with signature checking on, and registerApp then uses the same app
        // ID.
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 分享链接
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int type) {
        // 初始化一个 WXWebpageObject 对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // type becomes req.scene, which selects the WeChat share target.
        return share(webpage, title, thumb, description, type);
    }


    private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb, int type) {
        return share(mediaObject, null, thumb, null, type);
    }

    private boolean share(WXMediaMessage.IMediaObject mediaObject, String des, int type) {
        return share(mediaObject, null, null, des, type);
    }

    /**
     * A null title, description or thumbnail leaves that message field unset.
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumb, String des,
                          int type) {
        // 用 mediaObject 初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (title != null) {
            msg.title = title;
        }
        if (des != null) {
            msg.description = des;
        }
        if (thumb != null) {
            // 设置缩略图
            msg.thumbData = bmpToByteArray(thumb);
        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the current time in milliseconds, so two requests made within the same millisecond
        // get the same transaction value.
        req.transaction = String.valueOf(System.currentTimeMillis()); // transaction用于唯一标识一个请求（必填）
        req.message = msg;
        req.scene = type;
        // Returns the SDK's result for handing off the request.
        return mApi.sendReq(req);
    }

    /**
     * 分享到微信时使用的工具方法
     */
    private byte[] bmpToByteArray(Bitmap bmp) {
        // Encodes as PNG first. If that exceeds 32768 bytes, it re-encodes as JPEG at quality 100,
        // 90 and down to 20, then stops when options reaches 10. The result can therefore still be
        // larger than 32 KB.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int options = 100;
        while (output.toByteArray().length > 32 * 1024) { // 循环判断如果压缩后图片是否大于32kb,大于继续压缩，32KB = 32×1024Byte
            if (options == 10) {// 压缩质量已降到10时退出循环
                break;
            }
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output);
            options = options - 10;
        }

        return output.toByteArray();
    }

    /**
     * Requests the snsapi_userinfo scope with a fixed state string; the return value of sendReq is
     * ignored.
     */
    public void wxLogin() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        mApi.sendReq(req);
    }

}
