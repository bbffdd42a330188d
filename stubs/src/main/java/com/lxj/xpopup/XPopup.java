package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup: its Builder sets the options of a popup.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** A dismissed popup is dropped with its overlay anyway. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        /** Applies the options to the popup. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.setDismissOnTouchOutside(dismissOnTouchOutside);
            return popup;
        }
    }
}
