package com.velvovan.idphotobeautyedition.newupload;

/**
 * The print order that goes with an upload: title, description, where it is sent, the order type
 * and the number of copies.
 */
public class OrderDetail {
    /**
     * Package-private so PrintHelper reads the fields directly. Each one is sent under its own
     * JSON key, and type and count go as decimal strings.
     */
    final String title;
    final String describe;
    final String consignee;
    final String address;
    final String phone;
    final int type;
    final int count;

    public OrderDetail(String title, String describe, String consignee, String address, String phone, int type, int count) {
        this.title = title;
        this.describe = describe;
        this.consignee = consignee;
        this.address = address;
        this.phone = phone;
        this.type = type;
        this.count = count;
    }
}
