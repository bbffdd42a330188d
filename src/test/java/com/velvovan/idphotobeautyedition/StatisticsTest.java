/*
 * Counts the requests the stub server records for each path while MainActivity is created three
 * times, to show that each usage report is gated by markers kept in the "spStatistics" preferences
 * and by a per-user time in "spUserLoginInfo".
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velvovan.idphotobeautyedition.app.user.UserSession;
import com.velvovan.idphotobeautyedition.mvp.model.entity.UserInfo;
import com.velvovan.idphotobeautyedition.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The usage reports sent at each start of the main screen. */
public class StatisticsTest extends ServerTest {

    private static int count(String path) {
        // The server lives for the whole class, so these counts accumulate across every setup in
        // the test.
        return Collections.frequency(server.paths(), path);
    }

    @Test
    public void statisticsReportOnlyAsOftenAsTheirFlagsAllow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UserSession.saveUser(new UserInfo("u1", "name", "pw", ""));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until all three preference markers are written, so the counts below do not race
        // the background requests.
        waitFor(() -> app.getSharedPreferences("spStatistics", 0).getLong("dailyFirstUseTime", 0) > 0
                && !app.getSharedPreferences("spStatistics", 0).getBoolean("firstRunApp", true)
                && app.getSharedPreferences("spUserLoginInfo", 0).getLong("u1", 0) > 0);
        assertEquals(1, count("API/Insert_Activation.aspx"));
        assertEquals(1, count("API/DownLoad_Open.aspx"));
        assertEquals(1, count("API/GetAPPCount.aspx"));
        assertEquals(1, count("UserLogin/lasttime.aspx"));

        // Same day, same user: only the activation goes out again.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> count("API/Insert_Activation.aspx") == 2);
        // Same day, another user: that user's first use is reported once.
        UserSession.saveUser(new UserInfo("u2", "name", "pw", ""));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> count("API/Insert_Activation.aspx") == 3 && count("UserLogin/lasttime.aspx") == 2);
        // The sleep and the idle give any late request time to arrive before the checks that none
        // was sent.
        Thread.sleep(300);
        idle(100);
        assertEquals(1, count("API/DownLoad_Open.aspx"));
        assertEquals(1, count("API/GetAPPCount.aspx"));
        assertEquals(2, count("UserLogin/lasttime.aspx"));
    }
}
