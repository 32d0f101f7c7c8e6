package com.cyvilix.zjr.utils.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture selector for images. The choice comes back to the caller's
 * onActivityResult with PictureConfig.CHOOSE_REQUEST and is read with
 * PictureSelector.obtainMultipleResult.
 */
public class ImageUtil {

    /**
     * One image, cropped (LocalMedia.getCutPath) and compressed.
     */
    public static void img(Activity act) {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Up to maxNum images, compressed (LocalMedia.getCompressPath), not cropped.
     */
    public static void img(Activity act, int maxNum) {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .enableCrop(false)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One advert image, cropped and compressed.
     */
    public static void imgAdvert(Activity act) {
        img(act);
    }

    /**
     * One chat image, compressed, not cropped.
     */
    public static void img1(Activity act) {
        img(act, 1);
    }

    /**
     * One chat image picked from a fragment, compressed, not cropped; the result reaches the
     * fragment's onActivityResult.
     */
    public static void chatImg(Fragment f) {
        PictureSelector.create(f)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .enableCrop(false)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
