/*
 * A bottom-sheet share dialog offering WeChat friends, WeChat Moments, QQ, Qzone and an optional
 * in-app room share. The constructor decodes the app logo and writes it as a JPEG to the public
 * Downloads folder, keeping its path as the fallback image for QQ shares. onCreate binds the
 * buttons, fills in default title, description and link, and starts an asynchronous cover image
 * load that replaces the logo bitmap when done. onClick checks the target app is installed, shares
 * through WxShareUtils or shapeQQ and closes the dialog; the room option navigates and then posts
 * an EventBus event. The ChatView methods have empty bodies.
 */
package com.cyvilix.zjr.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageLocator;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;
import com.tencent.tauth.Tencent;
import com.cyvilix.zjr.R;
import com.cyvilix.zjr.base.BaseActivity;
import com.cyvilix.zjr.ui.HomeTableActivity;
import com.cyvilix.zjr.ui.chat.bean.ShopGoodsInfo;
import com.cyvilix.zjr.utils.ToastUtils;
import com.cyvilix.zjr.utils.WxShareUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ChatView with empty methods; none of them is called from this class.
 */
public class ShapeDialog extends Dialog implements View.OnClickListener, ChatView {
    private Context mContext;
    private TextView tvShapeWx, tvShapeWxf, tvShapeQq, tvShapeQqz, tvShapeRoom, tvCancel;
    private String mTitle;
    private String mUrl;
    private String mCoverImgUrl;
    private String mDesc;
    private boolean isShapeRoom;

    public Tencent mTencent;
    /**
     * Starts as the decoded logo and is replaced when the cover image finishes loading, so a
     * WeChat share tapped before then sends the logo.
     */
    private Bitmap sBitmap;
    /**
     * Path of the logo JPEG written by saveBitmap in the constructor, used when a QQ share has no
     * image URL.
     */
    public String mPathname;
    public WxShareUtils mWxShareUtils;
    /**
     * Rebuilt on every shapeQQ call and read by the posted lambda when it later runs on the UI
     * thread.
     */
    private Bundle params;
    private String price;
    private String goodsId;

    /**
     * Price, goods id and activity are read only by shapeRoom, so they must be set before the room
     * option is tapped.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ShapeDialog(@NonNull Context context, String title, String url, String coverImgUrl, String desc,
                       boolean isRoom) {
        super(context, R.style.BottomDialogSty);
        this.mContext = context;
        this.mTitle = title;
        this.mUrl = url;
        this.mCoverImgUrl = coverImgUrl;
        this.mDesc = desc;
        this.isShapeRoom = isRoom;
        // The logo is decoded and saved synchronously in the constructor, on whichever thread
        // builds the dialog.
        sBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_logo);
        try {
            saveBitmap(sBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shape);

        tvShapeWx = findViewById(R.id.tv_shape_wx);
        tvShapeWxf = findViewById(R.id.tv_shape_wxf);
        tvShapeQq = findViewById(R.id.tv_shape_qq);
        tvShapeQqz = findViewById(R.id.tv_shape_qqz);
        tvShapeRoom = findViewById(R.id.tv_shape_room);
        tvCancel = findViewById(R.id.tv_cancel);

        // The room option appears only when the dialog was built with isRoom true.
        if (isShapeRoom) {
            tvShapeRoom.setVisibility(View.VISIBLE);
        } else {
            tvShapeRoom.setVisibility(View.GONE);
        }


        if (mWxShareUtils == null) {
            mWxShareUtils = WxShareUtils.getInstance(getContext());
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The instance kept is the one obtained with the application context, replacing whatever
        // the lines above assigned.
        mWxShareUtils = WxShareUtils.getInstance(mContext.getApplicationContext());
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());
        // Loading runs asynchronously; with an empty cover URL the logo bitmap stays in use.
        if (!TextUtils.isEmpty(mCoverImgUrl)) {
            Glide.with(mContext).asBitmap()
                    .load(mCoverImgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            sBitmap = bitmap;
                        }
                    });
        }
        // Empty title, description or link get fixed defaults here, so the share calls in onClick
        // never receive empty values.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "示例应用";
        }
        if (TextUtils.isEmpty(mDesc)) {
            mDesc = "更多信息尽在示例应用";
        }
        if (TextUtils.isEmpty(mUrl)) {
            mUrl = "http://www.app.example/down";
        }

        tvShapeWxf.setOnClickListener(this);
        tvShapeWx.setOnClickListener(this);
        tvShapeQq.setOnClickListener(this);
        tvShapeQqz.setOnClickListener(this);
        tvShapeRoom.setOnClickListener(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Anchors the window to the bottom at full width with content height, giving the
        // bottom-sheet layout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // QQshare(type, title, desc, url, iamgeurl)
    // type: if type=1 是默认分享到qq好友，type=6是分享qq空间
    // title 标题
    // desc 描述
    // url 跳转的链接
    // imageurl 封面图片
    public void shapeQQ(final Activity activity, final int type, String title, String desc, String url,
                        String imageUrl, BaseActivity.MyQQShareListener listener) {
        // Type 6 builds a Qzone request with the image in a list plus cflag 1; any other type
        // builds a single-image QQ share. In both, an empty image URL falls back to the saved logo
        // file.
        params = new Bundle();
        if (6 == type) {
            params.putInt("req_type", type);
            params.putString("title", title);
            params.putString("summary", desc);
            params.putString("targetUrl", url);
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = mPathname;
            }
            ArrayList<String> imageUrls = new ArrayList<String>();
            imageUrls.add(imageUrl);
            params.putStringArrayList("imageUrl", imageUrls);
            params.putInt("cflag", 1);
            // The SDK call is posted to the given activity's UI thread and skipped if no Tencent
            // instance exists.
            activity.runOnUiThread(() -> {
                if (mTencent != null) {
                    mTencent.shareToQzone(activity, params, listener);
                }
            });
        } else {
            params.putInt("req_type", type);
            params.putString("title", title);
            params.putString("summary", desc);
            params.putString("targetUrl", url);
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = mPathname;
            }
            params.putString("imageUrl", imageUrl);
            activity.runOnUiThread(() -> {
                if (mTencent != null) {
                    mTencent.shareToQQ(activity, params, listener);
                }
            });
        }
    }


    private void shapeRoom() {
        // The screen is started with 2 first; the event is posted 500 ms later, after the
        // navigation request has been made.
        HomeTableActivity.startHomeTableView(activity, 2);
        ShopGoodsInfo shopGoodsInfo = ShopGoodsInfo.getMyUserBean(
                mTitle, mCoverImgUrl, mDesc, price, goodsId);
        // Event type 1001 marks this goods info as a room share for its subscribers.
        shopGoodsInfo.setEventType(1001);
        // 延迟0.5秒发送事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(shopGoodsInfo);
            }
        }, 500);
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {

    }

    @Override
    public void showMessage(TIMMessage message) {

    }

    @Override
    public void showDraft(TIMMessageDraft draft) {

    }

    @Override
    public void clearAllMessage() {

    }

    @Override
    public void sendFile() {

    }

    @Override
    public void sendVideo(String videoPath) {

    }

    @Override
    public void sendText() {

    }

    @Override
    public void sendImage() {

    }

    @Override
    public void startSendVoice() {

    }

    @Override
    public void endSendVoice() {

    }

    @Override
    public void cancelSendVoice() {

    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {

    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {

    }

    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {

    }

    @Override
    public void sending() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void sendPhoto() {

    }

    @Override
    public void sendHongBao() {

    }

    @Override
    public void onClick(View v) {
        // Each share first checks the target package is installed; if not, it shows a toast and
        // returns with the dialog still open. WeChat scene 0 is a friend chat and 1 is Moments.
        switch (v.getId()) {
            case R.id.tv_shape_wx:
                if (!WxShareUtils.isApplicationAvilible(mContext, "com.tencent.mm")) {
                    ToastUtils.showToast("没有安装微信");
                    return;
                }
                ToastUtils.showToast("分享到微信好友");
                mWxShareUtils.shareUrl(mUrl, mTitle, sBitmap, mDesc, 0);
                dismiss();
                break;
            case R.id.tv_shape_wxf:
                if (!WxShareUtils.isApplicationAvilible(mContext, "com.tencent.mm")) {
                    ToastUtils.showToast("没有安装微信");
                    return;
                }
                ToastUtils.showToast("分享到朋友圈");
                mWxShareUtils.shareUrl(mUrl, mTitle, sBitmap, mDesc, 1);
                dismiss();
                break;
            case R.id.tv_shape_qq:
                if (!WxShareUtils.isApplicationAvilible(mContext, "com.tencent.mobileqq")) {
                    ToastUtils.showToast("没有安装QQ");
                    return;
                }
                // The cover URL is passed as the QQ image; shapeQQ substitutes the saved logo path
                // when it is empty.
                shapeQQ((Activity) mContext, 1, mTitle, mDesc, mUrl, mCoverImgUrl, new
                        BaseActivity.MyQQShareListener());
                dismiss();
                break;
            case R.id.tv_shape_qqz:
                if (!WxShareUtils.isApplicationAvilible(mContext, "com.tencent.mobileqq")) {
                    ToastUtils.showToast("没有安装QQ");
                    return;
                }
                shapeQQ((Activity) mContext, 1, mTitle, mDesc, mUrl, mCoverImgUrl, new
                        BaseActivity.MyQQShareListener());
                dismiss();
                break;
            case R.id.tv_shape_room:
                shapeRoom();
                dismiss();
                break;
            default:
                break;
        }
    }

    /* 保存bitmap到本地  */
    private void saveBitmap(Bitmap bm) throws IOException {
        // Uses a fixed file name in public Downloads, overwritten by every new dialog; the path is
        // kept even if writing fails, since exceptions are only printed.
        mPathname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/QZoneShareImg.jpg";
        File f = new File(mPathname);
        try {
            FileOutputStream out = new FileOutputStream(f);
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
