package com.velvovan.idphotobeautyedition.mvp.model.api.service;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.Resp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Orders of one user. The callers pass (user name, order id) to confirmReceipt and getOrderDetail.
 */
public interface OrderService {

    /** Body {"app_name","user_name"}; replies a bare JSON array. */
    @POST("order/list")
    Observable<List<OrderResp>> getOrderList(@Body RequestBody body);

    /**
     * Both values go in the query string even though this is a POST; a reply code of 1 means
     * success.
     */
    @POST("order/confirm")
    Observable<Resp> confirmReceipt(@Query("user_name") String userName, @Query("id") int id);

    /**
     * Takes the same (user name, id) query pair as confirmReceipt, but sent as a GET.
     */
    @GET("order/detail")
    Observable<OrderResp> getOrderDetail(@Query("user_name") String userName, @Query("id") int id);
}
