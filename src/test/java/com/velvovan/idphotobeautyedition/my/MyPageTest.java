/*
 * Tests the My page of MainActivity and the screens it opens, under Robolectric against the
 * ServerTest server. Each test starts logged out, because UserSession is static. A test that needs
 * a user saves one before calling openMyPage, which builds MainActivity, taps the My tab and finds
 * the MyFragment by type. The tests click buttons, check the started intents or build them into
 * activities, and read results from views, toasts, TotalPreferences and the server's lists.
 * openMyPage, text and confirmTips are package-level, and AddressTest reuses openMyPage.
 */
package com.velvovan.idphotobeautyedition.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.idphotobeautyedition.R;
import com.velvovan.idphotobeautyedition.ServerTest;
import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.AddressActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.CourseActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.FeedbackActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.MemberCenterActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.PrivacyPolicyActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.fragment.MyFragment;
import com.velvovan.idphotobeautyedition.stubserver.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The My page of MainActivity, the member centre, feedback and course. */
public class MyPageTest extends ServerTest {

    /** The session is static and outlives one test's application. */
    @Before
    public void loggedOut() {
        // A test that saves no user therefore sees the logged-out page.
        UserSession.clearUser();
    }

    /** Starts MainActivity as the app does for a logged-in user and switches to the My page. */
    static MyFragment openMyPage() {
        // setup() takes the activity through create, start and resume to visible, so its views
        // exist before the tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_my_btn));
        // idle(100) lets the tab switch settle before the fragments are searched.
        idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("My page not shown");
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    static void confirmTips() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Logout and logoff both ask for confirmation first; this fails unless the dialog shown
        // last is still showing, then presses its positive button.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_positive_btn).performClick();
    }

    @Test
    public void showsProfileAndCacheSizeAndClearsCache() throws Exception {
        UserSession.saveUser(new UserInfo("13800000001", "小明", "pwd", ""));
        MyFragment my = openMyPage();
        // The file is written after the page has opened, so onResume is called by hand to make the
        // page measure the cache again.
        File cache = new File(my.requireContext().getExternalCacheDir(), "c.bin");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[1536]);
        }
        my.onResume();
        assertEquals("小明", text(my, R.id.tv_username));
        // 1536 bytes is shown as 1.50KB, because 1536 / 1024 = 1.5, printed with two decimals.
        assertEquals("1.50KB", text(my, R.id.tv_cache_size));

        my.getView().findViewById(R.id.ll_cache_btn).performClick();
        // The test waits until the label reads 0.00B, and only then checks that the file is gone.
        waitFor(() -> "0.00B".equals(text(my, R.id.tv_cache_size)));
        assertFalse(cache.exists());
    }

    @Test
    public void logoutAndLogoffClearTheUser() {
        UserSession.saveUser(new UserInfo("13800000001", "小明", "pwd", ""));
        // A stored default of 5 lets the test see logout reset it to -1.
        TotalPreferences.setDefaultAddress(5);
        MyFragment my = openMyPage();
        my.getView().findViewById(R.id.tv_logout_btn).performClick();
        confirmTips();
        // Logout takes effect right after the confirmation; the logoff below is waited for
        // instead.
        assertFalse(UserSession.isLoggedIn());
        assertEquals(-1, TotalPreferences.getDefaultAddress());
        assertEquals("点击登录", text(my, R.id.tv_username));
        // logged out, the header opens login
        my.getView().findViewById(R.id.ll_user_btn).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(my.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // The second account is registered on the server, since logoff removes the user there;
        // onResume makes the page show it.
        server.registerUser("13800000009", "小刚", "pwd");
        UserSession.saveUser(new UserInfo("13800000009", "小刚", "pwd", ""));
        TotalPreferences.setDefaultAddress(5);
        my.onResume();
        assertEquals("小刚", text(my, R.id.tv_username));
        my.getView().findViewById(R.id.tv_logoff_btn).performClick();
        confirmTips();
        waitFor(() -> !UserSession.isLoggedIn());
        assertEquals(-1, TotalPreferences.getDefaultAddress());
        assertEquals("点击登录", text(my, R.id.tv_username));
        // After logoff the server no longer lists that phone.
        for (Backend.User user : server.users()) {
            assertFalse("13800000009".equals(user.phone));
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        MyFragment my = openMyPage();
        // buttons and screens are parallel arrays: each button must start the class at the same
        // index. The last two buttons both open PrivacyPolicyActivity and differ only in the type
        // extra.
        int[] buttons = {R.id.tv_member_center_btn, R.id.tv_address_btn, R.id.tv_feedback_btn, R.id.tv_course_btn,
                R.id.tv_user_agreement_btn, R.id.tv_privacy_policy_btn};
        Class<?>[] screens = {MemberCenterActivity.class, AddressActivity.class, FeedbackActivity.class, CourseActivity.class,
                PrivacyPolicyActivity.class, PrivacyPolicyActivity.class};
        Intent[] started = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            my.getView().findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes each intent from the queue, so every click is matched
            // with the start it caused.
            started[i] = shadowOf(my.requireActivity()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        assertEquals("用户协议", started[4].getStringExtra("type"));
        assertEquals("隐私政策", started[5].getStringExtra("type"));

        // course: the title bar and back
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, started[3]).setup().get();
        assertEquals("使用教程", ((TextView) course.findViewById(R.id.in_title)).getText().toString());
        click(course.findViewById(R.id.in_back_btn));
        assertTrue(course.isFinishing());

        // member centre: six privileges, WeChat chosen first, Alipay on a tap
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class, started[0]).setup().get();
        RecyclerView privileges = member.findViewById(R.id.rv_privilege);
        assertEquals(6, privileges.getAdapter().getItemCount());
        assertTrue(member.findViewById(R.id.tv_wx_pay_btn).isSelected());
        click(member.findViewById(R.id.tv_zfb_pay_btn));
        // The selection is exclusive: after the tap, only the zfb button is selected.
        assertTrue(member.findViewById(R.id.tv_zfb_pay_btn).isSelected());
        assertFalse(member.findViewById(R.id.tv_wx_pay_btn).isSelected());
    }

    @Test
    public void feedbackReachesTheServerAndEmptyFieldsAreRefused() {
        UserSession.saveUser(new UserInfo("13800000001", "小明", "pwd", ""));
        MyFragment my = openMyPage();
        my.getView().findViewById(R.id.tv_feedback_btn).performClick();
        Intent intent = shadowOf(my.requireActivity()).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        EditText content = feedback.findViewById(R.id.et_content);
        EditText contact = feedback.findViewById(R.id.et_information);

        // Content made only of spaces is refused even though the contact is filled, so blank means
        // empty after trimming.
        content.setText("   ");
        contact.setText("qq 123");
        click(feedback.findViewById(R.id.tv_determine_btn));
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        content.setText("导出太慢");
        contact.setText(" ");
        click(feedback.findViewById(R.id.tv_determine_btn));
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server.
        assertTrue(server.feedback().isEmpty());

        // The contact is sent with spaces around it and is stored trimmed.
        contact.setText(" qq 123 ");
        click(feedback.findViewById(R.id.tv_determine_btn));
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Backend.Feedback sent = server.feedback().get(0);
        // The feedback is filed under the logged-in user's phone.
        assertEquals("13800000001", sent.user_name);
        assertEquals("qq 123", sent.contact);
        assertEquals("导出太慢", sent.content);
    }
}
