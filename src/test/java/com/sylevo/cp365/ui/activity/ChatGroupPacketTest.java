/*
 * Each test signs in and sets canned answers for the balance lookup and the packet create call. It
 * starts the screen through its own start helper and builds it from the intent that helper
 * started. Once the balance hint appears, it types a count and an amount, taps complete and waits
 * for the screen to finish. Only then does it check what the create request carried. The second
 * test makes the total equal the balance, so the enabled state of complete is checked at that
 * edge.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The group red packet job: count and amount entered within the balance send the packet to the
 * group, and the screen closes when it is made.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupPacketTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server
     * object and sets its own answers.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aPacketWithinTheBalanceIsSentToTheGroup() {
        LocalServer.signIn("7", "tester");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"cashAmount\":\"50\"}}");
        server.answer("/api/chatGroup/redPacket/create", "{\"code\":\"0\"}");
        // The start helper launches from the application context, so the started intent is read
        // from the application's shadow and handed to buildActivity, carrying group id 31.
        ChatGroupPacketActivity.start(CaiboApp.getInstance(), "31", "5人");
        ChatGroupPacketActivity screen = Robolectric.buildActivity(ChatGroupPacketActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // The hint shows the balance with two decimals, 50 as 50.00, so waiting on this text
        // confirms the balance answer was applied before any amount is typed.
        LocalServer.until(() -> "可用余额50.00球币".equals(((TextView) screen.findViewById(R.id.money_hint)).getText().toString()));
        ((EditText) screen.findViewById(R.id.count)).setText("2");
        ((EditText) screen.findViewById(R.id.money_count)).setText("1.5");
        screen.findViewById(R.id.complete).performClick();
        LocalServer.until(screen::isFinishing);
        // The request's packetCount is the typed 2, and its amount is the typed 1.5 itself rather
        // than a total of 2 times 1.5.
        assertTrue(server.called("/api/chatGroup/redPacket/create", "groupId=31", "packetCount=2"));
        assertEquals("1.5", server.lastCall("/api/chatGroup/redPacket/create").get("amount"));
    }

    @Test
    public void packetsThatTakeTheWholeBalanceAreSent() {
        LocalServer.signIn("7", "tester");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"cashAmount\":\"0.3\"}}");
        server.answer("/api/chatGroup/redPacket/create", "{\"code\":\"0\"}");
        ChatGroupPacketActivity.start(CaiboApp.getInstance(), "31", "5人");
        ChatGroupPacketActivity screen = Robolectric.buildActivity(ChatGroupPacketActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // The answer's 0.3 is formatted as 0.30 in the hint.
        LocalServer.until(() -> "可用余额0.30球币".equals(((TextView) screen.findViewById(R.id.money_hint)).getText().toString()));
        // three packets of 0.1 take exactly the 0.3 there is
        ((EditText) screen.findViewById(R.id.count)).setText("3");
        ((EditText) screen.findViewById(R.id.money_count)).setText("0.1");
        // Three packets of 0.1 make 0.30, the whole balance, and complete must still be enabled at
        // exactly that total.
        assertTrue(screen.findViewById(R.id.complete).isEnabled());
        screen.findViewById(R.id.complete).performClick();
        LocalServer.until(screen::isFinishing);
        assertTrue(server.called("/api/chatGroup/redPacket/create", "groupId=31", "packetCount=3"));
    }
}
