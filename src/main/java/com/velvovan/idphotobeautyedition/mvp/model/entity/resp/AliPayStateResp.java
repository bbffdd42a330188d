package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import java.util.List;

import lombok.Getter;

/**
 * Pay channel states. Unlike the parameter calls, code 0 means OK here. Each entry names a company
 * and its state (1 = the Alipay option is offered).
 */
@Getter
public class AliPayStateResp {

    /**
     * 0 means OK, the opposite of the pay parameter replies, so one success check cannot serve
     * both.
     */
    private int code;
    private String msg;
    private List<Data> data;

    @Getter
    public static class Data {
        private String company;
        /**
         * 1 means the Alipay option is offered; find the entry by matching company.
         */
        private int state;

        @Override
        public String toString() {
            return "Data{" +
                    "company='" + company + '\'' +
                    ", state=" + state +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AliPayStateResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
