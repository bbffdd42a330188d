package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import lombok.Getter;

/**
 * Plain result of a write call (address add/edit/delete, confirm receipt). code 1 means success;
 * msg is shown to the user.
 */
@Getter
public class Resp {

    /**
     * 1 means success; any other value is a failure whose msg is shown.
     */
    private int code;
    private String msg;

    @Override
    public String toString() {
        return "Resp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
