/*
 * Reserves the status bar's height in a layout. It reads the system status_bar_height dimension,
 * then chooses by use_type. Type 0, the default and the value used when attrs is null, sizes the
 * view to exactly that height. Type 1 keeps normal measuring and uses that height as top padding.
 * Any other value measures normally with no added padding.
 */
package com.velvovan.kuiba_utils_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.velvovan.kuiba_utils_library.R;

/**
 * 说明：状态栏高度 用于代替沉浸式导致控件被覆盖的问题
 */
public class StatusBarHeightView extends LinearLayout {

    /**
     * 状态栏高度
     */
    private int statusBarHeight;
    /**
     * 此View的用途
     */
    private int useType;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * @param attrs attrs
     */
    private void init(@Nullable AttributeSet attrs) {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Below KitKat the height is 0, so a type 0 view takes no space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray ta = this.getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            useType = ta.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            ta.recycle();
        }

        if (useType == 1) {
            // Only the top padding is replaced; the other sides keep what the layout set.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (useType == 0) {
            // Width follows the parent's spec as usual, while height ignores both the spec and any
            // children.
            this.setMeasuredDimension(LinearLayout.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
