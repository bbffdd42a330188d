package com.velvovan.idphotobeautyedition.app.util;

import java.math.BigDecimal;

/**
 * Money sums on decimal strings, so no amount ever goes through a floating-point value.
 */
public class PriceCalculator {

    public static String add(String a, String b) {
        // The scale is kept: add("1.10", "2") gives "3.10". A non-number such as "" throws
        // NumberFormatException. toPlainString avoids output like "1E+3".
        return new BigDecimal(a).add(new BigDecimal(b)).toPlainString();
    }

    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).toPlainString();
    }
}
