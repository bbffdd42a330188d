package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.UploadResp;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Print upload: params is the order detail as JSON text, the parts are the photos (or one zip of
 * them). The reply carries order_no and the stored file name ("file").
 */
public interface UploadService {

    /**
     * The order JSON travels in the query string, which Retrofit URL-encodes; the map keys become
     * the part names.
     */
    @Multipart
    @POST("upload")
    Observable<UploadResp> uploadImages(@Query("params") String params, @PartMap Map<String, RequestBody> files);
}
