// Stand-in for the PictureSelector library (2.x API), written from the app's callers.
package com.luck.picture.lib.permissions;

import android.app.Activity;

/**
 * PictureSelector's own copy of the permission check; it works as
 * com.tbruyelle.rxpermissions2.RxPermissions does.
 */
public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {

    public RxPermissions(Activity activity) {
        super(activity);
    }
}
