/*
 * Builds the TC3-HMAC-SHA256 Authorization header for a JSON POST to the fmu host. sign reads the
 * saved credentials from CacheStore and builds a canonical request from the two signed headers and
 * the hash of the payload. It then combines that request with the timestamp and date scope into a
 * string to sign, and derives the signing key through chained HMACs. The signature covers the
 * content-type, the host and the exact payload text, so the request actually sent must carry those
 * same values.
 */
package com.velvovan.idphotobeautyedition.app.util;

import com.google.gson.Gson;
import com.velvovan.idphotobeautyedition.mvp.model.entity.TencentBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Authorization header of the cloud beautify call (Tencent Cloud API 3.0, TC3-HMAC-SHA256,
 * service fmu), signed with the credentials CacheStore holds.
 */
public class RequestSigner {
    private static final String SERVICE = "fmu";
    private static final String HOST = "fmu.tencentcloudapi.com";
    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    private static final String ALGORITHM = "TC3-HMAC-SHA256";

    /**
     * Signs a POST of payload at the current second. Throws when there are no credentials.
     */
    public static String sign(String payload) throws Exception {
        String json = CacheStore.get();
        // When no JSON is saved, or either secret is missing from it, sign throws
        // IllegalStateException instead of returning an unsigned header.
        TencentBean bean = json == null ? null : new Gson().fromJson(json, TencentBean.class);
        if (bean == null || bean.getSecretId() == null || bean.getSecretKey() == null) {
            throw new IllegalStateException("no beautify credentials");
        }
        // The timestamp is in whole seconds, and the date is taken from that same second in UTC.
        // This keeps the scope date and the timestamp in agreement even when local time has
        // already passed midnight.
        long timestamp = System.currentTimeMillis() / 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date(timestamp * 1000));

        // The canonical request is built from the method, the path "/", an empty query, each
        // signed header on its own line followed by a blank line, the list of signed header names,
        // and the lowercase hex SHA-256 of the body.
        String canonicalRequest = "POST\n/\n\n"
                + "content-type:" + CONTENT_TYPE + "\nhost:" + HOST + "\n\n"
                + "content-type;host\n"
                + sha256Hex(payload);
        String credentialScope = date + "/" + SERVICE + "/tc3_request";
        String stringToSign = ALGORITHM + "\n" + timestamp + "\n" + credentialScope + "\n"
                + sha256Hex(canonicalRequest);

        // The secret, prefixed with TC3, keys an HMAC of the date, and each result keys the next
        // step. The final key therefore only produces valid signatures for that date and service.
        byte[] secretDate = hmac(("TC3" + bean.getSecretKey()).getBytes(StandardCharsets.UTF_8), date);
        byte[] secretService = hmac(secretDate, SERVICE);
        byte[] secretSigning = hmac(secretService, "tc3_request");
        String signature = hex(hmac(secretSigning, stringToSign));

        return ALGORITHM + " Credential=" + bean.getSecretId() + "/" + credentialScope
                + ", SignedHeaders=content-type;host, Signature=" + signature;
    }

    private static byte[] hmac(byte[] key, String message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(String text) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x keeps the leading zero, so byte 0x05 becomes "05", and a negative byte such as
            // -1 becomes "ff".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
