package com.velvovan.idphotobeautyedition.app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The server sends a spec's size (also inside an order's describe text) URL-encoded in UTF-8;
 * decode turns it into the text shown, e.g. "25%C3%9735mm" into "25×35mm".
 */
public class DescribeDecoder {

    /**
     * A null text gives "". Text that is not valid URL encoding is shown as it came.
     */
    public static String decode(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Besides %XX sequences, URLDecoder also turns '+' into a space.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
