/*
 * Starts a topic's page the way a topic row does, then checks that the list shows the head from
 * the start arguments at position 0 and posts from getBlogList after it. The second test likes the
 * hot comment and then the post itself, and waits for each like count to change on the row. Each
 * screen is built from the intent queued on a plain caller activity, so the start method's extras
 * are the only input besides the server answers.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A topic's page, opened as a topic row opens it: the topic's head from the row, then the
 * topic's posts from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aTopicShowsItsHeadAndItsPosts() {
        // A single post with no images. maxTime is included as part of the list reply.
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":["
                + "{\"blogId\":\"501\",\"nickName\":\"Ann\",\"content\":\"Derby tonight\",\"imageUrl\":[]}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are the topic id 32, its name, an empty value and the intro. The id is
        // sent as topicId, and the intro becomes the head's text.
        TopicActivity.start(caller, "32", "Cup final", "", "Who lifts it");
        TopicActivity page = Robolectric.buildActivity(TopicActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // the list's loading footer holds the place of the posts until they arrive
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_post_tv) != null);
        // Position 0 is the head, built from the start arguments rather than the server.
        assertEquals("Who lifts it", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.topic_intro_text)).getText().toString());
        assertEquals("Derby tonight", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.content_post_tv)).getText().toString());
        // The posts request carries the topic id that was passed to start.
        assertTrue(server.called("getBlogList", "topicId=32"));
    }

    @Test
    public void likesOnATopicsPostShowOnItsRow() {
        LocalServer.signIn("7", "tester");
        // The post carries a hot comment with praiseCount 3. The post itself has no like count in
        // the answer.
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":["
                + "{\"blogId\":\"501\",\"nickName\":\"Ann\",\"content\":\"Derby tonight\",\"imageUrl\":[],"
                + "\"hotComment\":{\"blogId\":\"501\",\"commentId\":\"9\",\"content\":\"Reds win\",\"praiseCount\":3}}]}")
                .answer("praiseComment", "{\"code\":\"0000\"}")
                .answer("praiseBlog", "{\"code\":\"0000\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TopicActivity.start(caller, "32", "Cup final", "", "Who lifts it");
        TopicActivity page = Robolectric.buildActivity(TopicActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hot_num_like_post_tv) != null);
        // Liking the hot comment raises its count from 3 to 4 once praiseComment answers.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hot_like_post_img_ll).performClick();
        LocalServer.until(() -> "4".equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.hot_num_like_post_tv)).getText().toString()));
        // Liking the post shows 1, because the answer gave the post no like count.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.like_post_img_ll).performClick();
        LocalServer.until(() -> "1".equals(((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.num_like_post_tv)).getText().toString()));
        // Each like request names its own target: the hot comment's commentId 9 and the post's
        // blogId 501.
        assertTrue(server.called("praiseComment", "commentId=9") && server.called("praiseBlog", "blogId=501"));
    }
}
