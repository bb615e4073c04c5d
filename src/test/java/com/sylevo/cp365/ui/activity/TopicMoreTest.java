/*
 * Opens the home screen on tab 2 and finds the community square fragment by searching the fragment
 * tree. Rows in the square's app bar then open new screens, and the test reads back the intents
 * they start. The first test goes through "more" to the full topic list and opens the second
 * topic. The second test taps topics and notices directly in the header at phone size. It also
 * checks that a notice's kind tag is drawn in the colour the server gave.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.fragment.CommunityParentFragment;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The community job's topics: "more" on the community square's topic row opens all topics from
 * the server, and a topic opens its own page; the square's own topics and notices open theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicMoreTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Searches depth first through each fragment and its children, and returns the first
     * CommunityParentFragment it finds, or null if there is none.
     */
    static CommunityParentFragment square(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof CommunityParentFragment) {
                return (CommunityParentFragment) fragment;
            }
            // Only added fragments are searched inside, because getChildFragmentManager throws for
            // a fragment that is not attached.
            CommunityParentFragment inner = fragment.isAdded() ? square(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void moreTopicsListsTheServersTopicsAndOpensOne() {
        server.answer("comTopicList", "{\"code\":\"0000\",\"data\":["
                + "{\"id\":\"31\",\"name\":\"Derby\",\"introduce\":\"City against United\",\"image\":\"\"},"
                + "{\"id\":\"32\",\"name\":\"Cup final\",\"introduce\":\"Who lifts it\",\"image\":\"\"}]}");
        // tab_position 2 opens the home screen on the community tab that holds the square.
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 2)).setup().get();
        CommunityParentFragment page = square(home.getSupportFragmentManager());
        assertNotNull(page);
        // The square's own list, in its app bar (the conversation list and the pages below hold others).
        RecyclerView header = page.getView().findViewById(R.id.app_bar).findViewById(R.id.recyclerView);
        // The header row is bound asynchronously, so the test waits for position 0 before clicking
        // its more_topic button.
        LocalServer.until(() -> header.findViewHolderForAdapterPosition(0) != null);
        header.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_topic).performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(TopicMoreActivity.class.getName(), opened.getComponent().getClassName());
        TopicMoreActivity topics = Robolectric.buildActivity(TopicMoreActivity.class, opened).setup().get();
        RecyclerView list = topics.findViewById(R.id.recyclerView);
        // Position 1 is the second topic in the comTopicList answer, Cup final with id 32.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Cup final", ((TextView) second.findViewById(R.id.topic_name)).getText().toString());

        second.findViewById(R.id.topic_item).performClick();
        Intent topic = shadowOf(topics).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        // The topicId extra is the id from the server row that was tapped.
        assertEquals("32", topic.getStringExtra("topicId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSquaresTopicsAndNoticesOpenByFinger() {
        LocalServer.signIn("7", "tester");
        // answer returns the server, so the notice list is chained onto the same rule. The first
        // notice has a colour and jumpType 1. The second has jumpType 2 and no colour.
        server.answer("comTopicList", "{\"code\":\"0000\",\"data\":["
                + "{\"id\":\"31\",\"name\":\"Derby\",\"introduce\":\"City against United\",\"image\":\"\"},"
                + "{\"id\":\"32\",\"name\":\"Cup final\",\"introduce\":\"Who lifts it\",\"image\":\"\"}]}")
                .answer("getPublicNoticeList", "{\"code\":\"0000\",\"data\":["
                + "{\"name\":\"公告\",\"title\":\"Rules of the square\",\"color\":\"#1E88E5\",\"jumpType\":\"1\",\"jumpId\":\"501\"},"
                + "{\"name\":\"活动\",\"title\":\"Guess the derby\",\"jumpType\":\"2\",\"jumpId\":\"77\"}]}");
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 2)).setup().get();
        View header = square(home.getSupportFragmentManager()).getView().findViewById(R.id.app_bar);
        // Both the last topic and the last notice must be shown, so that every row tapped below is
        // on screen.
        LocalServer.until(() -> LocalServer.shows(header, "Cup final") && LocalServer.shows(header, "Guess the derby"));
        LocalServer.tapShown(LocalServer.withText(header, "Derby"));
        Intent derby = LocalServer.started(TopicActivity.class);
        assertEquals("31", derby.getStringExtra("topicId"));
        // The topic name and id from the server row go into the intent as extras.
        assertEquals("Derby", derby.getStringExtra("topicName"));
        LocalServer.tapShown(LocalServer.withText(header, "Cup final"));
        Intent cup = LocalServer.started(TopicActivity.class);
        assertEquals("32", cup.getStringExtra("topicId"));
        assertEquals("Who lifts it", cup.getStringExtra("topicIntro"));

        // the notice's kind is a tag in its own colour
        assertEquals(Color.parseColor("#1E88E5"),
                ((GradientDrawable) LocalServer.withText(header, "公告").getBackground()).getColor().getDefaultColor());
        // A jumpType 1 notice opens PostContentActivity, with jumpId 501 as blogId.
        LocalServer.tapShown(LocalServer.withText(header, "Rules of the square"));
        assertEquals("501", LocalServer.started(PostContentActivity.class).getStringExtra("blogId"));
        // A jumpType 2 notice opens CrazyInfoDetailsActivity, with jumpId 77 as POSTID.
        LocalServer.tapShown(LocalServer.withText(header, "Guess the derby"));
        assertEquals("77", LocalServer.started(CrazyInfoDetailsActivity.class).getStringExtra("POSTID"));
    }
}
