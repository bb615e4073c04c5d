package com.sylevo.cp365.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.event.LiveLoginEvent;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.tencent.imsdk.v2.V2TIMManager;

import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login sync job: after an app login the live sign-in service fetches the user's live account
 * and signs in with it, then tells the live pages (LiveLoginEvent).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLoginTest {
    @Rule
    public LocalServer server = new LocalServer();

    /** Stands where the live pages listen. */
    public static class LivePage {
        boolean told;

        @Subscribe
        public void onEvent(LiveLoginEvent event) {
            told = true;
        }
    }

    @Test
    public void theLiveAccountIsSignedInAndThePagesTold() {
        LocalServer.signIn("7", "tester");
        server.answer("tencentLiveAccountNew", "{\"code\":\"0000\",\"data\":{\"identifier\":\"live_7\","
                + "\"sig\":\"sig-7\",\"sdkAppId\":\"1400000001\"}}");
        LivePage page = new LivePage();
        EventBus.getDefault().register(page);

        Robolectric.buildIntentService(LiveLoginIntentService.class,
                new Intent(CaiboApp.getInstance(), LiveLoginIntentService.class)).create().handleIntent();

        LocalServer.until(() -> page.told);
        assertTrue(server.called("tencentLiveAccountNew", "tester"));
        assertEquals("live_7", V2TIMManager.getInstance().getLoginUser());
    }

    /** Stands where the pages that follow the sign-in listen. */
    public static class SignedInPage {
        boolean told;

        @Subscribe
        public void onEvent(UserInfoEvent event) {
            told = true;
        }
    }

    @Test
    public void thePagesAreToldOfTheSignInWhenTheExpertInfoFailsToLoad() {
        LocalServer.signIn("7", "tester");
        // getExpertBaseInfo has no answer: the expert login's request fails
        SignedInPage page = new SignedInPage();
        EventBus.getDefault().register(page);

        Robolectric.buildIntentService(ExpertLoginIntentService.class,
                new Intent(CaiboApp.getInstance(), ExpertLoginIntentService.class)).create().handleIntent();

        LocalServer.until(() -> page.told);
        assertTrue(server.called("getExpertBaseInfo", "tester"));
    }
}
