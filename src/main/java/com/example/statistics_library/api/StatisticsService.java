/*
 * Declares the four GET endpoints Statistics calls, each passing its arguments as query
 * parameters. Paths are relative and resolve against the base URL given to RetrofitClient.create2.
 * Replies are typed as Object because Statistics only logs them.
 */
package com.example.statistics_library.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StatisticsService {
    /**
     * 统计激活
     */
    @GET("API/Insert_Activation.aspx")
    Call<Object> insertActivation(@Query("appName") String appName, @Query("Client_type") String clientType, @Query("pid") String pid);

    /**
     * 下载打开APP
     */
    @GET("API/DownLoad_Open.aspx")
    Call<Object> downloadOpen(@Query("AppName") String appName, @Query("StoreName") String storeName, @Query("Version") String version);

    /**
     * app使用次数
     */
    @GET("API/GetAPPCount.aspx")
    Call<Object> getAppCount(@Query("appname") String appName);

    /**
     * 用户最后使用时间
     */
    @GET("UserLogin/lasttime.aspx")
    Call<Object> getLastLoginTime(@Query("acount") String account, @Query("appname") String appName);
}
