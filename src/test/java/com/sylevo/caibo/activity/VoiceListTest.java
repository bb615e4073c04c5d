/*
 * Loads the voice list from one getVoiceList reply whose only voice lacks its top flag, and passes
 * once the loading dialog has closed.
 */
package com.sylevo.caibo.activity;

import app.rx.LocalServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The strategy voice list: a reply whose voice lacks a field the list needs ends the wait.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceListTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVoiceWithoutItsTopFlagEndsTheWait() {
        LocalServer.signIn("7", "tester");
        // The single voice has no top flag among its keys; the screen must still finish handling
        // the reply.
        server.answer("getVoiceList", "[{\"nick_name\":\"Ann\",\"time\":30,\"update_time\":\"2024-05-01\","
                + "\"zan\":2,\"voiceid\":\"v1\",\"ordered\":\"o1\",\"issue\":\"24050\",\"lotteryid\":\"001\","
                + "\"shortid\":\"s1\",\"iszan\":\"0\"}]");
        StrategyVoiceListActivity screen = Robolectric.buildActivity(StrategyVoiceListActivity.class).setup().get();
        LocalServer.until(() -> server.called("getVoiceList"));
        // loadingDialog is read straight from the activity; the wait fails if the dialog is still
        // showing after the reply.
        LocalServer.until(() -> !screen.loadingDialog.isShowing());
    }
}
