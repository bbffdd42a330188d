package com.velvovan.idphotobeautyedition;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.velvovan.idphotobeautyedition.app.AppDelegate;

import com.velvovan.idphotobeautyedition.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** Base of the tests that run the app against the stub server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url() then carries the port actually bound.
        server = new StubServer(0).start();
        // Set once per test class, before any test builds an activity, so every test of the class
        // sees the same stub server.
        System.setProperty("idphoto.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Statics outlive each test's application: ButterKnife's click debounce flag (set again by a
     * task on the main looper, so a test ending right after a click leaves it off) and the cached
     * user.
     */
    @Before
    public void resetStatics() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        AppDelegate.currentUser = null;
    }

    /** Clicks and lets the main looper run, as a real tap would before the next one. */
    protected static void click(View view) {
        view.performClick();
        idle(10);
    }

    /** Runs the main looper's tasks due within the next millis. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work and the main looper run until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // Wall-clock time, not looper time, because background threads run in real time while the
        // looper only moves when idled.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs whatever background work has posted to the main looper, so its results are in
            // place before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met within 10 s");
    }
}
