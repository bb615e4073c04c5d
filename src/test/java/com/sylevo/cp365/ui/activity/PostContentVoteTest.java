/*
 * Loads a poll post into the post detail screen and checks that the tapped option is the one voted
 * for. The getBlogById answer carries a voteMsg with two options, Home with id 11 and Away with id
 * 12, and status and voted both "0". The test waits until the option list has bound its second
 * row, taps that row's option layout, taps the vote control, and then reads the parameters of the
 * last voteBlog request.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/**
 * The community job, post detail: a poll's options show on the post, the one tapped is marked,
 * and voting sends the marked option.
 */
@RunWith(RobolectricTestRunner.class)
public class PostContentVoteTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theMarkedOptionIsVotedFor() {
        LocalServer.signIn("7", "tester");
        // Type 9 with a voteMsg is the post shape that brings the vote options list onto the
        // screen.
        server.answer("getBlogById", "{\"code\":\"0000\",\"data\":{\"blogId\":501,\"type\":9,\"content\":\"Who wins?\","
                + "\"voteMsg\":{\"status\":\"0\",\"voted\":\"0\",\"optionList\":["
                + "{\"optionId\":\"11\",\"content\":\"Home\"},{\"optionId\":\"12\",\"content\":\"Away\"}]}}}");
        server.answer("voteBlog", "{\"code\":\"0000\"}");
        PostContentActivity.start(CaiboApp.getInstance(), "501");
        PostContentActivity screen = Robolectric.buildActivity(PostContentActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // The options list appears only after the post arrives, and row 1 is bound later still, so
        // both are waited on before reading it.
        LocalServer.until(() -> screen.findViewById(R.id.post_vote_options) != null
                && ((RecyclerView) screen.findViewById(R.id.post_vote_options)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView options = screen.findViewById(R.id.post_vote_options);
        assertEquals("Away", ((TextView) options.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.content_tv)).getText().toString());

        // Tapping row 1 marks Away; the vote control then sends whatever is marked.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.option_layout).performClick();
        screen.findViewById(R.id.post_vote).performClick();
        LocalServer.until(() -> server.lastCall("voteBlog") != null);
        // Away's optionId "12" is sent as optionIds, not its text or its row position.
        assertEquals("12", server.lastCall("voteBlog").get("optionIds"));
        assertEquals("501", server.lastCall("voteBlog").get("blogId"));
    }
}
