/*
 * Tests the live-video lists with each fragment hosted alone in a bare activity. The channel list
 * fragment, built for kind 7, fetches rooms from a local server and shows each as a card below a
 * header row. Tapping a card starts LiveActivity with the room, video and place ids from the
 * answer. A second test taps the three tab buttons of the home video fragment, checking which
 * pager page each selects and the kind argument each page's fragment carries.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LiveActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live-video job: the live channel's list (kind "7", as the video page builds it) shows the
 * rooms of the server's answer, and opening a room starts the live room with that room's ids.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomListTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void roomsFromTheServerAreShownAndOneOpensItsLiveRoom() {
        LocalServer.signIn("7", "tester");
        // Unlike the other answers, this one uses code and data at the top level, and its one room
        // supplies every id the test checks.
        server.answer("getHdLiveVideoList", "{\"code\":\"0000\",\"data\":[{\"TYPE\":\"1\",\"ID\":\"v31\",\"IS_LIKE\":\"0\","
                + "\"ROOM_ID\":\"r88\",\"PLACE_ID\":\"p5\",\"NICK_NAME\":\"Anchor Li\",\"TITLE\":\"Derby night\"}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist for the lookup right
        // after.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HDVideoListFragment.newInstance("7")).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // position 0 is the banner header
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        View room = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Anchor Li", ((TextView) room.findViewById(R.id.nick_name_text)).getText().toString());
        assertEquals("Derby night", ((TextView) room.findViewById(R.id.title_text_large)).getText().toString());
        // the card's texts lie apart: the anchor's name under the title
        assertTrue(room.findViewById(R.id.nick_name_text).getTop() >= room.findViewById(R.id.title_text_large).getBottom());
        // The list request carries the kind given to newInstance and the signed-in user name as
        // key=value parameters.
        assertTrue(server.called("getHdLiveVideoList", "kind=7", "userName=tester"));

        // a tap on the card's body (its title)
        View title = room.findViewById(R.id.title_text_large);
        LocalServer.tap(title);
        // The room opens from the application context, so the started intent is read from the
        // application's shadow.
        Intent open = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("r88", open.getStringExtra("roomId"));
        assertEquals("v31", open.getStringExtra("videoId"));
        assertEquals("p5", open.getStringExtra("placeId"));
    }

    @Test
    public void theNewestAndFollowedTabsShowTheirOwnLists() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HDHomeVideoListFragment()).commitNow();
        ViewPager pager = host.findViewById(R.id.view_pager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        // The tab buttons are tapped only once laid out with a nonzero width.
        LocalServer.until(() -> host.findViewById(R.id.rb_new).getWidth() > 0);
        LocalServer.tap(host.findViewById(R.id.rb_new));
        assertEquals(1, pager.getCurrentItem());
        // The newest tab selects page 1, whose fragment has kind 2; the followed tab selects page
        // 2 with kind 3.
        assertEquals("2", pages.getItem(1).getArguments().getString("kind"));
        LocalServer.tap(host.findViewById(R.id.rb_attention));
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3", pages.getItem(2).getArguments().getString("kind"));
        LocalServer.tap(host.findViewById(R.id.rb_hot));
        // The hot tab's page is read from whatever page the pager is on, and it must carry kind 1.
        assertEquals("1", pages.getItem(pager.getCurrentItem()).getArguments().getString("kind"));
    }
}
