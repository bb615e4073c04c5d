/*
 * Checks the same-odds history screen and the same-odds popup of the match page against
 * LocalServer answers. The list test waits for one tab per label, lays the list out by hand and
 * checks the first match row. The popup tests open the match page at its same-odds position and
 * find the popup as the latest dialog. One taps through the unlock and its confirmation to a
 * submitted order; the other leaves the odds request unanswered and checks that the popup clears
 * its loading view.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.PopSameOddsBinding;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The same-odds history as the match page's popup opens it: a tab per label, and the matches of
 * the chosen label under their day's header. The popup itself, opened on the match page, shows the
 * price of the unlock, and its 立即解锁, tapped at phone size, spends one of a member's free unlocks
 * on the match.
 */
@RunWith(RobolectricTestRunner.class)
public class SameOddsListTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void eachLabelListsItsMatchesUnderTheirDay() {
        // Two labels yield two tabs; the first is marked checked with check set to 1 and has its
        // name on the first tab.
        server.answer("/matchHistoryOddsAnalysis/historyOddsMatchLable", "{\"code\":\"0\",\"data\":{\"content\":\"历史同赔\","
                + "\"vipType\":\"-1\",\"vipMessage\":\"开通VIP查看\",\"labelList\":["
                + "{\"labelName\":\"竞彩\",\"labelType\":\"1\",\"check\":\"1\",\"issueList\":[]},{\"labelName\":\"北单\",\"labelType\":\"2\",\"issueList\":[]}]}}");
        // A single match answered for the chosen label; its date lets it be grouped under a day
        // header.
        server.answer("/matchHistoryOddsAnalysis/historyOddsMatchList", "{\"code\":\"0\",\"data\":{\"dataList\":[{\"play_id\":\"901\","
                + "\"host_name\":\"皇马\",\"guest_name\":\"巴萨\",\"league_name\":\"西甲\",\"league_name_color\":\"#3366FF\","
                + "\"match_date\":\"2024-05-06\",\"match_time\":\"2024-05-06 20:00\",\"match_status\":\"0\"}]}}");
        SameOddsListActivity.start(CaiboApp.getInstance());
        SameOddsListActivity list = Robolectric.buildActivity(SameOddsListActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        until(() -> tabs.getTabCount() == 2);
        assertEquals("竞彩", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv)).getText().toString());

        // laying the list out binds its sticky day header too
        until(() -> {
            RecyclerView matches = list.findViewById(R.id.recyclerView);
            // The list can be null until the view holding it has been added, so the poll keeps
            // going instead of failing.
            if (matches == null) {
                return false;
            }
            matches.measure(0, 0);
            matches.layout(0, 0, 480, 2000);
            return matches.getChildCount() > 0 && matches.getChildAt(0).findViewById(R.id.host_name) != null;
        });
        RecyclerView matches = list.findViewById(R.id.recyclerView);
        // Child 0 is a match row, not a bare header, because the poll waited until that child held
        // host_name.
        assertEquals("巴萨", ((TextView) matches.getChildAt(0).findViewById(R.id.host_name)).getText().toString());
        // The view with id host_name shows the answered guest name and the view with id guest_name
        // shows the answered host name.
        assertEquals("皇马", ((TextView) matches.getChildAt(0).findViewById(R.id.guest_name)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePopupsUnlockSpendsAMembersFreeUnlock() {
        LocalServer.signIn("7", "tester");
        // league_id 5 from the match detail is passed on as leagueId in the popup's odds request.
        server.answer("getHDMatchByPlayIdType", "{\"code\":\"0000\",\"data\":{\"home_name\":\"皇马\",\"guest_name\":\"巴萨\","
                + "\"lotteryId\":\"201\",\"match_id\":\"901\",\"match_status\":\"0\",\"league_id\":\"5\"}}");
        server.answer("getMatchShowTab", "{\"code\":\"0000\",\"tzTab\":\"41\",\"data\":[{\"id\":\"41\"},{\"id\":\"43\"}]}");
        // vipLookCo 2 appears as 今日剩余2次 in the confirmation. The amountContent 需支付：#28球币# is shown
        // without its # marks, as 需支付：28球币, which the poll waits for.
        server.answer("/matchHistoryOddsAnalysis/historyOddsAnalysisList", "{\"code\":\"0\",\"data\":{\"lookStatus\":\"0\","
                + "\"vipLookStatus\":\"1\",\"vipType\":\"1\",\"vipLookCo\":\"2\",\"amountContent\":\"需支付：#28球币#\",\"dataList\":[{}]}}");
        server.answer("submitOrder", "{\"code\":\"0000\"}");
        // the match page opened on its same-odds jump (position 8) opens the popup
        MatchAnalysisActivity.start(CaiboApp.getInstance(), 1, "901", 8);
        Robolectric.buildActivity(MatchAnalysisActivity.class, shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        until(() -> ShadowDialog.getLatestDialog() != null
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需支付：28球币") != null);
        assertTrue(server.called("/matchHistoryOddsAnalysis/historyOddsAnalysisList", "userName=tester", "playId=901", "leagueId=5"));

        LocalServer.tapShown(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即解锁"));
        // After 立即解锁 the latest dialog is a confirmation, so it is looked up again.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(LocalServer.withText(confirm, "今日剩余2次") != null);
        LocalServer.tapShown(LocalServer.withText(confirm, "解锁"));
        // The order must carry the match's playId 901, the user and buyType 0, and the test waits
        // for it.
        until(() -> server.called("submitOrder", "orderSource=10001000", "userName=tester", "playId=901", "buyType=0"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePopupLeavesItsLoadingWhenTheOddsFailToLoad() {
        LocalServer.signIn("7", "tester");
        server.answer("getHDMatchByPlayIdType", "{\"code\":\"0000\",\"data\":{\"home_name\":\"皇马\",\"guest_name\":\"巴萨\","
                + "\"lotteryId\":\"201\",\"match_id\":\"901\",\"match_status\":\"0\",\"league_id\":\"5\"}}");
        server.answer("getMatchShowTab", "{\"code\":\"0000\",\"tzTab\":\"41\",\"data\":[{\"id\":\"41\"},{\"id\":\"43\"}]}");
        // historyOddsAnalysisList has no answer: the popup's request fails
        MatchAnalysisActivity.start(CaiboApp.getInstance(), 1, "901", 8);
        Robolectric.buildActivity(MatchAnalysisActivity.class, shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        // All three conditions must hold together: the failed request has been sent and the popup
        // is up with its 关闭 view.
        until(() -> server.called("/matchHistoryOddsAnalysis/historyOddsAnalysisList", "playId=901")
                && ShadowDialog.getLatestDialog() != null
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        // findBinding searches up from the 关闭 view to the root that carries the popup's binding.
        PopSameOddsBinding popup = DataBindingUtil.findBinding(
                LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭"));
        until(() -> popup.i.getVisibility() == View.GONE);
    }
}
