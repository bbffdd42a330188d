// Stand-in backend (stubs/server): the stand-in for the cloud face-beautify call (Tencent Cloud FMU
// BeautifyPic, API 3.0 shapes). It applies the requested whitening and smoothing to the image.
package com.velvovan.idphotobeautyedition.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * POST tc/fmu with the X-TC-Action / X-TC-Version / X-TC-Timestamp / Authorization headers and the
 * JSON body {Image (base64), Smoothing, FaceLifting, Whitening, EyeEnlarging, RspImgType}.
 * Errors are HTTP 200 with {"Response":{"Error":{"Code","Message"},"RequestId"}}, as Tencent does.
 * Checked: action BeautifyPic, version 2019-12-13, timestamp within 300 s, an Authorization of the
 * form "TC3-HMAC-SHA256 Credential=SECRETID/..." naming a SecretId issued by tencent/credentials
 * (the HMAC itself is not verified). FaceLifting and EyeEnlarging are accepted and not applied.
 */
final class Beautifier {
    private static final Pattern CREDENTIAL = Pattern.compile("^TC3-HMAC-SHA256\\s+Credential=([^/,\\s]+)/");
    private static final Pattern DATA_URI = Pattern.compile("^data:[^,]*,");
    private static final int MAX_IMAGE_BYTES = 5 * 1024 * 1024;

    private Beautifier() {
    }

    static Reply handle(Req q, Backend backend) {
        Map<String, String> h = q.headers;
        if (!"BeautifyPic".equals(h.get("X-TC-Action"))) return error("InvalidAction", "unsupported action: " + h.get("X-TC-Action"));
        if (!"2019-12-13".equals(h.get("X-TC-Version"))) return error("NoSuchVersion", "unsupported version: " + h.get("X-TC-Version"));
        long timestamp;
        try {
            timestamp = Long.parseLong(String.valueOf(h.get("X-TC-Timestamp")).trim());
        } catch (NumberFormatException e) {
            return error("MissingParameter", "X-TC-Timestamp is missing");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 300) return error("AuthFailure.SignatureExpire", "timestamp out of range");
        String authorization = h.get("Authorization");
        Matcher m = CREDENTIAL.matcher(authorization == null ? "" : authorization);
        if (!m.find()) return error("AuthFailure.InvalidAuthorization", "Authorization is not TC3-HMAC-SHA256");
        String credentialError = backend.checkSecretId(m.group(1));
        if (credentialError != null) return error(credentialError, "unknown or expired SecretId");

        JsonObject body = q.json();
        if (body == null) return error("InvalidParameter", "body is not a JSON object");
        // Only Image is read here. The real BeautifyPic also accepts a Url in its place, so a
        // request that sends only Url gets ImageEmpty from this stub.
        String image = Backend.str(body, "Image");
        if (Backend.blank(image)) return error("InvalidParameterValue.ImageEmpty", "Image is empty");
        byte[] bytes;
        BufferedImage source;
        try {
            String base64 = DATA_URI.matcher(image.replaceAll("\\s", "")).replaceFirst("");
            bytes = decodeBase64(base64);
            if (bytes.length > MAX_IMAGE_BYTES) return error("InvalidParameterValue.ImageSizeExceed", "image larger than 5 MB");
            source = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        if (source == null) return error("InvalidParameterValue.ImageDecodeFailed", "image cannot be decoded");

        // This stub filters the whole frame with no face detection, whereas the real service works
        // on the faces it detects.
        BufferedImage result = apply(source, level(body, "Smoothing"), level(body, "Whitening"));
        String encoded;
        try {
            boolean alpha = result.getColorModel().hasAlpha();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(result, alpha ? "png" : "jpg", out);
            encoded = Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            return error("FailedOperation.ImageEncodeFailed", "image cannot be encoded");
        }
        // RspImgType is ignored, so this stub always returns a base64 ResultImage. The real
        // service can return a ResultUrl instead when asked for "url".
        return Reply.json(Backend.mapOf("Response", Backend.mapOf("ResultImage", encoded, "RequestId", UUID.randomUUID().toString())));
    }

    private static byte[] decodeBase64(String text) {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return Base64.getUrlDecoder().decode(text);
        }
    }

    /** A level 0..100 from a JSON number or numeric string; anything else counts as 0. */
    private static int level(JsonObject body, String key) {
        JsonElement e = body.get(key);
        int v = 0;
        try {
            if (e != null && e.isJsonPrimitive()) v = (int) Math.round(e.getAsDouble());
        } catch (NumberFormatException ignored) {
            v = 0;
        }
        return Math.max(0, Math.min(100, v));
    }

    /**
     * Smoothing: an edge-preserving (surface) blur over a 5x5 window, blended in by level/100.
     * Whitening: a logarithmic brightening curve that lifts the midtones, blended in by level/100.
     * Alpha is kept.
     */
    static BufferedImage apply(BufferedImage source, int smoothing, int whitening) {
        int w = source.getWidth();
        int h = source.getHeight();
        boolean alpha = source.getColorModel().hasAlpha();
        int[] px = source.getRGB(0, 0, w, h, null, 0, w);
        if (smoothing > 0) px = smooth(px, w, h, smoothing);
        if (whitening > 0) {
            int[] lut = new int[256];
            double beta = 5.0;
            for (int v = 0; v < 256; v++) {
                double lifted = 255.0 * Math.log(1 + (beta - 1) * v / 255.0) / Math.log(beta);
                lut[v] = clamp((int) Math.round(v + (lifted - v) * whitening / 100.0));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xff000000) | lut[(c >> 16) & 0xff] << 16 | lut[(c >> 8) & 0xff] << 8 | lut[c & 0xff];
            }
        }
        BufferedImage out = new BufferedImage(w, h, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    private static int[] smooth(int[] px, int w, int h, int level) {
        int radius = 2;
        double threshold = 10 + level * 0.4; // grey-level difference that still blurs
        double amount = level / 100.0;
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int r0 = (c >> 16) & 0xff, g0 = (c >> 8) & 0xff, b0 = c & 0xff;
                double sw = 0, sr = 0, sg = 0, sb = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = Math.min(h - 1, Math.max(0, y + dy));
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx));
                        int n = px[yy * w + xx];
                        int r = (n >> 16) & 0xff, g = (n >> 8) & 0xff, b = n & 0xff;
                        int diff = Math.max(Math.abs(r - r0), Math.max(Math.abs(g - g0), Math.abs(b - b0)));
                        double weight = 1 - diff / (2.5 * threshold);
                        if (weight <= 0) continue;
                        sw += weight;
                        sr += weight * r;
                        sg += weight * g;
                        sb += weight * b;
                    }
                }
                int r = clamp((int) Math.round(r0 + (sr / sw - r0) * amount));
                int g = clamp((int) Math.round(g0 + (sg / sw - g0) * amount));
                int b = clamp((int) Math.round(b0 + (sb / sw - b0) * amount));
                out[y * w + x] = (c & 0xff000000) | r << 16 | g << 8 | b;
            }
        }
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }

    private static Reply error(String code, String message) {
        return Reply.json(Backend.mapOf("Response", Backend.mapOf(
                "Error", Backend.mapOf("Code", code, "Message", message), "RequestId", UUID.randomUUID().toString())));
    }
}
