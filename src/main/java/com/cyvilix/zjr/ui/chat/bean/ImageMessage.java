package com.cyvilix.zjr.ui.chat.bean;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;
import com.cyvilix.zjr.ui.chat.activity.ImageViewActivity;
import com.cyvilix.zjr.ui.chat.adapter.ChatAdapter;
import com.cyvilix.zjr.ui.chat.util.FileUtil;
import com.cyvilix.zjr.utils.util.GlideuUtil;

import java.io.File;

/**
 * An image message: one image element holding the picture's file path. The row shows a thumbnail;
 * a tap copies the picture to the chat cache and opens it full screen in ImageViewActivity.
 */
public class ImageMessage extends Message {

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param path  the picked file
     * @param isOri true sends the original picture (level 0), false a compressed one (level 1)
     */
    public ImageMessage(String path, boolean isOri) {
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        elem.setLevel(isOri ? 0 : 1);
        message.addElement(elem);
    }

    private String getPath() {
        return ((TIMImageElem) message.getElement(0)).getPath();
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = SizeUtils.dp2px(120);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        GlideuUtil.loadImageView(context, getPath(), imageView);
        RelativeLayout bubble = getBubbleView(viewHolder);
        bubble.addView(imageView);
        bubble.setOnClickListener(v -> {
            save();
            Intent intent = new Intent(context, ImageViewActivity.class);
            intent.putExtra("filename", new File(getPath()).getName());
            context.startActivity(intent);
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String revoke = super.getSummary();
        return revoke != null ? revoke : "[图片]";
    }

    /**
     * Copies the picture into the chat cache under its own file name, once.
     */
    @Override
    public void save() {
        File file = new File(getPath());
        String cachePath = FileUtil.getCacheFilePath(file.getName());
        if (file.exists() && !new File(cachePath).exists()) {
            FileUtils.copy(file.getAbsolutePath(), cachePath);
        }
    }
}
