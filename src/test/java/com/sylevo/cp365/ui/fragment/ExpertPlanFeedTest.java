/*
 * Opens BallHomeTabActivity at tab position 3 against a scripted LocalServer and finds its
 * HomeRecommendFragment by searching the fragment tree. The tests then check the plan list, sort
 * tabs, floating block, empty and history states and expert grid. Each test scripts
 * getHomePageInfo with the lottery tabs and getH5ExpertsPlanList with the plans, then waits until
 * the expected rows exist before asserting. Taps go through LocalServer.tapShown on views found by
 * id or by text, and started screens are read back from the activity's shadow. Every test runs at
 * a fixed phone size with native graphics, so views are measured and laid out, and scrolling
 * reuses row views.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.know.R;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The plan feed job: the expert tab's recommend page shows the plans the server lists for its
 * first tab, and a plan's title, shown on first open at phone size, opens its detail screen when
 * a finger taps it; a finger on an expert of the grid above the plans opens that expert.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPlanFeedTest {
    /**
     * JUnit makes a new test object, and so a new LocalServer, for every test method.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Searches depth first, from the manager's fragments down into each added fragment's child
     * manager, and returns the first HomeRecommendFragment found, or null.
     */
    static HomeRecommendFragment feed(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof HomeRecommendFragment) {
                return (HomeRecommendFragment) fragment;
            }
            // Only added fragments are searched, since getChildFragmentManager throws
            // IllegalStateException on a fragment not attached to a host.
            HomeRecommendFragment inner = fragment.isAdded() ? feed(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        // Callers call getView on the result without a check, so a missing page fails there with a
        // NullPointerException.
        return null;
    }

    /**
     * A 360 by 640 dp screen at xhdpi with native graphics gives the rows real sizes, so on-screen
     * checks and taps work on measured positions.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void plansOfTheFirstTabAreListedAndOpenTheirDetail() {
        LocalServer.signIn("7", "tester");
        // One tab, with expertsClassCode 001, and one plan whose expert name wang7 differs from
        // its nick name, Old Wang.
        server.answer("getHomePageInfo", "{\"resultCode\":\"0000\",\"result\":[{\"title\":\"竞彩\",\"code\":\"10\",\"type\":\"2\",\"expertsClassCode\":\"001\"}]}")
                .answer("getH5ExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\","
                        + "\"LOTTEY_CLASS_CODE\":\"201\",\"EXPERTS_NAME\":\"wang7\",\"EXPERTS_NICK_NAME\":\"Old Wang\","
                        + "\"RECOMMEND_TITLE\":\"Derby pick\","
                        + "\"HOME_NAME1\":\"Reds\",\"AWAY_NAME1\":\"Blues\",\"PRICE\":\"18\",\"DISCOUNT\":\"1\"}]}}")
                .answer("getHomeExpertsList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"experts_name\":\"li88\","
                        + "\"experts_nick_name\":\"Lao Li\",\"expertsClassCode\":\"001\",\"lotteryClassCode\":\"201\"}]}}");
        // tab_position 3 selects the tab that holds the recommend page.
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3)).setup().get();
        // Looked up after setup, once the tab's fragments are attached.
        HomeRecommendFragment page = feed(home.getSupportFragmentManager());
        RecyclerView list = page.getView().findViewById(R.id.plan_recycler_view);
        // the plan's row, once the list request is answered
        LocalServer.until(() -> server.called("getH5ExpertsPlanList") && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content) != null);

        // This request's parameters are JSON fields, so the expected pieces are quoted key-value
        // text, unlike the key=value match used for getDcExpertBankList below.
        assertTrue(server.called("getH5ExpertsPlanList", "\"lotteryClassCode\":\"201\"", "\"userName\":\"tester\""));
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Derby pick", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Old Wang", ((TextView) row.findViewById(R.id.item_nick_text)).getText().toString());

        // a finger on the row's expert opens the expert's page
        LocalServer.tapShown(row.findViewById(R.id.item_nick_text));
        // The expert's screen receives EXPERTS_NAME, wang7, not the nick name shown on the row.
        Intent expertOfPlan = shadowOf(home).getNextStartedActivity();
        assertEquals(BallBettingDetailActivity.class.getName(), expertOfPlan.getComponent().getClassName());
        assertEquals("wang7", expertOfPlan.getStringExtra("EXPERTSNAME"));

        // on first open, at phone size, the plan's title shows, and a finger on it opens the plan
        LocalServer.tapShown(row.findViewById(R.id.tv_content));
        // Started after the expert screen, so it is the next intent in the shadow's queue.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(BallPlanDetailActivity.class.getName(), detail.getComponent().getClassName());

        // a finger on 连红 loads the plans sorted by winning streak
        LocalServer.tapShown(LocalServer.withText(page.getView().findViewById(R.id.tab_view), "连红"));
        // Tapping 连红 sends a new list request carrying sortType 10.
        LocalServer.until(() -> server.called("getH5ExpertsPlanList", "\"sortType\":\"10\""));

        // a finger on an expert of the grid opens that expert
        RecyclerView grid = page.getView().findViewById(R.id.expert_recycler_view);
        // The grid fills from getHomeExpertsList, so the tap waits for its nick name to appear.
        LocalServer.until(() -> LocalServer.withText(grid, "Lao Li") != null);
        LocalServer.tapShown(LocalServer.withText(grid, "Lao Li"));
        Intent expert = LocalServer.started(BallBettingDetailActivity.class);
        // The grid's expert also passes experts_name, li88, rather than its nick name.
        assertEquals("li88", expert.getStringExtra("EXPERTSNAME"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void floatBlockShowsOverThePlansUntilClosed() {
        // No sign-in here, so the block and the list show without a user.
        server.answer("getHomePageInfo",
                        "{\"resultCode\":\"0000\",\"result\":[{\"title\":\"竞彩\",\"code\":\"10\",\"type\":\"2\","
                        + "\"expertsClassCode\":\"001\"}]}")
                .answer("getH5ExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":["
                        + "{\"ER_AGINT_ORDER_ID\":\"88\",\"LOTTEY_CLASS_CODE\":\"201\","
                        + "\"RECOMMEND_TITLE\":\"Derby pick\"}]}}");
        ActivityController<BallHomeTabActivity> controller = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3));
        controller.setup();
        HomeRecommendFragment page = feed(controller.get().getSupportFragmentManager());
        RecyclerView list = page.getView().findViewById(R.id.plan_recycler_view);
        LocalServer.until(() -> LocalServer.withText(list, "Derby pick") != null);

        // on open the block floats over the plans, whose first title still shows
        View block = page.getView().findViewById(R.id.float_layout);
        // Both are on screen together: the block floats over the list rather than replacing its
        // top row.
        assertTrue(LocalServer.onScreen(block));
        assertTrue(LocalServer.onScreen(LocalServer.withText(list, "Derby pick")));

        // a finger on 关闭 hides it
        LocalServer.tapShown(LocalServer.withText(block, "关闭"));
        // isShown is false if the block or any ancestor is not visible.
        assertFalse(block.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRowReusedByASingleMatchPlanUnder70ShowsNoRateNorSecondMatch() {
        LocalServer.signIn("7", "tester");
        // Twenty plans, enough to scroll. Plan 0 (id 80) is class 201, 2串1, with second match
        // Second0 and rate 78.6. Plan 1 is 205 with vipMissOut 1, plans 2 to 7 are -201 and 8 to
        // 19 are 205. Every plan after 0 is 单关 with rate 50 and an empty HOME_NAME2, and all share
        // issue 26011.
        StringBuilder plans = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            plans.append(i == 0 ? "" : ",").append("{\"ER_AGINT_ORDER_ID\":\"").append(80 + i)
                    .append("\",\"LOTTEY_CLASS_CODE\":\"").append(i == 0 ? "201" : i == 1 || i > 7 ? "205" : "-201")
                    .append("\",\"orderType\":\"").append(i == 0 ? "2串1" : "单关")
                    .append("\",\"HOME_NAME2\":\"").append(i == 0 ? "Second0" : "")
                    .append("\",\"AWAY_NAME2\":\"Inter\",\"RECOMMEND_TITLE\":\"Pick ").append(i)
                    .append("\",\"HOME_NAME1\":\"Reds\",\"AWAY_NAME1\":\"Blues\",\"ER_ISSUE\":\"26011\",")
                    .append(i == 1 ? "\"vipMissOut\":\"1\"," : "")
                    .append("\"HIT_RATE\":\"").append(i == 0 ? "78.6" : "50").append("\",\"TOTAL\":\"10\"}");
        }
        server.answer("getHomePageInfo", "{\"resultCode\":\"0000\",\"result\":[{\"title\":\"竞彩\",\"code\":\"10\","
                        + "\"type\":\"2\",\"expertsClassCode\":\"001\"}]}")
                .answer("getH5ExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[" + plans + "]}}");
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3)).setup().get();
        RecyclerView list = feed(home.getSupportFragmentManager()).getView().findViewById(R.id.plan_recycler_view);
        LocalServer.until(() -> LocalServer.withText(list, "Pick 0") != null);
        // The holder is kept so the same row view can be followed after it is reused for another
        // plan.
        RecyclerView.ViewHolder first = list.findContainingViewHolder(LocalServer.row(list, "Pick 0"));
        // Plan 0, at rate 78.6 over TOTAL 10, shows the rate line and its second match.
        assertTrue(LocalServer.withText(first.itemView, "近10场命中率").isShown());
        assertTrue(LocalServer.withText(first.itemView, "Second0").isShown());
        // and no empty issue, 9中N or vipMissOut line; the 205 plan's row shows its issue line and no match lines
        assertFalse(first.itemView.findViewById(R.id.number_name_tv).isShown());
        assertFalse(first.itemView.findViewById(R.id.text_renjiu_target).isShown() || first.itemView.findViewById(R.id.text_vip_miss_out_his).isShown());
        View issueRow = LocalServer.row(list, "Pick 1");
        // Plan 1's issue 26011 is shown with 期 appended.
        assertTrue(LocalServer.withText(issueRow, "26011期").isShown());
        // The VIP mark follows plan 1's vipMissOut 1.
        assertTrue(LocalServer.onScreen(LocalServer.withText(issueRow, "VIP")));
        assertFalse(issueRow.findViewById(R.id.item_onevs_leftname_tv).isShown());

        // a finger drags the list up until the 78.6% 2串1 plan's row is reused by a 50% 单关 plan
        for (int i = 0; i < 5 && first.getBindingAdapterPosition() <= 0; i++) {
            // Drags by -40, at most five times, stopping once the kept holder is bound to a later
            // position, that is, reused.
            CommunityFeedTest.drag(list, -40, () -> first.getBindingAdapterPosition() > 0);
        }
        // Fails if five drags did not recycle the row.
        assertTrue(first.getBindingAdapterPosition() > 0);
        // Now bound to a plan at rate 50, the reused view hides the hint and rate lines that plan
        // 0 had shown, so the bind clears them.
        assertFalse(first.itemView.findViewById(R.id.hint_value_text).isShown());
        assertFalse(first.itemView.findViewById(R.id.recent_rate).isShown());
        // which shows only its own match: no second match, no 2串1
        assertFalse(first.itemView.findViewById(R.id.item_twovs_leftname_tv).isShown());
        assertFalse(LocalServer.withText(first.itemView, "2串1").isShown());
        // dragged on until a 205 plan reuses it: its issue line shows, the 单关 of the plan before does not
        java.util.function.BooleanSupplier issue = () -> first.itemView.findViewById(R.id.number_name_tv).isShown();
        // Up to ten more drags, until one of the 205 plans, 8 to 19, lands in this view.
        for (int i = 0; i < 10 && !issue.getAsBoolean(); i++) {
            CommunityFeedTest.drag(list, -40, issue);
        }
        assertTrue(issue.getAsBoolean());
        // Although the 205 plan's orderType is also 单关, no 单关 label shows in this layout.
        assertFalse(LocalServer.withText(first.itemView, "单关").isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTabWithNoPlansSaysSo() {
        // The only tab's plan list comes back as an empty data array.
        server.answer("getHomePageInfo",
                        "{\"resultCode\":\"0000\",\"result\":[{\"title\":\"竞彩\",\"code\":\"10\",\"type\":\"2\","
                        + "\"expertsClassCode\":\"001\"}]}")
                .answer("getH5ExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3)).setup().get();
        HomeRecommendFragment page = feed(home.getSupportFragmentManager());
        View list = page.getView().findViewById(R.id.plan_recycler_view);
        // Once the answer arrives the list is GONE, not just empty.
        LocalServer.until(() -> server.called("getH5ExpertsPlanList") && list.getVisibility() == View.GONE);

        // the empty tab reads 暂无数据 over the placeholder picture instead of a blank page
        TextView empty = (TextView) LocalServer.withText(page.getView(), "暂无数据");
        assertNotNull(empty);
        assertTrue(LocalServer.onScreen(empty));
        // Index 1 of getCompoundDrawables is the top drawable, the picture above the text.
        assertNotNull(empty.getCompoundDrawables()[1]);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFirstPageWithOnlyHistoryPlansListsThem() {
        // The answer has no data field, only extra.history40AgintOrderList with one past plan.
        server.answer("getHomePageInfo",
                        "{\"resultCode\":\"0000\",\"result\":[{\"title\":\"竞彩\",\"code\":\"10\",\"type\":\"2\","
                        + "\"expertsClassCode\":\"001\"}]}")
                .answer("getH5ExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"extra\":{\"history40AgintOrderList\":["
                        + "{\"ER_AGINT_ORDER_ID\":\"77\",\"LOTTEY_CLASS_CODE\":\"201\",\"RECOMMEND_TITLE\":\"Past pick\"}]}}}");
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3)).setup().get();
        RecyclerView list = feed(home.getSupportFragmentManager()).getView().findViewById(R.id.plan_recycler_view);

        // no current plans, but the history plans fill the list
        LocalServer.until(() -> LocalServer.withText(list, "Past pick") != null);
        // isShown is true only if the list and all its parents are visible, unlike the GONE list
        // of the empty case.
        assertTrue(list.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTabWithoutTheHitRankingShowsTheRecommendedExperts() {
        // A one-element array serves as a counter the lambda can change, since captured locals
        // must be effectively final.
        int[] rankings = {0};
        // Two tabs, 竞彩 with class code 001 and 数字彩 with 002; each getDcExpertBankList call raises
        // the counter by one.
        server.answer("getHomePageInfo",
                        "{\"resultCode\":\"0000\",\"result\":[{\"title\":\"竞彩\",\"code\":\"10\",\"type\":\"2\","
                        + "\"expertsClassCode\":\"001\"},{\"title\":\"数字彩\",\"code\":\"11\",\"type\":\"2\","
                        + "\"expertsClassCode\":\"002\"}]}")
                .answer("getH5ExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("getHomeExpertsList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("getDcExpertBankList", params -> {
                    rankings[0]++;
                    return "{\"code\":\"0000\",\"data\":[]}";
                });
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3)).setup().get();
        HomeRecommendFragment page = feed(home.getSupportFragmentManager());
        // The grid's first load must finish before the ranking choice is clicked.
        LocalServer.until(() -> server.called("getHomeExpertsList"));

        // 命中榜 loads the hit ranking
        page.getView().findViewById(R.id.rank_radio_4).performClick();
        // This request's parameters are query text, hence the &type=2& match.
        LocalServer.until(() -> server.called("getDcExpertBankList", "&type=2&"));

        // 数字彩 has no 命中榜, so its grid shows the recommended experts instead
        RecyclerView tabs = page.getView().findViewById(R.id.tab_recycler_view);
        LocalServer.until(() -> LocalServer.withText(tabs, "数字彩") != null);
        // Clicking the tab's row switches the page to 数字彩.
        LocalServer.row(tabs, "数字彩").performClick();
        LocalServer.until(() -> server.called("getHomeExpertsList", "\"lottery_class_code\":\"002\""));
        assertFalse(page.getView().findViewById(R.id.rank_radio_4).isShown());
        // No ranking request carried the second tab's class code.
        assertFalse(server.called("getDcExpertBankList", "lottery_class_code=002"));

        // back on 竞彩, 命中榜 can be picked again
        LocalServer.row(tabs, "竞彩").performClick();
        page.getView().findViewById(R.id.rank_radio_4).performClick();
        // Exactly two ranking calls: the first 命中榜 click and this one after returning to 竞彩.
        LocalServer.until(() -> rankings[0] == 2);
    }
}
