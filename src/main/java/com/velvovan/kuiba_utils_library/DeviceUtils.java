/*
 * Reports the device brand string from android.os.Build.
 */
package com.velvovan.kuiba_utils_library;

import android.os.Build;

public class DeviceUtils {
    /**
     * @return 返回设备生产商
     */
    public static String getBrand() {
        return Build.BRAND;
    }
}
