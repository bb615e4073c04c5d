/*
 * Drives the home screen's score tab against the LocalServer rule's canned answers. openScoreTab
 * builds HomeTabActivity, switches the home pager to the score page and returns the
 * SportsScheduleFragment. The tests then reach its child pages through package-visible fields and
 * read their matches lists and bindings. football and basketball build one match's JSON each. Each
 * sync is run by calling the page's inner task directly on the test thread instead of waiting for
 * a timer. controller is kept so closeHome can tear the screen down after each test.
 */
package com.sylevo.cp365.ui.fragment;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.sylevo.caibo.databinding.ItemScoreBasketBallBinding;
import com.sylevo.cp365.caibodata.ScoreLiveMatch;
import com.sylevo.cp365.caibodata.ScoreliveBasketMatch;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.know.R;
import com.valrovo.expert.adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The score tab of the home screen, filled from the server: the Jingcai page lists the matches of
 * the issue and opens a tapped one; its sync moves new, live and finished matches; the live
 * basketball page shows each match state and follows score changes and kick-offs; the followed
 * page lists the user's matches under their lotteries' titles.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreLiveListTest {
    @Rule
    public LocalServer server = new LocalServer();
    /**
     * JUnit makes a new instance for each test, so this is null unless the current test built a
     * screen.
     */
    private ActivityController<HomeTabActivity> controller;
    private HomeTabActivity home;

    /** Closes the home screen, which stops the score pages' sync timers. */
    @After
    public void closeHome() {
        if (controller != null) {
            // Pause, stop and destroy run in lifecycle order; skipping destroy would leave the
            // score pages' timers running into the next test.
            controller.pause().stop().destroy();
        }
    }

    /** Opens the home screen on its score tab. */
    private SportsScheduleFragment openScoreTab() {
        controller = Robolectric.buildActivity(HomeTabActivity.class).setup();
        home = controller.get();
        ((ViewPager) home.findViewById(R.id.hometab_viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportsScheduleFragment) {
                return (SportsScheduleFragment) f;
            }
        }
        // Reached only when no attached fragment is a SportsScheduleFragment.
        throw new AssertionError("no score tab");
    }

    /**
     * Every match gets lotteryId 201 and team names built from its id, so id 901 becomes H901
     * against A901. The away score goes under the key awayHost.
     */
    private static String football(String id, String start, String status, String host, String away) {
        return "{\"matchId\":\"" + id + "\",\"lotteryId\":\"201\",\"start\":\"" + start + "\",\"status\":\"" + status
                + "\",\"scoreHost\":\"" + host + "\",\"awayHost\":\"" + away + "\",\"home\":\"H" + id + "\",\"away\":\"A" + id + "\"}";
    }

    @Test
    public void scoreTabListsTheServersMatchesAndOpensOne() throws Exception {
        // Match 901 has started and stands 1 to 0 at 35'. Match 902 has not started and has empty
        // scores and status.
        server.answer("getMatchListByLotteryType", "{\"issue\":\"2024-05-06\",\"matchList\":["
                + football("901", "1", "35'", "1", "0") + "," + football("902", "0", "", "", "") + "]}");
        final ScoreLiveFragment jingcai = openScoreTab().competitionFragment;
        until(() -> jingcai.matches.size() == 2);

        // The page asks for lottery 201, the same id football() puts in each match.
        assertEquals("201", server.lastCall("getMatchListByLotteryType").get("lotteryId"));
        assertEquals("2024-05-06", jingcai.binding.issueText.getText().toString());
        // the two matches and the load-more footer
        assertEquals(3, jingcai.binding.recyclerView.getAdapter().getItemCount());

        // measure(0, 0) is an unspecified measure, and the layout to 480 by 800 makes the
        // RecyclerView create its row views. Without it getChildAt returns null.
        jingcai.binding.recyclerView.measure(0, 0);
        jingcai.binding.recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        // each row shows its match: the teams with the score between them
        assertEquals("H901 1:0 A901", ((TextView) ((ViewGroup) jingcai.binding.recyclerView.getChildAt(0)).getChildAt(1)).getText().toString());
        // Row 1 is match 902, so the analysis screen must receive play_id 902.
        jingcai.binding.recyclerView.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchAnalysisActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("902", opened.getStringExtra("play_id"));
    }

    @Test
    public void syncPutsNewMatchesFirstThenLiveOnesAndFinishedOnesLast() throws Exception {
        // Start state: 901 live at 35', 902 not started, and 903 live at 88' at 2 to 2.
        server.answer("getMatchListByLotteryType", "{\"issue\":\"2024-05-06\",\"matchList\":["
                + football("901", "1", "35'", "1", "0") + "," + football("902", "0", "", "", "") + ","
                + football("903", "1", "88'", "2", "2") + "]}");
        // The sync brings a new match 905. It moves 901 to 2 to 0 at 60', gives 903 start 2 and
        // status 完, and gives not-started 902 start 2 with scores 0 and 1.
        server.answer("synMatchListByType", "{\"newList\":[" + football("905", "1", "1'", "0", "0") + "],"
                + "\"oldList\":[" + football("901", "1", "60'", "2", "0") + "," + football("903", "2", "完", "2", "2") + "],"
                + "\"noStartList\":[" + football("902", "2", "2", "0", "1") + "]}");
        final ScoreLiveFragment jingcai = openScoreTab().competitionFragment;
        until(() -> jingcai.matches.size() == 3);

        // the minute timer's task
        jingcai.new RefreshTask().run();
        until(() -> jingcai.matches.size() == 4);
        // Started matches are sent as matchIds in list order and not-started ones as
        // notStartMatchs, so 901,903 and 902 are split here.
        assertEquals("901,903", server.lastCall("synMatchListByType").get("matchIds"));
        assertEquals("902", server.lastCall("synMatchListByType").get("notStartMatchs"));
        List<String> order = new ArrayList<>();
        for (ScoreLiveMatch match : jingcai.matches) {
            order.add(match.getMatchId());
        }
        // The new match 905 comes first, 901 and 903 keep their order, and 902 moves from second
        // to last.
        assertEquals(Arrays.asList("905", "901", "903", "902"), order);
        ScoreLiveMatch scored = jingcai.matches.get(1);
        assertEquals("2", scored.getScoreHost());
        // 901's host score went from 1 to 2, and matchBgType must then read 1.
        assertEquals("1", scored.matchBgType);
        assertEquals("2", jingcai.matches.get(3).getStart());
    }

    @Test
    public void followedMatchesShowUnderTheirSectionTitles() throws Exception {
        // Signed in as f1 so the followed-list request carries that user id.
        LocalServer.signIn("f1", "tester");
        // Match 902's lotteryId is replaced with 400 so it falls in a different section from 901,
        // which keeps 201.
        server.answer("getAttentionMatchList", "[" + football("902", "0", "", "", "").replace("\"201\"", "\"400\"") + ","
                + football("901", "1", "35'", "1", "0") + "]");
        SportsScheduleFragment schedule = openScoreTab();
        schedule.binding.viewPager.setCurrentItem(0, false);
        final ScoreLiveAttentionFragment followed = schedule.attentionFragment;
        // Two section titles plus two matches make four rows.
        until(() -> followed.matches.size() == 4);
        assertEquals("f1", server.lastCall("getAttentionMatchList").get("userId"));

        RecyclerView list = followed.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(i).itemView;
            // a title row shows its title alone, a match row its teams with the score below its league
            TextView shownText = (TextView) row.getChildAt(row.getChildAt(1).getVisibility() == View.VISIBLE ? 1 : 0);
            shown.add(shownText.getText().toString());
        }
        // Section 201 is titled 竞彩 and comes first even though 902 came first in the answer. 902's
        // empty scores leave H902 : A902.
        assertEquals(Arrays.asList("竞彩", "H901 1:0 A901", "北单", "H902 : A902"), shown);
    }

    /**
     * Every match gets the same start time, whose time part 20:30 is what the not-started and
     * finished rows show.
     */
    private static String basketball(String id, String state, String status, String host, String guest) {
        return "{\"playId\":\"" + id + "\",\"state\":\"" + state + "\",\"status\":\"" + status + "\",\"hostscore\":\""
                + host + "\",\"guestscore\":\"" + guest + "\",\"matchStartTime\":\"05-06 20:30\"}";
    }

    @Test
    public void liveBasketballShowsEachStateAndFollowsScoresAndKickOffs() throws Exception {
        // Holds b2's state, host score and guest score. The answer lambda reads the array on each
        // call, so changing its elements later changes what the next list load returns; an array
        // is used because the lambda can only capture an effectively final variable.
        final String[] kickedOff = {"0", "", ""};
        // Two date issues, the first with state 1.
        server.answer("getIssueList", "[{\"issue\":\"2024-05-06\",\"state\":\"1\"},{\"issue\":\"2024-05-07\",\"state\":\"0\"}]");
        // Only the first issue gets the four matches; any other issue asked for gets an empty
        // list.
        server.answer("getLanqiuLiveMatchList", params -> !"2024-05-06".equals(params.get("issue"))
                ? "{\"issue\":\"" + params.get("issue") + "\",\"matchList\":[]}"
                : "{\"issue\":\"2024-05-06\",\"matchList\":[" + basketball("b1", "1", "第2节 05:30", "50", "48") + ","
                + basketball("b2", kickedOff[0], "", kickedOff[1], kickedOff[2]) + ","
                + basketball("b3", "2", "完", "98", "90") + "," + basketball("b4", "1", "中场", "40", "41") + "]}");
        SportsScheduleFragment schedule = openScoreTab();
        // Page 5 of the score pager is the basketball live page.
        schedule.binding.viewPager.setCurrentItem(5, false);
        final ScoreLiveBasketBallFragment live = schedule.basketballFragment;
        until(() -> live.matches.size() == 4);

        RecyclerView list = live.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        String[] shown = new String[4];
        for (int i = 0; i < 4; i++) {
            @SuppressWarnings("unchecked")
            BindingViewHolder<ItemScoreBasketBallBinding> row =
                    (BindingViewHolder<ItemScoreBasketBallBinding>) list.findViewHolderForAdapterPosition(i);
            shown[i] = row.binding.statusTv.getText().toString();
        }
        // Traced row by row: b1's status 第2节 05:30 shows with its space as a line break. b2, state
        // 0, shows only the time 20:30. b3, state 2, shows 已完场 over the time. b4's status 中场 shows
        // as 中场 over 休息.
        assertEquals(Arrays.asList("第2节\n05:30", "20:30", "已完场\n20:30", "中场\n休息"), Arrays.asList(shown));

        // Only the host scored.
        server.answer("synLanqiuLiveMatchList", "{\"basketMatches\":[" + basketball("b1", "1", "第2节 04:10", "52", "48") + "]}");
        // One sync run; b1's host score goes from 50 to 52 while the guest score stays 48.
        live.new SyncTask().run();
        final ScoreliveBasketMatch b1 = live.matches.get(0);
        until(() -> "52".equals(b1.getHostscore()));
        // With only the host score changed, matchTeamColor must read 1.
        assertEquals("1", b1.matchTeamColor);

        // A kick-off reloads the list.
        kickedOff[0] = "1";
        // Makes b2 started at 2 to 0 in whatever the list answer returns from now on.
        kickedOff[1] = "2";
        kickedOff[2] = "0";
        server.answer("synLanqiuLiveMatchList", "{\"basketMatches\":[" + basketball("b2", "1", "第1节 11:40", "2", "0") + "]}");
        live.new SyncTask().run();
        // Both conditions are needed because the kick-off reloads the whole list, and b2 must come
        // back with the new state from kickedOff.
        until(() -> live.matches.size() == 4 && "1".equals(live.matches.get(1).getState()));
        assertEquals("2", live.matches.get(1).getHostscore());
    }

    @Test
    public void liveBasketballRefreshesWithoutDateIssues() throws Exception {
        // getIssueList has no answer: the live page gets no date issues
        server.answer("getLanqiuLiveMatchList", "{\"issue\":\"2024-05-06\",\"matchList\":["
                + basketball("b1", "1", "第2节 05:30", "50", "48") + "]}");
        SportsScheduleFragment schedule = openScoreTab();
        schedule.binding.viewPager.setCurrentItem(5, false);
        final ScoreLiveBasketBallFragment live = schedule.basketballFragment;
        // Waits until the issue list was asked for, so the refresh below follows the page's first
        // load attempt.
        until(() -> server.called("getIssueList"));

        // a pull to refresh
        live.loadMatches(true);
        until(() -> live.matches.size() == 1);
        // One loaded match must keep the empty view hidden.
        assertEquals(View.GONE, live.binding.emptyView.getVisibility());
    }

    @Test
    public void theFootballLivePageHidesItsLoadingWhenTheListFails() throws Exception {
        // getMatchListByLotteryType has no answer: the page's first load fails
        controller = Robolectric.buildActivity(HomeTabActivity.class).setup();
        // The argument 1 matches the status=1 the list request must carry below.
        ScoreFootBallRealTimeFragment live = ScoreFootBallRealTimeFragment.newInstance(1);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        // shown as the score pager shows its current page
        live.setUserVisibleHint(true);
        // The loading view shows as soon as the page becomes visible, before any answer.
        assertEquals(View.VISIBLE, live.binding.loadingView.getVisibility());

        until(() -> server.called("getMatchListByLotteryType", "status=1"));
        // With no answer for the list, the failed load must still hide the loading view.
        until(() -> live.binding.loadingView.getVisibility() == View.GONE);
    }
}
