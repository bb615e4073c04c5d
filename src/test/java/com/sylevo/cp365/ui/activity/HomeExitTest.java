/*
 * Covers two ways of leaving the home tabs. The first sets isfirstquit to false, presses back
 * twice and checks that the home screen finishes and starts DummyActivity, which finishes once it
 * is set up. The second holds both getFootballGame answers on a latch while the buy tab and the
 * home tab each make a request. It then destroys the activity, releases the answers and checks,
 * over about a second of looper time, that no toast and no web screen appeared.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.rx.LocalServer;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.ui.fragment.LotteryHomeBuyFragment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Leaving the app: a second back press on the home tabs closes them and opens the exit screen,
 * which closes too; a football or fan page asked for just before leaving shows nothing when answered.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExitTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aSecondBackPressLeavesTheApp() {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        PrefsHelper.put(home, "isfirstquit", false);
        home.onBackPressed();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(DummyActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(DummyActivity.class, exit).setup().get().isFinishing());
    }

    @Test
    public void aFootballPageAnsweredAfterLeavingShowsNothing() throws Exception {
        LocalServer.signIn("7", "tester");
        // The latch holds every getFootballGame answer until it is released, and asked counts the
        // requests that reached the server.
        CountDownLatch reply = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        server.answer("getFootballGame", params -> {
            asked.incrementAndGet();
            try {
                reply.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // A handled answer could open this url in CustomWebActivity, and the final check
            // expects none started.
            return "{\"code\":\"0000\",\"data\":{\"url\":\"http://127.0.0.1/fans\"}}";
        });
        ActivityController<HomeTabActivity> controller = Robolectric.buildActivity(HomeTabActivity.class).setup();
        LotteryHomeBuyFragment[] buy = new LotteryHomeBuyFragment[1];
        // The buy fragment is a child of homeFragment and may attach later, so the child fragments
        // are polled until one is found.
        LocalServer.until(() -> {
            for (Fragment f : controller.get().homeFragment.getChildFragmentManager().getFragments()) {
                buy[0] = f instanceof LotteryHomeBuyFragment ? (LotteryHomeBuyFragment) f : buy[0];
            }
            return buy[0] != null;
        });
        // the buy tab's football entry, tapped by the signed-in user
        buy[0].openFootballWeb("7");
        // and the home tab's fan page
        controller.get().homeFragment.loadFanPage("tester");
        // Both requests must reach the server before the destroy, so that both answers arrive
        // after the screen is gone.
        LocalServer.until(() -> asked.get() == 2);
        // The activity goes through pause, stop and destroy while both answers are still held.
        controller.pause().stop().destroy();

        // The toast count is taken before the release, so only toasts caused by the late answers
        // would change it.
        int toasts = ShadowToast.shownToastCount();
        reply.countDown();
        // The looper is run only after the server has recorded the call.
        LocalServer.until(() -> server.called("getFootballGame"));
        // A hundred rounds of 10 ms looper idling plus real sleep give the late answers time to be
        // posted and run on the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(LocalServer.started(CustomWebActivity.class));
    }
}
