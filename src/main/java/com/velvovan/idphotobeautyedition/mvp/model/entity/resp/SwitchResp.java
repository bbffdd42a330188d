package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import lombok.Getter;

/**
 * Ad switch of the app. The app turns ads on only when status is the empty string.
 */
@Getter
public class SwitchResp {

    /**
     * Compared as text; Gson leaves it null when the field is absent.
     */
    private String status;

    @Override
    public String toString() {
        return "SwitchResp{" +
                "status='" + status + '\'' +
                '}';
    }
}
