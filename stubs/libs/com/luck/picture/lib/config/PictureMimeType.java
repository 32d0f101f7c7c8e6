// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib.config;

/** The kinds of media, as LocalMedia.getMimeType() answers them. */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
