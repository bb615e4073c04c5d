package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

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
 * The match detail screen as the score and prediction lists open it: the header and the tabs that
 * the server names, the live statistics of 赛况, and the AI forecast tab for a user without VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {
    @Rule
    public LocalServer server = new LocalServer();
    private ActivityController<MatchAnalysisActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens match 901 on the given jump position, as the lists do, with the server's tabs. */
    private MatchAnalysisActivity open(int position, String... tabs) {
        server.answer("getHDMatchByPlayIdType", "{\"code\":\"0000\",\"systime\":\"2024-05-06 20:35:00\",\"data\":{"
                + "\"home_name\":\"皇马\",\"guest_name\":\"巴萨\",\"lotteryId\":\"201\",\"match_id\":\"901\","
                + "\"match_status\":\"2\",\"match_date\":\"2024-05-06\",\"match_time\":\"20:00\",\"league_name\":\"西甲\","
                + "\"league_id\":\"5\",\"hostRankNum\":\"1\",\"guestRankNum\":\"2\"}}");
        server.answer("GetSeasonZcInfoById", "{\"code\":\"0000\",\"data\":{\"playId\":\"901\",\"hostName\":\"皇马\","
                + "\"guestName\":\"巴萨\",\"matchStatus\":\"2\",\"hostGoal\":\"1\",\"guestGoal\":\"0\"}}");
        StringBuilder data = new StringBuilder();
        for (String tab : tabs) {
            data.append(data.length() == 0 ? "" : ",").append("{\"id\":\"").append(tab).append("\"}");
        }
        server.answer("getMatchShowTab", "{\"code\":\"0000\",\"tzTab\":\"41\",\"data\":[" + data + "]}");
        MatchAnalysisActivity.start(CaiboApp.getInstance(), 1, "901", position);
        controller = Robolectric.buildActivity(MatchAnalysisActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        MatchAnalysisActivity match = controller.get();
        TabLayout tabLayout = match.findViewById(R.id.tablayout);
        until(() -> match.isFinishing() || tabLayout.getTabCount() == tabs.length);
        assertFalse(match.isFinishing());
        return match;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theMatchShowsItsTeamsTabsAndLiveStatistics() {
        server.answer("getMatchData", "{\"code\":\"0000\",\"zq\":{\"jgcs\":\"12_8\"},\"data_list\":[]}");
        MatchAnalysisActivity match = open(1, "41", "42", "37", "43");

        View header = match.getWindow().getDecorView();
        until(() -> "皇马".equals(text(header, R.id.team_left_name)));
        assertEquals("巴萨", text(header, R.id.team_right_name));
        assertEquals("1", text(header, R.id.team_left_score));
        TabLayout tabLayout = match.findViewById(R.id.tablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(text(tabLayout.getTabAt(i).getCustomView(), R.id.tv));
        }
        assertEquals(Arrays.asList("赛况", "分析", "阵容", "数据"), titles);

        ViewPager pager = match.findViewById(R.id.viewPager);
        View live = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        until(() -> "12".equals(text(live, R.id.tv_attack_host)));
        assertEquals("8", text(live, R.id.tv_attack_guest));
    }

    @Test
    public void theAiTabsOpenAndTheForecastOffersVipAndItsTrial() {
        server.answer("/api/newAi/userMsgNew", "{\"code\":\"0\",\"data\":{\"vipStatus\":\"0\",\"freeStatus\":\"0\","
                + "\"foreCastUrl\":\"http://127.0.0.1/ai?x=1\",\"privilegeMap\":{\"freeContent\":\"免费试用1次\","
                + "\"popupTitle\":\"AI预测\",\"popupContent\":\"可试用\",\"privilegeList\":[{\"title\":\"胜平负预测\"},{\"title\":\"比分预测\"}]}}}");
        // The prediction lists open the match on position 7, the 大数据 tab.
        MatchAnalysisActivity match = open(7, "41", "44", "45", "74");
        ViewPager pager = match.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(3, false);
        View ai = match.findViewById(R.id.vip_bottom_rl_ai);
        until(() -> "开通AI会员".equals(text(ai, R.id.tvApplyVIP_ai)));
        assertEquals("免费试用1次", text(ai, R.id.tv_free_ai));
        assertEquals(View.VISIBLE, ai.findViewById(R.id.vipCl_ai).getVisibility());
    }
}
