package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import app.common.UrlConfig;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LotteryHallTest;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre: the message list asks for the system news (xtxx) and shows its rows; the
 * messages screen opened for the system messages shows the notices on its 通知 tab, and 互动 switches back.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void messageListShowsTheNews() {
        LocalServer.signIn("7", "tester");
        server.answer("getNewsTopics", "[{\"topicid\":\"n1\",\"vip\":\"0\",\"status\":\"0\",\"newstitle\":\"开奖提醒\","
                + "\"intro\":\"双色球今晚开奖\",\"issue\":\"\",\"type_news1\":\"\",\"blogtype\":\"\",\"blogCount\":\"0\","
                + "\"count_dz\":\"0\",\"praisestate\":\"0\",\"count_zt\":0,\"count_pl\":0,\"count_sc\":0,\"userid\":\"1\","
                + "\"content\":\"双色球今晚开奖\",\"source\":\"网页\",\"nick_name\":\"客服\",\"date_created\":\"2026-12-15\"}]");
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(CaiboApp.getInstance(), MessageListActivity.class)).setup().get();
        View content = messages.findViewById(android.R.id.content);
        // The row shows the post's text with a space after it.
        LocalServer.until(() -> LotteryHallTest.withText(content, "双色球今晚开奖 ") != null);
        assertEquals("xtxx", server.lastCall("getNewsTopics").get("category"));
    }

    @Test
    public void systemMessagesOpenOnTheNoticesTabAndTheOtherTabSwitchesBack() {
        LocalServer.signIn("7", "tester");
        server.answer("getHDMessageList", "{\"code\":\"0000\",\"noRead\":1,"
                + "\"data\":[{\"nick_name\":\"客服\",\"content\":\"方案已开奖\",\"create_time\":\"2026-12-15\"}]}");
        // as the 社区 page's 系统消息 icon opens it
        MyNewsListActivity screen = Robolectric.buildActivity(MyNewsListActivity.class,
                new Intent(CaiboApp.getInstance(), MyNewsListActivity.class).putExtra("type", 1)).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        RadioButton notices = screen.findViewById(R.id.first_rb_1);
        assertEquals("通知", notices.getText().toString());
        assertTrue(notices.isChecked());
        assertEquals(1, pager.getCurrentItem());
        LocalServer.until(() -> LotteryHallTest.withText(pager, "方案已开奖") != null);

        screen.findViewById(R.id.first_rb_0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(notices.isChecked());
    }
}
