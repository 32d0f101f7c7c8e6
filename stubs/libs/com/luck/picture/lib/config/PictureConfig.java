// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib.config;

/** Request codes. */
public final class PictureConfig {
    /** The request code the app's pickers use; results come back to onActivityResult with it. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
