/*
 * Plain Gson-mapped record for one banner entry, with a getter and setter for each field and no
 * other logic. Gson fills it through field names, so the lowercase JSON keys imgurl, addtime,
 * offdate, fromapp and toapp are bound by SerializedName, while the rest match their field names
 * directly. Keys absent from the JSON leave the field at its Java default, 0 or null.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

public class BannerResp {
    private int id;
    private String title;
    @SerializedName("imgurl")
    private String imgUrl;
    private String url;
    /**
     * Both times are kept as the raw strings the server sends; nothing here parses them, so
     * callers must handle the format themselves.
     */
    @SerializedName("addtime")
    private String addTime;
    @SerializedName("offdate")
    private String offDate;
    private int status;
    private String remark;
    private int sort;
    @SerializedName("fromapp")
    private String fromApp;
    @SerializedName("toapp")
    private String toApp;

    public String getAddTime() {
        return addTime;
    }

    public String getFromApp() {
        return fromApp;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOffDate() {
        return offDate;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getToApp() {
        return toApp;
    }

    public String getUrl() {
        return url;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setFromApp(String fromApp) {
        this.fromApp = fromApp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOffDate(String offDate) {
        this.offDate = offDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToApp(String toApp) {
        this.toApp = toApp;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
