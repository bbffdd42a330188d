/*
 * Turns a null string into an empty one and leaves others unchanged.
 */
package com.velvovan.kuiba_utils_library;

public class StringUtils {

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

}
