package com.lxj.xpopup.a;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's Builder, kept under the app's name for it.
 */
public class a_2 {
    private final Context context;
    private boolean dismissOnTouchOutside = true;

    public a_2(Context context) {
        this.context = context;
    }

    /** dismissOnTouchOutside */
    public a_2 a(Boolean dismiss) {
        this.dismissOnTouchOutside = dismiss;
        return this;
    }

    /** isDestroyOnDismiss: a dismissed popup is dropped with its overlay anyway. */
    public a_2 a(boolean destroyOnDismiss) {
        return this;
    }

    /** asCustom: applies the options to the popup. */
    public BasePopupView a(BasePopupView popup) {
        popup.setDismissOnTouchOutside(dismissOnTouchOutside);
        return popup;
    }
}
