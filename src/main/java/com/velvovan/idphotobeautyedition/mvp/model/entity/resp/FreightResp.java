/*
 * Gson target for a reply holding an integer code, a message and a list of province and price
 * pairs, with read-only getters and a toString for logging.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FreightResp {

    private int code;
    private String msg;
    /**
     * Stays null when the JSON has no list key, so callers must check before iterating.
     */
    private List<Bean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Bean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "FreightResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", list=" + list +
                '}';
    }

    public static class Bean {

        private String province;
        /**
         * Price is kept as a string, so any arithmetic needs parsing first.
         */
        @SerializedName("price")
        private String price;

        public String getProvince() {
            return province;
        }

        public String getPrice() {
            return price;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "province='" + province + '\'' +
                    ", price=" + price +
                    '}';
        }
    }
}
