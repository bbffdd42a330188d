/*
 * Miscellaneous stateless helpers: null and emptiness checks, MD5 hex digests, app and device
 * information, a connectivity check, a flat JSON builder, a random nonce, a Unix-seconds clock and
 * request signing. Signing joins the map into key=value& text, appends a fixed key, passes the
 * bytes to EncodeUtils.encode and upper-cases the result. The nonce goes through the same encoder.
 */
package com.velvovan.idphotobeautyedition.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Collection;
import java.util.Map;
import java.util.Random;

public class GeneralUtils {

    public static boolean isBlank(String string) {
        // Whitespace-only strings count as blank, so "  " gives true.
        return string == null || "".equals(string.trim());
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static String md5(String str) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes uses the platform default charset, so for non-ASCII input the digest
            // depends on it.
            byte[] btInput = str.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char[] chars = new char[j * 2];
            int k = 0;
            for (byte b : md) {
                // Each byte becomes two hex characters, high nibble first; the mask after the
                // shift drops sign-extended bits, so byte 0xA5 (-91) yields "A" then "5".
                chars[k++] = hexDigits[b >>> 4 & 0xf];
                chars[k++] = hexDigits[b & 0xf];
            }
            // A 16-byte MD5 digest gives 32 characters.
            return new String(chars).toUpperCase();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True for null, an empty CharSequence, an empty collection or map, and an empty array.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        if (o.getClass().isArray()) return java.lang.reflect.Array.getLength(o) == 0;
        return false;
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return isNull(collection) || collection.isEmpty();
    }

    public static String getAppName() {
        return "证件照美颜版";
    }

    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }

        return versionName;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;

        // Returns true as soon as any listed network reports CONNECTED; no manager or no networks
        // gives false.
        NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
        if (networkInfos != null && networkInfos.length > 0) {

            for (int i = 0; i < networkInfos.length; i++) {
                if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a flat JSON object of string values pairing keys[i] with values[i]; values.length
     * drives the loop, so keys must be at least as long. Example: keys {"a","b"} and values
     * {"1","2"} give {"a":"1","b":"2"}.
     */
    public static String toJson(String[] keys, String[] values) {
        StringBuilder builder = new StringBuilder("{\"");
        for (int i = 0; i < values.length; i++) {
            builder.append(keys[i]);
            builder.append("\"");
            builder.append(":");
            builder.append("\"");
            builder.append(values[i]);
            builder.append("\"");

            // The comma and the opening quote of the next key go only between pairs, because the
            // builder already starts with the quote for the first key.
            if (i < (values.length - 1)) {
                builder.append(",");
                builder.append("\"");
            }
        }
        builder.append("}");
        return builder.toString();
    }

    public static String randomNonce() {
        Random random = new Random();
        // A number from 0 to 9999 as decimal text is what gets encoded.
        String dataStr = String.valueOf(random.nextInt(10000));
        byte[] data = dataStr.getBytes();
        return EncodeUtils.encode(data);
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String generateSign(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // Pairs appear in the map's iteration order, so the same entries in a differently ordered
        // map give a different sign; for {a=1, b=2} the text is a=1&b=2&key= followed by the key.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            builder.append('&');
        }
        // log before the key is appended so the secret never reaches the log
        Log.i("GeneralUtils: ", "app签名   genAppSign: " + builder.toString());
        builder.append("key=").append("YOUR_APP_SIGN_KEY");
        String sign = EncodeUtils.encode(builder.toString().getBytes()).toUpperCase();
        Log.i("GeneralUtils: ", "app签名" + sign);
        return sign;
    }


    public static String getDeviceBrand(Context context) {
        return Build.BRAND;
    }
}
