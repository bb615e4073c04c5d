/*
 * Drives four microblog screens under Robolectric against canned server answers. For each, it
 * checks what the screen shows and which activity it starts next. Each test registers its answers
 * on the rule's server before building the screen, because the screen requests its data during
 * setup. It then polls with LocalServer.until until the reply reaches the views. A started intent
 * is taken from the screen's shadow, checked for its target and extras, and passed to
 * Robolectric.buildActivity to carry the flow onto the next screen. The editor gets the picker's
 * result only when the test hands it back through its shadow.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The legacy microblog job's tabs and pickers: the news tab's topics open a topic page whose write
 * button starts a post in the topic; the follows tab shows the followed users' posts; the post
 * editor's "@" picker puts a followed user into the post; a plaza post's row shows no customer-service
 * buttons, and its 评论 opens the post.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroblogTabsTest {
    /**
     * Each test gets its own server. answer sets the body returned for a request name, and called
     * checks the parameters a request went out with.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Takes the intent this activity started from its Robolectric shadow, or null if there is
     * none; the call consumes it, so each start is read once.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aNewsTopicOpensItsPageWhichStartsAPostInIt() {
        LocalServer.signIn("7", "tester");
        // Two topics, so the list holds two rows once the reply lands; the second one is read at
        // index 1.
        server.answer("getThemes", "[{\"NAME\":\"Derby\",\"YT_THEME_ID\":\"5\"},{\"NAME\":\"Cup final\",\"YT_THEME_ID\":\"6\"}]");
        StrategyTopicActivity news = Robolectric.buildActivity(StrategyTopicActivity.class,
                new Intent(CaiboApp.getInstance(), StrategyTopicActivity.class)).setup().get();
        ListView list = news.findViewById(android.R.id.list);
        // The topics arrive asynchronously, so reading the adapter before this wait could find it
        // empty.
        LocalServer.until(() -> list.getAdapter().getCount() == 2);
        // The row wraps the served NAME in #, turning "Cup final" into "#Cup final#". The same
        // text then follows into the topic page and the draft.
        assertEquals("#Cup final#", list.getAdapter().getItem(1));
        // Position and id are both 1, the second topic.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        Intent opened = next(news);
        assertEquals(TimeLineTopicActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the started intent, so the topic page gets the extras the news screen put in
        // it.
        TimeLineTopicActivity topic = Robolectric.buildActivity(TimeLineTopicActivity.class, opened).setup().get();
        assertEquals("#Cup final#", ((TextView) topic.findViewById(android.R.id.text1)).getText().toString());
        // The title bar's right image button acts as the write button here; the draft it starts
        // carries the topic as its content.
        topic.getRightImgButton().performClick();
        Intent write = next(topic);
        assertEquals(SendblogActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("#Cup final#", write.getExtras().getString("content"));
    }

    @Test
    public void theFollowsTabShowsTheFollowedUsersPosts() {
        LocalServer.signIn("7", "tester");
        // A code of "0000" and a single post; the row is matched by its content text.
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":["
                + "{\"blogId\":\"501\",\"nickName\":\"Ann\",\"content\":\"Derby tonight\",\"praiseCount\":0,\"isPraised\":0,\"imageUrl\":[]}]}");
        TimeLineHomeActivity home = Robolectric.buildActivity(TimeLineHomeActivity.class,
                new Intent(CaiboApp.getInstance(), TimeLineHomeActivity.class)).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // A RecyclerView binds rows only after layout, so the holder for position 0 stays null
        // until the reply is bound.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Derby tonight", ((TextView) first.findViewById(R.id.content_post_tv)).getText().toString());
        // The follows feed is told apart by its request parameters: isAttention=1 and the
        // signed-in user's name, tester.
        assertTrue(server.called("getBlogList", "isAttention=1", "userName=tester"));
    }

    @Test
    public void theAtPickerPutsAFollowedUserIntoThePost() {
        LocalServer.signIn("7", "tester");
        // Two followed users, ann/Ann and bob/Bob, so the filter below has one row to drop.
        server.answer("comUserAttention", "{\"code\":\"0000\",\"data\":["
                + "{\"userName\":\"ann\",\"nickName\":\"Ann\"},{\"userName\":\"bob\",\"nickName\":\"Bob\"}]}");
        SendblogActivity editor = Robolectric.buildActivity(SendblogActivity.class,
                SendblogActivity.getNewBlog(CaiboApp.getInstance(), "")).setup().get();
        // The tap only starts the picker; nothing enters the post until the picker's result comes
        // back below.
        editor.findViewById(R.id.contact).performClick();
        Intent opened = next(editor);
        assertEquals(SearchContactActivity.class.getName(), opened.getComponent().getClassName());
        SearchContactActivity picker = Robolectric.buildActivity(SearchContactActivity.class, opened).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        LocalServer.until(() -> list.getAdapter().getCount() == 2);
        ((EditText) picker.findViewById(android.R.id.edit)).setText("Bo");
        // Typing "Bo" filters the list at once, with no wait, leaving Bob alone at position 0.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // Picking a row sets the result and finishes the picker.
        assertTrue(picker.isFinishing());
        // Robolectric doesn't route a result between separately built activities, so the picker's
        // code and data are handed to the editor through its shadow.
        shadowOf(editor).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The chosen user arrives as "@", the nickname and a trailing space: Bob becomes "@Bob ".
        assertEquals("@Bob ", ((EditText) editor.findViewById(R.id.lookorsay)).getText().toString());
    }

    @Test
    public void aPlazaPostShowsWithoutTheCustomerServiceButtons() {
        // No sign-in in this test. topicid t1 is what the detail intent must carry.
        server.answer("getPlazaTopics", "[{\"topicid\":\"t1\",\"vip\":\"0\",\"status\":\"0\",\"newstitle\":\"\",\"intro\":\"\","
                + "\"issue\":\"\",\"type_news1\":\"\",\"blogtype\":\"\",\"blogCount\":\"0\",\"count_dz\":\"0\",\"praisestate\":\"0\","
                + "\"count_zt\":0,\"count_pl\":0,\"count_sc\":0,\"userid\":\"1\",\"content\":\"Derby tonight\",\"source\":\"网页\","
                + "\"nick_name\":\"Ann\",\"date_created\":\"2026-12-15\"}]");
        // The controller is kept, not just the activity, so the screen can be paused, stopped and
        // destroyed at the end.
        ActivityController<TimeLinePlazaActivity> plazaScreen = Robolectric.buildActivity(TimeLinePlazaActivity.class,
                new Intent(CaiboApp.getInstance(), TimeLinePlazaActivity.class));
        TimeLinePlazaActivity plaza = plazaScreen.setup().get();
        ListView list = plaza.findViewById(R.id.timeline_listview);
        // the row shows the post's text with a space after it
        LocalServer.until(() -> LocalServer.withText(list, "Derby tonight ") != null);
        assertTrue(LocalServer.withText(list, "Derby tonight ").isShown());
        // withText finds the customer-service view inside the row, so the check is that it exists
        // but isn't shown.
        assertFalse(LocalServer.withText(list, "在线客服").isShown());

        // its 评论 opens the post's detail
        LocalServer.tap(LocalServer.withText(list, "评论"));
        // The detail gets the row's topicid, t1, from the served post.
        Intent detail = next(plaza);
        assertEquals(BlogDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t1", detail.getStringExtra("topicid"));
        // closed, it stops listening: a later test's refresh event would pull its list down in a window no longer drawn,
        // a scroll that never moves on, and so holds that test's looper
        plazaScreen.pause().stop().destroy();
    }
}
