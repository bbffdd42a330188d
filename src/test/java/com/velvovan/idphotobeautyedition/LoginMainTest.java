/*
 * Checks login and the main screen in Robolectric: the agreement gate before a platform login, the
 * login-then-register path on the server, the agreement links and the account popup's input check.
 * It then checks the main screen's start-up storage, tab switching, the shoot button and
 * double-back exit. Requests are detected by counting paths in server.paths().
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;


import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.app.util.CacheStore;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.ShotActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.PrivacyPolicyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Login and the main screen. */
public class LoginMainTest extends ServerTest {

    private static LoginActivity openLogin() {
        Intent intent = new Intent().putExtra("type", "start");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static int count(String path) {
        // Counts how many requests for this path have reached the server so far.
        return Collections.frequency(server.paths(), path);
    }

    @Test
    public void platformLoginNeedsTheAgreementThenRegistersAndOpensMain() {
        LoginActivity login = openLogin();
        // The agreement box is not ticked yet, so the login is refused with a toast and no
        // session.
        click(login.findViewById(R.id.ll_wx_login_btn));
        idle(100);
        assertEquals("请先同意隐私政策与用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());

        click(login.findViewById(R.id.v_check_btn));
        click(login.findViewById(R.id.ll_qq_login_btn));
        // With the box ticked, the platform login goes through and the login screen finishes.
        waitFor(login::isFinishing);

        // Unknown on the server: the login is refused, the presenter registers the account.
        int loginAt = server.paths().indexOf("user/login");
        // The register request must come after the refused login request.
        assertTrue(loginAt >= 0 && server.paths().indexOf("user/register") > loginAt);
        String account = UserSession.getAccountName();
        // The new session's account name must match the phone of a user stored on the server.
        assertTrue(server.users().stream().anyMatch(u -> account.equals(u.phone)));
        // The saved session keeps no password in the preferences file.
        assertFalse(login.getSharedPreferences("user_info", 0).contains("password"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksAndTheAccountPopup() {
        LoginActivity login = openLogin();
        TextView check = login.findViewById(R.id.tv_check);
        ClickableSpan[] links = ((Spanned) check.getText()).getSpans(0, check.length(), ClickableSpan.class);
        // Two links: the first opens the policy page with type "隐私政策", the second with type
        // "用户协议".
        assertEquals(2, links.length);
        links[0].onClick(check);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("type"));
        links[1].onClick(check);
        assertEquals("用户协议", shadowOf(login).getNextStartedActivity().getStringExtra("type"));

        click(login.findViewById(R.id.v_check_btn));
        // The test view brings up the account and password fields used below.
        click(login.findViewById(R.id.test));
        EditText account = login.findViewById(R.id.edt_account);
        EditText password = login.findViewById(R.id.edt_pwd);
        account.setText("someone");
        password.setText("YOUR_LOGIN");
        click(login.findViewById(R.id.tv_submit));
        // This pair is rejected locally with a toast, and the popup stays open because its fields
        // are still found.
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertNotNull(login.findViewById(R.id.edt_account));
        // The count is taken here so the next step can prove exactly one login request goes out.
        int logins = count("user/login");

        account.setText("YOUR_LOGIN");
        click(login.findViewById(R.id.tv_submit));
        // The accepted pair closes the popup and sends exactly one more login request.
        assertNull(login.findViewById(R.id.edt_account));
        waitFor(() -> count("user/login") == logins + 1);
    }

    @Test
    public void mainTabsShootAndDoubleBackExit() {
        // A saved user and the ad switch turned on come before main starts, so its start-up
        // changes can be seen.
        UserSession.saveUser(new UserInfo("u1", "name", "pw", ""));
        TotalPreferences.setAdSwitch(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Start of main: first-use flag cleared, the ad switch and the beautify credentials stored.
        assertFalse(TotalPreferences.isFirstUse());
        waitFor(() -> CacheStore.hasCache() && !TotalPreferences.isAdSwitchOn());
        // The cached data must hold the SecretId entry.
        assertTrue(CacheStore.get().contains("SecretId"));

        ViewPager2 pages = main.findViewById(R.id.vp2_main);
        int[] tabs = {R.id.tv_album_btn, R.id.tv_order_btn, R.id.tv_my_btn, R.id.tv_home_btn};
        // Clicking album, order, my and home shows pages 1, 2, 3 and 0, and only the clicked tab
        // is selected each time.
        int[] expected = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(expected[i], pages.getCurrentItem());
            for (int tab : tabs) {
                assertEquals(tab == tabs[i], main.findViewById(tab).isSelected());
            }
        }

        click(main.findViewById(R.id.iv_shot_btn));
        assertEquals(ShotActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(100);
        // The first back press only shows the toast and leaves the activity open.
        assertEquals("再次点击退出应用！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after the first finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
