package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import app.common.UrlConfig;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.MyNewsDetailActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The message centre: the message list asks for the system news (xtxx) and shows its rows; the
 * messages screen opened for the system messages shows the notices on its 通知 tab, 互动 switches back,
 * and a notice's 查看详情 goes where it points; opened from the mine page it shows 互动 selected, whose
 * rows open their posts and are marked read.
 * The message centre's 私信 tab lists the letters, whose row opens the thread with the other user;
 * a letter gone from a later answer leaves the list for the empty hint. Each notice of its 通知 tab
 * opens its own detail, the cursor lies under the tab it marks, and 提醒 seen first shows its rows again.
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
        LocalServer.until(() -> LocalServer.withText(content, "双色球今晚开奖 ") != null);
        assertEquals("xtxx", server.lastCall("getNewsTopics").get("category"));
    }

    @Test
    public void systemMessagesOpenOnTheNoticesTabAndTheOtherTabSwitchesBack() {
        LocalServer.signIn("7", "tester");
        server.answer("getHDMessageList", "{\"code\":\"0000\",\"noRead\":1,"
                + "\"data\":[{\"nick_name\":\"客服\",\"content\":\"方案已开奖\",\"create_time\":\"2026-12-15\",\"message_id\":\"m7\"}]}");
        // as the 社区 page's 系统消息 icon opens it
        MyNewsListActivity screen = Robolectric.buildActivity(MyNewsListActivity.class,
                new Intent(CaiboApp.getInstance(), MyNewsListActivity.class).putExtra("type", 1)).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        RadioButton notices = screen.findViewById(R.id.first_rb_1);
        assertEquals("通知", notices.getText().toString());
        assertTrue(notices.isChecked());
        assertEquals(1, pager.getCurrentItem());
        LocalServer.until(() -> LocalServer.withText(pager, "方案已开奖") != null);

        screen.findViewById(R.id.first_rb_0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(notices.isChecked());

        // a notice opens its detail, whose 查看详情 goes where the notice points
        screen.findViewById(R.id.first_rb_1).performClick();
        LocalServer.tap(LocalServer.withText(pager, "方案已开奖"));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyNewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        server.answer("getHDMessageById", "{\"code\":\"0000\",\"data\":{\"title\":\"方案已开奖\",\"jump_type\":\"115\",\"jump_url\":\"501\"}}");
        MyNewsDetailActivity detail = Robolectric.buildActivity(MyNewsDetailActivity.class, opened).setup().get();
        LocalServer.until(() -> LocalServer.withText(detail.getWindow().getDecorView(), "方案已开奖") != null);
        LocalServer.tap(LocalServer.withText(detail.getWindow().getDecorView(), "查看详情"));
        Intent post = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(PostContentActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("501", post.getStringExtra("blogId"));
    }

    @Test
    public void messagesFromTheMinePageOpenOnTheInteractionsWhichOpenTheirPosts() {
        LocalServer.signIn("7", "tester");
        server.answer("getComNoticeList", "{\"code\":\"0000\",\"data\":{\"noRead\":1,\"newNoticeList\":["
                + "{\"blogId\":\"501\",\"blogIdStr\":\"501\",\"nickName\":\"Bob\",\"noticeContent\":\"赞了你的帖子\","
                + "\"count\":1,\"status\":0,\"type\":3,\"time\":\"12-15\"}],\"oldNoticeList\":[]}}");
        server.answer("readCommunityMessage", "{\"code\":\"0000\"}");
        // as the mine page opens it: MyNewsListActivity.start(context)
        MyNewsListActivity.start(CaiboApp.getInstance());
        MyNewsListActivity screen = Robolectric.buildActivity(MyNewsListActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.first_rb_0)).isChecked());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        LocalServer.until(() -> LocalServer.withText(pager, "赞了你的帖子") != null);

        LocalServer.tap(LocalServer.withText(pager, "赞了你的帖子"));
        Intent post = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(PostContentActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("501", post.getStringExtra("blogId"));
        LocalServer.until(() -> server.called("readCommunityMessage", "blogId=501"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLetterOpensItsThreadFromTheLettersTab() {
        LocalServer.signIn("7", "tester");
        String news = "{\"topicid\":\"%s\",\"vip\":\"0\",\"status\":\"0\",\"newstitle\":\"\",\"intro\":\"\",\"issue\":\"\","
                + "\"type_news1\":\"\",\"blogtype\":\"\",\"blogCount\":\"0\",\"count_dz\":\"0\",\"praisestate\":\"0\",\"count_zt\":0,"
                + "\"count_pl\":0,\"count_sc\":0,\"userid\":\"1\",\"content\":\"%s\",\"source\":\"网页\",\"nick_name\":\"客服\","
                + "\"date_created\":\"2026-12-15\"}";
        server.answer("getNewsTopics", "[" + String.format(news, "n1", "今晚开奖") + "," + String.format(news, "n2", "明日停售") + "]");
        server.answer("getSystemNotices", "[{\"mMailId\":\"s1\",\"mContent\":\"方案已开奖\"},"
                + "{\"mMailId\":\"s2\",\"mContent\":\"账户已充值\"}]");
        server.answer("getUserMails", "[{\"mMailId\":\"m1\",\"mailType\":\"0\",\"mContent\":\"明天见\","
                + "\"mNickname\":\"Ann\",\"mSenderId\":\"8\",\"mReceiveId\":\"7\",\"mSenderIsVip\":\"0\"}]");
        ActivityController<MessageGroup> controller = Robolectric.buildActivity(MessageGroup.class,
                new Intent(CaiboApp.getInstance(), MessageGroup.class)).setup();
        MessageGroup centre = controller.get();
        RadioGroup tabs = centre.findViewById(R.id.title_radiogroup);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            // each tab reads its word with room
            assertTrue(tab.getWidth() - tab.getCompoundPaddingLeft() - tab.getCompoundPaddingRight()
                    > tab.getPaint().measureText(tab.getText().toString()));
        }
        ViewPager pages = centre.findViewById(R.id.baseviewPager);
        LocalServer.until(() -> LocalServer.withText(pages, "明日停售 ") != null);

        // each notice opens its own detail
        LocalServer.tap(centre.findViewById(R.id.titlenotification));
        LocalServer.until(() -> pageShows(pages, 1, "账户已充值"));
        for (String[] notice : new String[][] {{"账户已充值", "s2"}, {"方案已开奖", "s1"}}) {
            LocalServer.tap(LocalServer.withText(pages, notice[0]));
            LocalServer.until(() -> shadowOf(centre).peekNextStartedActivity() != null);
            assertEquals(notice[1], shadowOf(centre).getNextStartedActivity()
                    .getStringExtra(NotificationDetailActivity.KEY_MAIL_ID));
        }

        LocalServer.tap(centre.findViewById(R.id.titleat));
        LocalServer.tap(centre.findViewById(R.id.titlecomment));
        View letters = centre.findViewById(R.id.titlemessage);
        LocalServer.tap(letters);
        LocalServer.until(() -> pageShows(pages, 4, "明天见"));
        // the cursor lies under the tab it marks
        View cursor = centre.findViewById(R.id.message_title_img_cursor);
        Transformation moved = new Transformation();
        cursor.getAnimation().getTransformation(cursor.getAnimation().getStartTime() + 1000, moved);
        float[] matrix = new float[9];
        moved.getMatrix().getValues(matrix);
        int[] tabAt = new int[2];
        int[] cursorAt = new int[2];
        letters.getLocationInWindow(tabAt);
        cursor.getLocationInWindow(cursorAt);
        assertEquals(tabAt[0], cursorAt[0] + matrix[Matrix.MTRANS_X], 1);
        assertEquals(letters.getWidth(), cursor.getWidth(), 1);

        LocalServer.tap(LocalServer.withText(pages, "明天见"));
        LocalServer.until(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent thread = shadowOf(centre).getNextStartedActivity();
        assertEquals(SendLetterActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("8", thread.getStringExtra("toUserId"));

        // back from the thread the letters are asked again: one removed meanwhile leaves the list
        // for the empty hint, its word and picture
        server.answer("getUserMails", "[]");
        controller.pause().resume();
        LocalServer.until(() -> LocalServer.onScreen(centre.messageView.findViewById(R.id.null_img)));
        assertTrue(LocalServer.shows(centre.messageView, "暂无数据"));
        assertNull(LocalServer.withText(pages, "明天见"));

        // the reminders seen first show their rows again
        LocalServer.tap(centre.findViewById(R.id.titleawoke));
        LocalServer.until(() -> pageShows(pages, 0, "明日停售 "));
    }

    /** The pager has slid to the page, where a row reading the text is laid out on screen. */
    private static boolean pageShows(ViewPager pages, int page, String text) {
        pages.computeScroll();
        View row = LocalServer.withText(pages, text);
        return pages.getScrollX() == page * pages.getWidth() && row != null && LocalServer.onScreen(row);
    }
}
