/*
 * Exercises StartActivity: first use shows a consent dialog whose agree button works only once its
 * checkbox is ticked, a first refusal opens a second "温馨提示" dialog, and the policy links start a
 * page named in a "type" extra. Once consent is given, or on later launches, a timed hop goes to
 * login or to the main screen depending on the saved user. The class does not extend ServerTest,
 * so it has its own idle helper, and it clears the static session after every test.
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvovan.idphotobeautyedition.app.prefs.TotalPreferences;
import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.dialog.FirstUseDialog;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.LoginActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launcher, its first-use consent dialogs and where it goes next. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The signed-in user is also kept in a static field, which outlives the test. */
    @After
    public void signOut() {
        // Without this, a user saved by one test would send the next test's launch to the main
        // screen instead of login.
        UserSession.clearUser();
    }

    /**
     * Runs main-looper tasks due within the given time, the same as ServerTest.idle.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstUseAgreeNeedsTheTickThenOpensLogin() {
        // On first use the dialog is already showing once setup() returns.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FirstUseDialog && dialog.isShowing());
        assertEquals("使用须知", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString().contains("证件照美颜版"));

        // Without the tick, agree neither closes the dialog nor navigates, even after 3 s.
        dialog.findViewById(R.id.tv_agree_btn).performClick();
        idle(3000);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());

        ((CheckBox) dialog.findViewById(R.id.cb_instructions)).setChecked(true);
        dialog.findViewById(R.id.tv_agree_btn).performClick();
        assertFalse(dialog.isShowing());
        // After consent, login opens within 2 s with type "start" and the launcher finishes.
        idle(2000);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", next.getStringExtra("type"));
        assertTrue(start.isFinishing());
    }

    @Test
    public void disagreeingTwiceFinishesWithoutNavigating() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A first refusal opens the second dialog and does not finish yet.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree_btn).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(start.isFinishing());

        // A second refusal finishes, and 3 s of idling confirms that nothing is started later.
        second.findViewById(R.id.tv_disagree_btn).performClick();
        assertTrue(start.isFinishing());
        idle(3000);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void policyLinksOpenThePolicyPages() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The consent dialog stays the latest dialog, so both links are found on it in turn.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_policy_btn).performClick();
        assertEquals("隐私政策", shadowOf(start).getNextStartedActivity().getStringExtra("type"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_agreement_btn).performClick();
        assertEquals("用户协议", shadowOf(start).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void laterLaunchSkipsTheDialogAndWaitsForTheSplash() {
        // Marks the app as already used, so no dialog appears.
        TotalPreferences.setFirstUse(false);
        StartActivity loggedOut = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Logged out, the splash lasts 3 s: nothing has started at 2.9 s, and login starts at 3.0
        // s.
        idle(2900);
        assertNull(shadowOf(loggedOut).getNextStartedActivity());
        idle(100);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        // With ads on, the splash stand-in has no ad and reports an error, so the wait is 1 s.
        TotalPreferences.setAdSwitch(true);
        // A saved user sends the launch to the main screen after 1 s.
        UserSession.saveUser(new UserInfo("u1", "name", "pw", ""));
        StartActivity loggedIn = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());
    }
}
