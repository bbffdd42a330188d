/*
 * A focusable popup that shows the popup_delete layout and sizes itself to its content. Instances
 * come only from create, which inflates the view without a parent. setDeleteClickListener then
 * attaches the caller's handler to the delete button inside that view.
 */
package com.velvovan.idphotobeautyedition.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velvovan.idphotobeautyedition.R;

public class DeletePopupWindow extends PopupWindow {
    private DeletePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public static DeletePopupWindow create(Context context) {
        View view = View.inflate(context, R.layout.popup_delete, null);
        return new DeletePopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void setDeleteClickListener(View.OnClickListener listener) {
        // Each call replaces the previous handler, and the popup is not dismissed here, so the
        // handler has to close it if needed.
        getContentView().findViewById(R.id.tv_delete_btn).setOnClickListener(listener);
    }


}
