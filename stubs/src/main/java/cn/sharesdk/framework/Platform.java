package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK sign-in platform (QQ, WeChat). There is no sign-in service here:
 * showUser signs in a local user of this platform and reports it to the listener, so the app's own
 * login against its server runs.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public boolean isAuthValid() {
        return db != null;
    }

    public void removeAccount(boolean removeCookie) {
        db = null;
    }

    /**
     * Empty here, unlike ShareSDK, where true turns off sign-in through the installed client app.
     */
    public void SSOSetting(boolean disableSso) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Signs in the local user of this platform; the account argument is ignored. */
    public void showUser(String account) {
        db = new PlatformDb("local-" + name, name + " user");
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
        }
    }
}
