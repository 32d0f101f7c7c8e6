package com.cyvilix.mylibrary.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture selector for images or a video. The choice comes back to the activity's
 * onActivityResult with PictureConfig.CHOOSE_REQUEST.
 */
public class ImgVideoPickerUtils {

    /**
     * Up to maxSelectNum images (callers read LocalMedia.getCompressPath).
     */
    public static void openPhoto(Activity act, int maxSelectNum) {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One video.
     */
    public static void openVideo(Activity act) {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
