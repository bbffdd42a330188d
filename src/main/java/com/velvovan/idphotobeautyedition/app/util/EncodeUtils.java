/*
 * Turns a byte array into its MD5 digest, written as hex text.
 */
package com.velvovan.idphotobeautyedition.app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncodeUtils {

    /**
     * MD5 digest of the bytes as 32 lower-case hex characters.
     */
    public static String encode(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            // MD5 yields 16 bytes, so the result is always 32 characters.
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble comes first, so byte 0x0a becomes "0a". Masking with 0xf drops
                // the sign extension, so byte -1 becomes "ff".
                builder.append(Character.forDigit((b >> 4) & 0xf, 16));
                builder.append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only wraps an error that is not
            // expected to occur.
            throw new IllegalStateException(e);
        }
    }
}
