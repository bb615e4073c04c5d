/*
 * Opens the deep link through CooperationActivity and builds the video list screen from the intent
 * it starts. It waits for the coming match to show before checking the other rows. A live row is
 * tapped through the ListView with its position, and each started intent is read from the shadow
 * rather than launched.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The match live link: the "video" action opens 比赛直播, which lists each video live now and the
 * coming programme under its date; a live row opens its stream, and back goes on to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchVideoTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void videoLinkListsTheLiveAndComingMatchesAndOpensAStream() {
        // The first date group holds two live rows, each with a stream url_a and islive 1. The
        // second holds a coming match with a time and islive 0, listed under its date.
        server.answer("getVideoList", "[{\"date\":\"now\",\"data\":["
                + "{\"url_a\":\"http://live.example/1\",\"content\":\"曼联 VS 切尔西\",\"islive\":1},"
                + "{\"url_a\":\"http://live.example/2\",\"content\":\"湖人 VS 勇士\",\"islive\":1}]},"
                + "{\"date\":\"2026-12-17\",\"data\":[{\"content\":\"皇马 VS 巴萨\",\"time\":\"20:00\",\"islive\":0}]}]");
        // The action value video in the link selects the 比赛直播 screen.
        CooperationActivity link = Robolectric.buildActivity(CooperationActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cp365://open?action=video"))).setup().get();
        Intent opened = shadowOf(link).getNextStartedActivity();
        assertEquals(Cp365BiSaiZhiBo.class.getName(), opened.getComponent().getClassName());

        Cp365BiSaiZhiBo videos = Robolectric.buildActivity(Cp365BiSaiZhiBo.class, opened).setup().get();
        ListView list = videos.findViewById(R.id.bisaizhibo_list);
        // Waiting for the coming match's row means the list has filled before the other rows are
        // checked.
        LocalServer.until(() -> LocalServer.withText(list, "皇马 VS 巴萨") != null);
        assertNotNull(LocalServer.withText(list, "曼联 VS 切尔西"));
        assertNotNull(LocalServer.withText(list, "2026-12-17"));
        assertNotNull(LocalServer.withText(list, "20:00"));
        View row = LocalServer.withText(list, "湖人 VS 勇士");
        // withText returns the text view, and climbing to the list's direct child gives the row
        // view that performItemClick needs.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // A ListView's child indexes start at its first shown row, so the first visible position
        // is added to get the adapter position.
        list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
        Intent stream = shadowOf(videos).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), stream.getComponent().getClassName());
        // The stream opened is the url_a of the tapped row, the second live match.
        assertEquals("http://live.example/2", stream.getStringExtra("URL"));
        // The title's left button leaves for the home page.
        videos.findViewById(R.id.titleImgBtnLeft).performClick();
        assertEquals(BallHomeTabActivity.class.getName(),
                shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }
}
