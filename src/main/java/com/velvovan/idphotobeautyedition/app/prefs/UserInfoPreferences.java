/*
 * Persists the current user's fields in the private "user_info" SharedPreferences file and
 * rebuilds a UserInfo from them. init must run first. saveUserInfo writes through apply, and
 * loadUserInfo treats an empty stored account as no user.
 */
package com.velvovan.idphotobeautyedition.app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;

public class UserInfoPreferences {
    private static SharedPreferences prefs;

    public static void init(Application app) {
        prefs = app.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // Any stored password is removed rather than written, so after a save loadUserInfo reads
        // the empty-string default for it.
        prefs.edit()
                .putString("account", userInfo.getAccount())
                .putString("username", userInfo.getUsername())
                .remove("password")
                .putString("userIcon", userInfo.getUserIcon())
                .putInt("day", userInfo.getDay())
                .putBoolean("isLifelongVip", userInfo.isLifelongVip())
                .apply();
    }

    public static UserInfo loadUserInfo() {
        String account = prefs.getString("account", "");
        // A null account passed to putString removes the key, which also reads back as empty; in
        // that case a blank UserInfo comes from the no-argument constructor, and day defaults to
        // -1 only when an account exists.
        if ("".equals(account)) {

            return new UserInfo();
        } else {
            String username = prefs.getString("username", "");
            String password = prefs.getString("password", "");
            String userIcon = prefs.getString("userIcon", "");
            int day = prefs.getInt("day", -1);
            boolean isLifelongVip = prefs.getBoolean("isLifelongVip", false);

            return new UserInfo(account, username, password, userIcon, day, isLifelongVip);
        }
    }
}
