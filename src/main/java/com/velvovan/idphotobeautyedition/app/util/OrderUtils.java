/*
 * Splits the comma- and space-separated strings of an OrderResp into display parts: address head
 * and detail, creation day, and type and name from the description. Each method returns "" when
 * its string has too few parts.
 */
package com.velvovan.idphotobeautyedition.app.util;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.OrderResp;

public class OrderUtils {

    public static String getAddressDetail(OrderResp orderResp) {
        String detail = "";
        // The address has the form head,detail; both address getters need at least two comma
        // parts, so "A,B" gives "A" and "B" while "A" gives "" for both.
        String[] values = orderResp.getAddress().split(",");
        if (values.length > 1) {
            detail = values[1];
        }
        return detail;
    }

    public static String getAddressHead(OrderResp orderResp) {
        String head = "";
        String[] values = orderResp.getAddress().split(",");
        if (values.length > 1) {
            head = values[0];
        }
        return head;
    }

    public static String getOrderDate(OrderResp orderResp) {
        String date = "";
        // Keeps everything before the first space, so "D T" gives "D"; a value without a space is
        // returned whole.
        String[] values = orderResp.getCreateDate().split(" ");
        if (values.length > 0) {
            date = values[0];
        }

        return date;
    }

    public static String getDescribeName(OrderResp orderResp) {
        String name = "";
        String[] values = orderResp.getDescribe().split(",");
        // Needs at least four comma parts; the third is split on ':' and its second piece goes to
        // DescribeDecoder.decode, so "w,x,k:v,z" decodes "v".
        if (values.length > 3) {
            String[] vs = values[2].split(":");
            if (vs.length > 1) {
                name = DescribeDecoder.decode(vs[1]);
            }
        }
        return name;
    }

    public static String getType(OrderResp orderResp) {
        String type = "";
        String[] values = orderResp.getDescribe().split(",");
        // Same four-part minimum; the second part is returned as is, so "w,x,k:v,z" gives "x".
        if (values.length > 3) {
            type = values[1];
        }
        return type;
    }
}
