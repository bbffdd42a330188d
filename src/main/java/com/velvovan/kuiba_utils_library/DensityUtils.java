package com.velvovan.kuiba_utils_library;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    // dp 转 px，四舍五入
    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to nearest for positive values, e.g. 10dp at density
        // 2.75 gives 28.
        return (int) ((dp * ContextHolder.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    // dp 转 px with the given context's density, rounded the same way
    public static int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
