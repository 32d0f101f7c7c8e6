package com.cyvilix.zjr.utils;

import android.app.Activity;

import com.cyvilix.zjr.model.bean.SpecBean;
import com.cyvilix.zjr.widget.SelectParamPopupWindow;

/**
 * Opens the spec and quantity panel over an activity.
 */
public class SelectPopUtil {

    /**
     * type 1 is the goods page (quantity shown), 0 the cart.
     */
    public static void showSpec(Activity act, SpecBean spec, String companyName, int type,
                                SelectParamPopupWindow.OnCancelListener l) {
        SelectParamPopupWindow popupWindow = new SelectParamPopupWindow(act, companyName, spec, type);
        popupWindow.showPop(act.getWindow().getDecorView(), act);
        popupWindow.setOnCancelListener(l);
    }
}
