/*
 * Keeps the signed-in user in AppDelegate.currentUser, backed by UserInfoPreferences. Saving or
 * clearing updates both, reads load from preferences lazily, and being logged in means having a
 * non-blank account name.
 */
package com.velvovan.idphotobeautyedition.app.user;

import com.velvovan.idphotobeautyedition.app.AppDelegate;
import com.velvovan.idphotobeautyedition.app.prefs.UserInfoPreferences;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;

public class UserSession {


    public static void saveUser(UserInfo user) {
        AppDelegate.currentUser = user;
        UserInfoPreferences.saveUserInfo(user);
    }

    public static String getAccountName() {
        return getCurrentUser().getAccount();
    }

    /**
     * The first call after start reads preferences; later calls return the cached object without
     * rereading.
     */
    public static UserInfo getCurrentUser() {
        if (AppDelegate.currentUser == null) {
            AppDelegate.currentUser = UserInfoPreferences.loadUserInfo();
        }

        return AppDelegate.currentUser;
    }

    public static boolean isLoggedIn() {
        return getAccountName() != null && !"".equals(getAccountName().trim());
    }

    public static void clearUser() {
        AppDelegate.currentUser = new UserInfo();
        UserInfoPreferences.saveUserInfo(new UserInfo());
    }
}
