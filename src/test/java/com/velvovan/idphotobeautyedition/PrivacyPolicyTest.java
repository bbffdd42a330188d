/*
 * Robolectric tests of PrivacyPolicyActivity, needing no server: the type extra chooses the title
 * and the page the WebView loads, an unknown type loads nothing, and back finishes the screen.
 */
package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvovan.idphotobeautyedition.mvp.ui.activity.my.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The privacy policy / user agreement page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    /**
     * Builds a new activity through setup with only the type extra; the Chinese titles are the
     * values the screen matches.
     */
    private PrivacyPolicyActivity open(String type) {
        Intent intent = new Intent().putExtra("type", type);
        ActivityController<PrivacyPolicyActivity> controller =
                Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void eachTypeShowsItsTitleAndLoadsItsPage() {
        PrivacyPolicyActivity agreement = open("用户协议");
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.in_title)).getText().toString());
        // Only the path and query of the loaded URL are checked, not its host.
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.wv)).getLastLoadedUrl().contains("/user/yhxy.html?appname=证件照美颜版"));

        PrivacyPolicyActivity policy = open("隐私政策");
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.in_title)).getText().toString());
        assertTrue(shadowOf((WebView) policy.findViewById(R.id.wv)).getLastLoadedUrl().contains("/twz/zjzmyb.html?name=证件照美颜版"));
    }

    @Test
    public void unknownTypeLoadsNothingAndBackFinishes() {
        PrivacyPolicyActivity page = open("其他");
        // The WebView shadow reports null when no URL was loaded.
        assertNull(shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        page.findViewById(R.id.in_back_btn).performClick();
        assertTrue(page.isFinishing());
    }
}
