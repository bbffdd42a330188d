package com.velvovan.idphotobeautyedition.app.util;

import java.util.regex.Pattern;

/**
 * Checks mainland mobile numbers.
 */
public class PhoneUtils {
    /**
     * The whole string must match, so spaces, dashes and a +86 prefix are rejected.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    /**
     * True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
