/*
 * Checks whether two millisecond timestamps fall on the same calendar day in the device's default
 * time zone.
 */
package com.velvovan.kuiba_utils_library;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * @return 判断两个时间戳是否是同一天 true-是同一天 false-不是同一天
     */
    public static boolean isSameDay(long timeStamp1, long timeStamp2) {
        // Putting the two values in order leaves the result unchanged, since the field checks are
        // symmetric; for example, 23:59 and 00:01 the next day differ in DATE and give false.
        Date first = new Date(timeStamp1 > timeStamp2 ? timeStamp2 : timeStamp1);
        Date second = new Date(timeStamp2 >= timeStamp1 ? timeStamp2 : timeStamp1);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(first);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(second);
        if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE)) {
            return true;
        }
        return false;
    }
}
