package com.velvovan.kuiba_utils_library;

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
}
