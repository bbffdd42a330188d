/*
 * Text helpers: reading a whole stream into a string, taking a province prefix from an address,
 * and looking up a freight price by province.
 */
package com.velvovan.idphotobeautyedition.app.util;

import android.util.Log;

import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.AddressResp;
import com.velvovan.idphotobeautyedition.mvp.model.entity.resp.FreightResp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class FormatUtils {

    public static String readStream(InputStream inputStream) {
        return readStream(inputStream, "utf-8");
    }

    public static String readStream(InputStream inputStream, String encoding) {
        String line;
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, encoding))) {
            // readLine strips line terminators, so each line is re-joined with "\n", leaving a
            // trailing newline; on an IOException whatever was read so far is returned.
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }
            Log.d("FormatUtils", "toString: " + builder.toString());
        } catch (IOException ex) {
            Log.d("FormatUtils", "toString: " + ex);
        }
        return builder.toString();
    }

    public static String getProvinceName(AddressResp addressResp) {
        // Takes the first three characters, keeps all three only for the two listed
        // three-character province names, and cuts every other province to two characters.
        String province = addressResp.getAddressCity().substring(0, 3);
        if (!province.startsWith("黑龙江") && !province.startsWith("内蒙古")) {
            province = province.substring(0, 2);
        }
        return province;
    }

    /**
     * Returns the price of the last bean whose province equals the argument, or "0.00" when none
     * match or the list is empty.
     */
    public static String getFreightPrice(String province, List<FreightResp.Bean> beans) {
        String price = "0.00";
        for (FreightResp.Bean bean : beans) {
            if (province.equals(bean.getProvince())) {
                price = bean.getPrice();
            }
        }
        return price;
    }
}
