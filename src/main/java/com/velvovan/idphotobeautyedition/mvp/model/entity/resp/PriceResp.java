/*
 * Gson target for a price reply: a string code, an error message from the erromsg key, a top-level
 * price string and a nested Bean of itemised prices, with Lombok getters.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class PriceResp {

    private String code;
    @SerializedName("erromsg")
    private String errorMsg;
    private Bean data;
    /**
     * Read independently of data; either may be null if its key is absent.
     */
    private String price;

    @Override
    public String toString() {
        return "PriceResp{" +
                "code='" + code + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", data=" + data +
                '}';
    }

    @Getter
    public static class Bean {

        /**
         * PascalCase JSON keys bind to the five camelCase fields; every price is a string and
         * needs parsing before arithmetic.
         */
        @SerializedName("MakePrice")
        private String makePrice;
        @SerializedName("ClothingPrice")
        private String clothingPrice;
        @SerializedName("PrintingPrice")
        private String printingPrice;
        @SerializedName("BGColorPrice")
        private String bgColorPrice;
        @SerializedName("AllBGColorPrice")
        private String allBgColorPrice;

        @Override
        public String toString() {
            return "Bean{" +
                    "makePrice='" + makePrice + '\'' +
                    ", clothingPrice='" + clothingPrice + '\'' +
                    ", printingPrice='" + printingPrice + '\'' +
                    ", bgColorPrice='" + bgColorPrice + '\'' +
                    ", allBgColorPrice='" + allBgColorPrice + '\'' +
                    '}';
        }
    }
}
