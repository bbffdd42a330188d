/*
 * Gson target for one order record, covering the ordered item, its buyer, delivery, payment and
 * image fields, with Lombok getters and a toString for logging. Most JSON keys are snake_case and
 * are bound to camelCase fields through SerializedName, while id, describe, state, consignee,
 * address, phone, count and price use their own names. The class has no setters and no Parcelable
 * support.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class OrderResp {

    private int id;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("commodity_id")
    private int commodityId;
    @SerializedName("commodity_name")
    private String commodityName;
    private String describe;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("phone_type")
    private String phoneType;
    /**
     * state, deleteState, withState and logisticsState are integer codes kept as sent; this class
     * gives them no meaning.
     */
    private int state;
    @SerializedName("delete_state")
    private int deleteState;
    @SerializedName("with_state")
    private int withState;
    /**
     * Dates stay as raw strings; nothing here parses them.
     */
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("success_date")
    private String successDate;
    @SerializedName("logistics_name")
    private String logisticsName;
    @SerializedName("logistics_no")
    private String logisticsNo;
    @SerializedName("logistics_state")
    private int logisticsState;
    private String consignee;
    private String address;
    private String phone;
    private int count;
    /**
     * Money amounts are doubles, so for example 0.1 + 0.2 yields 0.30000000000000004; round before
     * display or comparison.
     */
    @SerializedName("commodity_price")
    private double commodityPrice;
    private double price;
    @SerializedName("pay_type")
    private String payType;
    @SerializedName("pay_price")
    private double payPrice;
    @SerializedName("post_price")
    private double postPrice;
    @SerializedName("app_name")
    private String appName;
    /**
     * Image fields are strings as sent; commodityImgAll is a single string, not a list, so any
     * splitting is up to the caller.
     */
    @SerializedName("commodity_img")
    private String commodityImg;
    @SerializedName("commodity_img_all")
    private String commodityImgAll;
    /**
     * The JSON key photo_count fills this integer; a missing key leaves it 0.
     */
    @SerializedName("photo_count")
    private int photoCount;

    @Override
    public String toString() {
        return "OrderResp{" +
                "id=" + id +
                ", orderNo='" + orderNo + '\'' +
                ", typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                ", commodityId=" + commodityId +
                ", commodityName='" + commodityName + '\'' +
                ", describe='" + describe + '\'' +
                ", userName='" + userName + '\'' +
                ", clientId='" + clientId + '\'' +
                ", phoneType='" + phoneType + '\'' +
                ", state=" + state +
                ", deleteState=" + deleteState +
                ", withState=" + withState +
                ", createDate=" + createDate +
                ", successDate=" + successDate +
                ", logisticsName='" + logisticsName + '\'' +
                ", logisticsNo='" + logisticsNo + '\'' +
                ", logisticsState=" + logisticsState +
                ", consignee='" + consignee + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", count=" + count +
                ", commodityPrice=" + commodityPrice +
                ", price=" + price +
                ", payType='" + payType + '\'' +
                ", payPrice=" + payPrice +
                ", postPrice=" + postPrice +
                ", appName='" + appName + '\'' +
                ", commodityImg='" + commodityImg + '\'' +
                ", commodityImgAll='" + commodityImgAll + '\'' +
                '}';
    }
}
