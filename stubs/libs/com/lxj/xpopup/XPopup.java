// Stand-in for the XPopup library, written from the app's callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/** Entry point: {@code new XPopup.Builder(context)...asCustom(popup).show()}. */
public class XPopup {

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        /** The popup shows over the activity its own context names, so the context is not kept. */
        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Hands this builder's choices to the popup; call show() on the result. */
        public CenterPopupView asCustom(CenterPopupView popup) {
            popup.setDismissRules(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }
    }
}
