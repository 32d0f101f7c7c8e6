package com.cyvilix.zjr.utils.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture selector for images. The choice comes back to the caller's
 * onActivityResult with PictureConfig.CHOOSE_REQUEST and is read with
 * PictureSelector.obtainMultipleResult (callers read getCutPath or getCompressPath).
 */
public class ImageUtil {

    /**
     * One image (avatar, room cover, goods image, payment voucher).
     */
    public static void img(Activity act) {
        img(act, 1);
    }

    /**
     * Up to maxNum images.
     */
    public static void img(Activity act, int maxNum) {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One advert image.
     */
    public static void imgAdvert(Activity act) {
        img(act, 1);
    }

    /**
     * One image for a private chat.
     */
    public static void img1(Activity act) {
        img(act, 1);
    }

    /**
     * One image for a group chat, picked from the chat fragment; the result reaches the
     * fragment's onActivityResult.
     */
    public static void chatImg(Fragment f) {
        PictureSelector.create(f)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
