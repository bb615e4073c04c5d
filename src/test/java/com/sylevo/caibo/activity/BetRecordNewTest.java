/*
 * One Robolectric test opens the bet records screen on its starting tab and checks the request
 * that tab sends. It then picks the orders tab and waits for a second request. The two requests
 * differ only in their tab field, "1" and then "0", and every request gets the same empty answer.
 */
package com.sylevo.caibo.activity;

import app.rx.LocalServer;

import com.sylevo.know.R;
import com.sylevo.net.response.BetListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bet records screen at phone size: each tab asks for its records when it is picked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BetRecordNewTest {
    /**
     * The rule answers command 1570 and records each request's fields.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theOrdersTabAsksForTheOrdersAfterTheScreenOpenedOnTheWinningTab() {
        LocalServer.signIn("u1", "tester");
        // An empty list answers every records request, whatever the tab.
        server.answer(1570, new BetListResponse());
        // The last argument, 1, chooses the tab the screen opens on.
        BetRecordNewActivity screen = Robolectric.buildActivity(BetRecordNewActivity.class,
                BetRecordNewActivity.createIntent(RuntimeEnvironment.getApplication(), "tester", "Tester", "u1", 1))
                .setup().get();
        // The opening tab asks with "tester" and "1".
        LocalServer.until(() -> server.called("command 1570", "\"tester\" \"1\""));
        // Picking the orders radio button switches the tab.
        LocalServer.tap(screen.findViewById(R.id.myorder_rad));
        // The orders tab asks with "tester" and "0".
        LocalServer.until(() -> server.called("command 1570", "\"tester\" \"0\""));
    }
}
