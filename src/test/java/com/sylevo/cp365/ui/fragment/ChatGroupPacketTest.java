/*
 * Robolectric test of red packets in a group chat and of the messages tab that lists
 * conversations. It signs into IM with credentials answered by the server, delivers a group packet
 * message and a one-to-one text through TIMManager, then opens the group chat and taps the packet.
 * The packet list intent is checked, and a fresh ChatMsgTabFragment is then searched by text for
 * titles, last messages and unread counts. find does a depth-first text search that the other two
 * helpers feed or read from, and message wraps one element in a TIMMessage.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.callback.LoginCallback;
import app.live.LoginHelper;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.ChatGroupPacketListActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;

import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The group chat's red packets: a packet another member sends shows in the group chat, and a tap on
 * it opens its detail, which (already claimed) goes on to the packet list; the messages tab then
 * lists the group and a one-to-one conversation with their last messages and unread counts, and goes
 * on to the group lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupPacketTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aPacketInTheGroupOpensThePacketListAndTheTabListsTheConversations() {
        LocalServer.signIn("7", "tester");
        // Answers the IM account request with identifier tester; the login below reads these
        // values.
        server.answer("tencentLiveAccountNew", "{\"code\":\"0000\",\"data\":{\"identifier\":\"tester\",\"sig\":\"s1\",\"sdkAppId\":\"1400000001\"}}");
        // An anonymous callback with no overrides; the test waits on TUILogin instead of on
        // callbacks.
        new LoginHelper(CaiboApp.getInstance(), new LoginCallback() {
        }).autoLogin();
        // Messages are delivered only after the login completes.
        LocalServer.until(TUILogin::isUserLogined);
        // Other users' clients, as IM brings their messages.
        TIMCustomElem packet = new TIMCustomElem();
        // The inner data is itself a JSON string, hence the escaped quotes; packetId p9 becomes
        // the intent extra, title Good luck is the text searched for in the chat, and displayName
        // becomes the conversation's last message.
        packet.setData(("{\"businessID\":\"hd_custom_packet\",\"data\":\"{\\\"packetId\\\":\\\"p9\\\",\\\"title\\\":\\\"Good luck\\\","
                + "\\\"name\\\":\\\"host1\\\",\\\"displayName\\\":\\\"[red packet]\\\"}\",\"version\":4}").getBytes(StandardCharsets.UTF_8));
        TIMManager.getInstance().deliver(TIMConversationType.Group, "g31", "host1", message(packet));
        TIMTextElem text = new TIMTextElem();
        text.setText("hi tester");
        // For a one-to-one conversation the conversation id and sender are both host2.
        TIMManager.getInstance().deliver(TIMConversationType.C2C, "host2", "host2", message(text));

        TUIConversationUtils.startChatGroupActivity("g31", "Free Club");
        TUIGroupChatActivity chat = Robolectric.buildActivity(TUIGroupChatActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // Waits until the packet's title is rendered anywhere in the chat window.
        LocalServer.until(() -> find(chat.getWindow().getDecorView(), "Good luck") != null);
        // Registered before the tap, so the detail request the tap makes gets this answer and
        // leads on to the packet list.
        server.answer("/api/chatGroup/redPacket/detail", "{\"code\":\"0\",\"data\":{\"redPacketMsg\":{\"title\":\"Good luck\",\"status\":\"1\"},"
                + "\"userMsg\":{\"getFlag\":\"1\"}}}");
        View tapped = find(chat.getWindow().getDecorView(), "Good luck");
        // The title text view may have no click listener itself, so parents are climbed until one
        // that has one.
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        LocalServer.until(() -> shadowOf(CaiboApp.getInstance()).peekNextStartedActivity() != null);
        Intent packetList = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(ChatGroupPacketListActivity.class.getName(), packetList.getComponent().getClassName());
        assertEquals("p9", packetList.getStringExtra("packetId"));

        // A separate activity hosts the messages tab, so its views are searched apart from the
        // chat.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChatMsgTabFragment.newInstance("0")).commitNow();
        View tab = host.getWindow().getDecorView();
        LocalServer.until(() -> find(tab, "Free Club") != null && find(tab, "host2") != null);
        // The group's last message shows as sender, colon, then the packet's displayName:
        // host1:[red packet].
        assertNotNull(find(tab, "host1:[red packet]"));
        assertNotNull(find(tab, "hi tester"));
        // The unread count beside each title: the group's was read in its chat.
        assertEquals(View.GONE, unreadBeside(find(tab, "Free Club")).getVisibility());
        assertEquals("1", unreadBeside(find(tab, "host2")).getText().toString());
        // Its 社群 button goes on to the group lists.
        find(tab, "社群").performClick();
        assertEquals(1, ((ViewPager) host.findViewById(R.id.community_viewpager)).getCurrentItem());
    }

    private static TextView unreadBeside(TextView title) {
        // Relies on the unread count being the second child (index 1) of the title's parent.
        return (TextView) ((ViewGroup) title.getParent()).getChildAt(1);
    }

    /** The text view in root's tree that shows text. */
    private static TextView find(View root, String text) {
        // Only a whole-text match counts; a text view whose text merely contains the string is
        // skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // Children are searched in order, depth first, so the first matching view in that order is
        // returned; null if none matches.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TIMMessage message(TIMElem elem) {
        TIMMessage message = new TIMMessage();
        // Each helper message holds exactly one element.
        message.addElement(elem);
        return message;
    }
}
