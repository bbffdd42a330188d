/*
 * Helpers that set up test data by calling the stub server over HTTP, on the same endpoints the
 * app uses. post and postJson send a request and parse the JSON reply, and addAddress and
 * printOrder build on them. photo writes a small PNG that printOrder can upload. printOrder only
 * uploads and asks for WeChat pay parameters, so the order stays unpaid until a test marks it paid
 * on the server.
 */
package com.velvovan.idphotobeautyedition;

import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.stubserver.StubServer;

import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Test set-up through the stub server's own endpoints: addresses and paid print orders of a user. */
final class ServerCalls {
    /**
     * One client shared by all calls; each request runs synchronously on the calling thread.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json");

    static JSONObject post(StubServer server, String path, RequestBody body) throws Exception {
        // The path is appended to server.url() as is, so callers write paths without a leading
        // slash.
        Request request = new Request.Builder().url(server.url() + path).post(body).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            // try-with-resources closes the response; a reply that is not a JSON object throws
            // JSONException and fails the set-up.
            return new JSONObject(response.body().string());
        }
    }

    /**
     * Arguments alternate key and value, and every value goes out as a JSON string, numbers
     * included; an odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static JSONObject postJson(StubServer server, String path, String... keysAndValues) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return post(server, path, RequestBody.create(JSON, json.toString()));
    }

    /** Adds an address for the user; returns its id. */
    static int addAddress(StubServer server, String user, String consignee, String city, String detail) throws Exception {
        // The phone is fixed, so every consignee shows 13800138000; the new address id is read
        // from the reply.
        return postJson(server, "address/add", "app_name", GeneralUtils.getAppName(), "user_name", user,
                "consignee", consignee, "phone", "13800138000", "address_city", city, "address", detail).getInt("id");
    }

    /** A small real picture file. */
    static File photo(File dir, String name) throws IOException {
        File file = new File(dir, name);
        // A 60 by 80 RGB image with one pixel set, so it is not a single colour; always written as
        // PNG, whatever the name's extension.
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xFC94B4);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Uploads a photo and asks for WeChat pay parameters, as a print payment does; returns the order number. */
    static String printOrder(StubServer server, String user, int addressId, String province, File photo) throws Exception {
        // Multipart form with the user as JSON in "params" and the photo in "file0".
        RequestBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("params", "{\"user_name\":\"" + user + "\"}")
                .addFormDataPart("file0", photo.getName(), RequestBody.create(MediaType.parse("image/png"), Files.readAllBytes(photo.toPath())))
                .build();
        // The upload reply supplies the order_no and stored file name the pay request needs.
        JSONObject uploaded = post(server, "upload", upload);
        // Commodity 11, one copy of 8 photos; returns the order number from the pay reply.
        return postJson(server, "pay/wechat", "app_name", GeneralUtils.getAppName(), "user_name", user, "commodity_id", "11",
                "address_id", String.valueOf(addressId), "count", "1", "paper_count", "8", "province", province,
                "order_no", uploaded.getString("order_no"), "file", uploaded.getString("file")).getString("order_no");
    }
}
