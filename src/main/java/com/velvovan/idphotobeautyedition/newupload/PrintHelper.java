/*
 * Sends a print order as one multipart upload. The order fields and the current account name
 * become a JSON string, and each Picture becomes a file part. The request runs on the IO scheduler
 * and its result comes back on the main thread to the callback set beforehand. Code 1 yields the
 * order number and stored file name; any other code or an error yields a message.
 */
package com.velvovan.idphotobeautyedition.newupload;

import android.app.Activity;

import com.jess.arms.base.BaseApplication;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.GeneralUtils;
import com.velvovan.idphotobeautyedition.mvp.model.api.service.UploadService;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads the photos of a print order with the order's details; the server answers the order
 * number and the stored file name, which the payment request then carries.
 */
public class PrintHelper {
    private final Activity activity;
    /**
     * It may stay null, and then the upload still runs but its result is dropped.
     */
    private OnPrintCallback callback;

    public interface OnPrintCallback {
        void onSuccess(String orderNo, String file);

        void onFailure(String message);
    }

    public PrintHelper(Activity activity) {
        this.activity = activity;
    }

    public void setOnPrintCallback(OnPrintCallback callback) {
        this.callback = callback;
    }

    public void start(List<Picture> pictures, OrderDetail detail) {
        // Keys and values are paired by position, so both arrays must keep the same order and
        // length; type and count go as strings.
        String params = GeneralUtils.toJson(
                new String[]{"title", "describe", "consignee", "address", "phone", "type", "count", "user_name"},
                new String[]{detail.title, detail.describe, detail.consignee, detail.address, detail.phone,
                        String.valueOf(detail.type), String.valueOf(detail.count), UserSession.getAccountName()});
        // LinkedHashMap keeps insertion order, so the parts go out as file0, file1 and so on, in
        // the list's order.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        for (int i = 0; i < pictures.size(); i++) {
            File file = new File(pictures.get(i).getPath());
            // A blank name falls back to the file's own name; for example, path
            // "/sdcard/a/IMG_1.PNG" sends "IMG_1.PNG".
            String name = GeneralUtils.isBlank(pictures.get(i).getName()) ? file.getName() : pictures.get(i).getName();
            // Only names ending in ".png", in any case, are sent as image/png; every other name is
            // labelled image/jpeg.
            MediaType type = MediaType.parse(name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
            // The map key carries the file name into the part's header, as PrintPhotoModel writes it.
            parts.put("file" + i + "\"; filename=\"" + name, RequestBody.create(type, file));
        }
        ((BaseApplication) activity.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(UploadService.class)
                .uploadImages(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Checked on the main thread before any callback, so nothing runs for a
                    // destroyed activity.
                    if (activity.isDestroyed() || callback == null) return;
                    if (resp.getCode() == 1) {
                        callback.onSuccess(resp.getOrderNo(), resp.getFile());
                    } else {
                        callback.onFailure(resp.getMessage());
                    }
                }, t -> {
                    // Transport and parsing errors land here; the message handed on can be null.
                    if (!activity.isDestroyed() && callback != null) callback.onFailure(t.getMessage());
                });
    }
}
