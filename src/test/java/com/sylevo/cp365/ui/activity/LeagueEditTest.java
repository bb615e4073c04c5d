/*
 * Drives the football scores' league-filter screen against a LocalServer rule that answers named
 * requests with fixed JSON. The test signs in and stubs one open league and one closed league. It
 * opens the screen with type 0, taps the single recommended row and then the view with id g. It
 * then checks the open_id and opt_type that the edit request carried.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
 * The league filter of the score pages: the user's leagues and the recommended ones show, a tapped
 * recommendation joins the user's leagues, and saving sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueEditTest {
    /**
     * JUnit builds a new test object, and so a new server, for each test method, so registered
     * answers and recorded calls do not carry from one test to another.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aRecommendedLeagueJoinsTheUsersLeaguesAndIsSaved() {
        LocalServer.signIn("7", "tester");
        server.answer("findHdChannelUserDetail", "{\"code\":\"0000\",\"data\":{"
                + "\"open_list\":[{\"channel_id\":\"1\",\"channel_name\":\"英超\"}],"
                + "\"close_list\":[{\"channel_id\":\"2\",\"channel_name\":\"西甲\"}]}}");
        server.answer("hdChannelUserDetailEdit", "{\"code\":\"0000\",\"message\":\"保存成功\"}");
        // the football page's league button: LeagueEditActivity.launch(activity, 0)
        LeagueEditActivity edit = Robolectric.buildActivity(LeagueEditActivity.class,
                new Intent(CaiboApp.getInstance(), LeagueEditActivity.class).putExtra("type", 0)).setup().get();
        // The recommended list fills only after the league answer is applied, so the wait is for
        // exactly one child, which is the single close_list entry 西甲.
        until(() -> edit.findViewById(R.id.league_unsignedView) != null
                && ((RecyclerView) edit.findViewById(R.id.league_unsignedView)).getChildCount() == 1);
        RecyclerView recommended = edit.findViewById(R.id.league_unsignedView);
        // Running the main looper's pending tasks lets layout finish, so the height check below
        // sees a laid-out list rather than a zero-height one.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(recommended.getHeight() > 0);
        View league = recommended.getChildAt(0);
        // A league not yet chosen is labelled with a leading plus and a space before its name.
        assertEquals("+ 西甲", ((TextView) league.findViewById(R.id.channel_item_tv)).getText().toString());
        league.performClick();
        edit.findViewById(R.id.g).performClick();
        until(() -> server.lastCall("hdChannelUserDetailEdit") != null);
        // open_id keeps the already open league 1 first and appends the tapped 2, joined by a
        // comma, and type 0 maps to the opt_type home_mach_football.
        assertEquals("1,2", server.lastCall("hdChannelUserDetailEdit").get("open_id"));
        assertEquals("home_mach_football", server.lastCall("hdChannelUserDetailEdit").get("opt_type"));
    }
}
