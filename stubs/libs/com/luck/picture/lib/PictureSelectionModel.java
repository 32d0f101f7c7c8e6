// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

/** The picker's options, then forResult(requestCode) opens it. */
public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 1;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /** How many items may be picked; more than one lets the system picker take several. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Asks for cropped copies; the picker's copy in the cache stands as the cropped file. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    /** Asks for compressed copies; the picker's copy in the cache stands as the compressed file. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    /** Opens the system picker; the result comes to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        selector.startPicker(intent, requestCode, maxSelectNum);
    }
}
