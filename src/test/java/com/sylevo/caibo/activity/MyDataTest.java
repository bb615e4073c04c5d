/*
 * Signs in as user 7 and serves a getUserData profile. It checks that the data page fills its name
 * and fan count from that profile. It then follows the 粉丝 row through FriendActivity to the fans
 * list. Each hop hands the started intent to the next built activity.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.cp365.ui.activity.FragmentCommonActivity;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile job, the microblog's own data page: the user's name and counts come from the
 * server, and its 粉丝 row opens the user's fans.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDataTest {
    /**
     * One server per test; its getUserData answer is what the page reads.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theUsersDataShowsAndTheFansOpen() {
        LocalServer.signIn("7", "tester");
        // The served profile has nick_name Tess and fans 12, the two values the page is checked
        // against.
        server.answer("getUserData", "{\"userId\":\"7\",\"image\":\"\",\"nick_name\":\"Tess\",\"usertype\":0,\"sex\":0,"
                + "\"vip\":\"0\",\"authentication\":0,\"isbindmobile\":1,\"session_id\":\"\",\"user_name\":\"tester\","
                + "\"is_relation\":\"0\",\"signatures\":\"\",\"instruction\":\"\",\"address\":\"\",\"fans\":12,"
                + "\"attention\":3,\"topicsize\":5,\"themesize\":0,\"blacksize\":0,\"province\":0,\"city\":0,\"flag\":0,"
                + "\"needFlag\":0,\"cupType\":0,\"userActiveStatus\":0,\"isOpen\":\"0\",\"activeEndTime\":\"\","
                + "\"activeStartTime\":\"\",\"isMater\":\"0\"}");
        // Built with no extras: the page loads the signed-in user's data itself.
        MyDataActivity page = Robolectric.buildActivity(MyDataActivity.class).setup().get();
        TextView nick = page.findViewById(R.id.nickname);
        // Name and counts come from one reply, so once the name shows, the count can be read
        // without waiting.
        LocalServer.until(() -> "Tess".equals(nick.getText().toString()));
        assertEquals("12", ((TextView) page.findViewById(R.id.fans_count)).getText().toString());

        assertNotNull(LocalServer.withText(page.findViewById(R.id.fans), "粉丝"));
        page.findViewById(R.id.fans).performClick();
        Intent friends = shadowOf(page).getNextStartedActivity();
        // The id passed on is the signed-in user's, 7, as set by signIn.
        assertEquals("7", friends.getStringExtra("userid"));
        // the user's own id: the list is of the signed-in user's name
        FriendActivity finder = Robolectric.buildActivity(FriendActivity.class, friends).setup().get();
        // FriendActivity starts the fans list during its own setup, with no tap.
        Intent fans = shadowOf(finder).getNextStartedActivity();
        assertEquals(FragmentCommonActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("tester", fans.getStringExtra("data"));
    }
}
