package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.api.response.ListResponse;
import com.sylevo.api.response.ScoreInfoResponse;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 过关统计 job: the 14-match game's 中奖排行 opens the statistics tabs, whose first tab asks
 * for the lottery's matches (1446) and lists the winners' records of the first one (1559) with
 * its sales (1549).
 */
@RunWith(RobolectricTestRunner.class)
public class PassStatisticsTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void firstTabListsTheWinnersOfTheFirstMatch() {
        LocalServer.signIn("7", "tester");
        ListResponse matches = new ListResponse();
        ListResponse.Entry match = new ListResponse.Entry();
        match.type = "3";
        match.name = "24061";
        matches.count = 1;
        matches.items.add(match);
        ScoreInfoResponse sales = new ScoreInfoResponse();
        sales.sales = "5000";
        // the records of the match: one page holding one winner, 全对 2 of 3 bets
        server.answer(1446, matches).answer(1549, sales).answerFields(1559, "string \nshort 1\nstring 24061\n"
                + "string \nstring \nstring \nint 1\nshort 1\n"
                + "string B1\nstring 8\nstring 老王\nstring 0\nstring 2\nstring 3\nstring 1\nstring 14\n");

        GuoGuanTongJiTab tabs = Robolectric.buildActivity(GuoGuanTongJiTab.class,
                GuoGuanTongJiTab.newIntent(CaiboApp.getInstance(), "300")).setup().get();
        assertEquals("all", tabs.getTabHost().getCurrentTabTag());
        tabs.findViewById(R.id.guoguantongji_tab_mine).performClick();
        assertEquals("mine", tabs.getTabHost().getCurrentTabTag());

        // this host embeds no activity in a tab, so the first tab's screen opens as the tab does
        GuoGuanTongJiActivity all = Robolectric.buildActivity(GuoGuanTongJiActivity.class,
                GuoGuanTongJiActivity.newIntent(tabs, "300", GuoGuanTongJiActivity.TYPE_ALL)).setup().get();
        ListView list = all.findViewById(R.id.guoguantongji_listview);
        LocalServer.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.passitem_tv_username);
        assertEquals("老王", name.getText().toString());
        assertTrue(server.called("command 1559", "300", "24061"));
        LocalServer.until(() -> ((TextView) all.findViewById(R.id.xiaoliang)).getText().toString().contains("5000"));
    }
}
