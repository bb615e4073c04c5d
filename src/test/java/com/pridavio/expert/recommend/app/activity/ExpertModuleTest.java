/*
 * Drives the expert module's screens under Robolectric, with LocalServer answering each named
 * call. Each test registers answers, builds a screen from the intent the app would send, and waits
 * with until for answers that arrive on worker threads. It then checks what a finger can reach
 * (onScreen, tap) and which parameters reached the server (called). Screens reached by a tap are
 * built from the intent the previous screen started. Answers written as lambdas copy a request
 * parameter into the content, tying what shows to the request that produced it.
 */
package com.pridavio.expert.recommend.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.fragment.MineFragment;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.ExitYingCaiActivity;
import com.sylevo.caibo.activity.ExpertTransActivity;
import com.sylevo.caibo.activity.FAQHelpActivity;
import com.sylevo.cp365.service.ExpertSignIn;
import com.sylevo.cp365.ui.activity.DoBuyActivity;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.BallNumberActivity;
import com.valrovo.expert.ui.activity.BallPlanDetailActivity;
import com.valrovo.expert.ui.activity.ExpertBasketballActivity;
import com.valrovo.expert.ui.activity.ExpertFootballActivity;
import com.valrovo.expert.ui.activity.FreePlanActivity;
import com.valrovo.expert.ui.activity.RollBoughtActivity;
import com.valrovo.expert.ui.activity.SchemeDetailNumberActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The standalone expert module: opened with the user's extras it looks the user up as an expert,
 * offers its five tabs, lists the experts' plans on its home tab and opens a 我的 entry's screen;
 * 常见问题 opens the app's common questions and 退出登录 signs out of the app and the module. The
 * in-play plans bought (滚买战绩) show each state's list under its tab, tapped at phone size. A plan
 * opened from the module's free plans shows its expert, match and pay bar; a finger follows the
 * expert, unlocks the plan with the set meal, reads its reason and leaves by the back arrow. A
 * number plan found by the expert page's tag search shows its expert, issue, numbers and reason;
 * 投注 answers that this app takes no bets, and the back button leaves. A 双色球 plan opened from the
 * number plans shows its expert, lottery and issue locked behind the pay bar; a finger follows
 * the expert and buys it, and back from the purchase its numbers show; the number plans' 筛选 opens
 * the filter drawer, whose sort reloads the list, also once the phone is turned. The bought plans' 竞彩 list
 * shows the plans of the filter a finger picks (未开奖, 红, 黑, 全部).
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertModuleTest {
    /**
     * Server answers are registered before each screen is built, because screens send their
     * requests during setup.
     */
    @Rule
    public LocalServer server = new LocalServer();


    @Test
    public void homeTabListsThePlans() {
        // The row text joins the nick name and the order id with two spaces, which is the text the
        // home tab is waited on.
        server.answer("getExpertBaseInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertsName\":\"tester\",\"expertsCodeArray\":\"001\"}}")
                .answer("getExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NICK_NAME\":\"Old Wang\","
                        + "\"EXPERTS_NAME\":\"wang\",\"ER_AGINT_ORDER_ID\":\"88\",\"LOTTEY_CLASS_CODE\":\"201\"}]}}");
        // newIntent carries the user's extras; "tester" is the user name the expert lookup must
        // send.
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, IndexActivity.newIntent(
                RuntimeEnvironment.getApplication(), "tester", "", "Tester", "", "")).setup().get();
        View root = activity.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(root, "Old Wang  88"));

        // the lookup goes out apart from the plans' request, not necessarily before it
        LocalServer.until(() -> server.called("getExpertBaseInfo", "\"expertsName\":\"tester\""));
        // The tab bar's radio group must hold five children.
        assertEquals(5, ((RadioGroup) activity.findViewById(R.id.rgro_act_index_tab)).getChildCount());
        assertTrue(LocalServer.shows(root, "首页") && LocalServer.shows(root, "我的"));
    }

    @Test
    public void mineTabEntryOpensItsScreen() {
        // A signed-in user is needed so that 退出登录 has an account to sign out.
        LocalServer.signIn("7", "tester");
        server.answer("getExpertBaseInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertsName\":\"tester\",\"expertsCodeArray\":\"001\"}}");
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, IndexActivity.newIntent(
                RuntimeEnvironment.getApplication(), "tester", "", "Tester", "", "")).setup().get();
        View root = activity.getWindow().getDecorView();
        // The tap lands on the 我的 label inside the tab bar, not on a same-named text elsewhere.
        LocalServer.tap(LocalServer.withText(activity.findViewById(R.id.rgro_act_index_tab), "我的"));
        LocalServer.until(() -> LocalServer.shows(root, "我的关注"));

        // the 我的 page's entry (the hidden home page has its own 我的关注)
        View mine = null;
        // The 我的 text is looked for only inside MineFragment's view; if more than one fragment
        // matched, the loop would keep the last.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            mine = page instanceof MineFragment ? page.getView() : mine;
        }
        LocalServer.tap(LocalServer.withText(mine, "我的关注"));
        // 我的关注 starts MyAttentionActivity from the module's own screen.
        assertEquals(MyAttentionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LocalServer.tap(LocalServer.withText(mine, "常见问题"));
        // 常见问题 goes through ExpertTransActivity, which starts the FAQ screen as soon as it is set
        // up.
        ExpertTransActivity help = Robolectric.buildActivity(ExpertTransActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent faq = shadowOf(help).getNextStartedActivity();
        assertEquals(FAQHelpActivity.class.getName(), faq.getComponent().getClassName());
        // as the app's own 常见问题 opens it
        assertEquals(0, faq.getIntExtra("arg1", -1));
        // Both extras are read with defaults that differ from the expected values, so a missing
        // extra fails.
        assertFalse(faq.getBooleanExtra("arg2", true));

        LocalServer.tap(LocalServer.withText(mine, "退出登录"));
        // Building ExitYingCaiActivity carries out the sign-out; the checks after it read the app
        // and module state.
        Robolectric.buildActivity(ExitYingCaiActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertFalse(CaiboApp.getInstance().isLoggedIn());
        assertNull(UserManager.getUserInfo(activity));
        // Once signed out, the 退出登录 entry is no longer shown.
        assertFalse(LocalServer.withText(mine, "退出登录").isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void inPlayTabsShowTheirLists() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\"");
        // The order id is "plan" followed by the condition, so "plan2" can only come from a
        // request with condition 2.
        server.answer("getMyBuyGqPlanList", params -> "{\"resultCode\":\"0000\",\"result\":{\"pageInfo\":{\"totalPage\":1},"
                + "\"data\":[{\"ER_AGINT_ORDER_ID\":\"plan" + params.get("condition") + "\"}]}}");
        // as the 我的 page's 滚买战绩 opens it
        RollBoughtActivity screen = Robolectric.buildActivity(RollBoughtActivity.class,
                new Intent(CaiboApp.getInstance(), RollBoughtActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.roll_bought_viewPager);
        // Tabs in this order map to pager pages 2, 1 and 0.
        String[] tabs = {"已结束", "未开始", "进行中"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = LocalServer.withText(screen.findViewById(R.id.roll_bought_scheme_radioGroup), tabs[i]);
            assertTrue(LocalServer.onScreen(tab));
            LocalServer.tap(tab);
            // shown = 2 − i, so 已结束 maps to page 2 and 进行中 to page 0.
            int shown = 2 - i;
            assertEquals(shown, pager.getCurrentItem());
            // the page at that place lists the plans of that state
            LocalServer.until(() -> {
                // The pager keeps neighbouring pages as children, so the right page is the one
                // whose left edge sits at shown × pager width; for example, a 720 px pager with
                // shown 2 puts it at 1440.
                for (int p = 0; p < pager.getChildCount(); p++) {
                    View page = pager.getChildAt(p);
                    View row = LocalServer.withText(page, "plan" + shown);
                    if (page.getLeft() == shown * pager.getWidth() && row != null && row.isShown() && row.getHeight() > 0) {
                        return true;
                    }
                }
                return false;
            });
        }
        // The last tab's request must carry condition 2 together with the signed-in user name.
        assertTrue(server.called("getMyBuyGqPlanList", "\"userName\":\"tester\"", "\"condition\":\"2\""));
    }

    /** An in-play bought list that fails to load closes its wait dialog. */
    @Test
    public void inPlayListFailureClosesTheWait() throws Exception {
        // No getMyBuyGqPlanList answer is registered, so the server returns a 404 and the load
        // fails.
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\"");
        // the list is not answered, so its request fails
        Robolectric.buildActivity(RollBoughtActivity.class,
                new Intent(CaiboApp.getInstance(), RollBoughtActivity.class)).setup();
        // The test waits for the request before checking the dialog, so that it cannot pass before
        // the wait dialog has been shown.
        LocalServer.until(() -> server.called("getMyBuyGqPlanList"));
        // The failure path must dismiss the latest dialog.
        LocalServer.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void boughtPlansFilterByFinger() {
        // Saving only USERID through UserManager is enough for this screen's requests to carry the
        // user name.
        UserManager.saveUserInfo(CaiboApp.getInstance(), new Intent().putExtra("USERID", "tester"));
        // AMOUNT is "1" followed by the condition, so condition 0 shows 10元 and condition 3 shows
        // 13元.
        server.answer("getMyBuyPlanList", params -> "{\"resultCode\":\"0000\",\"result\":{\"data\":[{"
                + "\"LOTTEY_CLASS_CODE\":\"-201\",\"AMOUNT\":\"1" + params.get("condition") + "\"}]}}");
        // as the 我的 page's 已买方案 opens it
        BoughtSchemeThreeActivity screen = Robolectric.buildActivity(BoughtSchemeThreeActivity.class,
                new Intent(CaiboApp.getInstance(), BoughtSchemeThreeActivity.class)).setup().get();
        // the 竞彩 page, shown first
        View page = ((ViewPager) screen.findViewById(R.id.bought_scheme_three_viewPager)).getChildAt(0);
        // 全部's plans first: an answer still on its way would replace the plans of a filter picked before it
        LocalServer.until(() -> LocalServer.shows(page, "10元"));
        // filters is indexed by condition: 0 全部, 1 未开奖, 2 红, 3 黑.
        String[] filters = {"全部", "未开奖", "红", "黑"};
        // 全部 comes last, so its reload follows the other filters and is not mistaken for the first
        // load.
        for (int condition : new int[] {1, 2, 3, 0}) {
            TextView filter = (TextView) LocalServer.withText(page, filters[condition]);
            // the word has the room of its line, a finger's target
            assertTrue(LocalServer.onScreen(filter) && filter.getHeight() >= filter.getLineHeight());
            // The tap goes through the window, so the word must be inside it.
            LocalServer.tap(filter);
            // the 竞彩 list now holds that condition's plans only
            LocalServer.until(() -> LocalServer.shows(page, "1" + condition + "元"));
            // The new row must also be reachable on screen, not just present.
            assertTrue(LocalServer.onScreen(LocalServer.withText(page, "1" + condition + "元")));
            // Each filter's request must carry the right condition, the 竞彩 class code and the
            // user.
            assertTrue(server.called("getMyBuyPlanList", "\"condition\":\"" + condition + "\"", "\"lotteryClassCode\":\"-201\"",
                    "\"userName\":\"tester\""));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void planDetailIsShownFollowedAndUnlocked() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\"");
        // isBuy is worked out on each request from whether payUseSetMealCart was already called,
        // so the reload after unlocking serves the bought plan.
        server.answer("getFreeExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\","
                + "\"LOTTEY_CLASS_CODE\":\"201\",\"EXPERTS_NICK_NAME\":\"Old Wang\",\"RECOMMEND_TITLE\":\"Derby pick\"}]}}")
                .answer("getPlanDetail", params -> "{\"resultCode\":\"0000\",\"result\":{\"expertInfo\":{\"expertsName\":\"wang\","
                        + "\"expertsNickName\":\"Old Wang\",\"focusStatus\":\"0\"},\"planInfo\":{\"isBuy\":\""
                        + (server.called("payUseSetMealCart") ? 1 : 0) + "\",\"discountPrice\":\"18\",\"order_cut_status\":\"0\","
                        + "\"setMeal_type\":\"1\",\"setMeal_num\":\"3\",\"setMeal_id\":\"m5\",\"setMeal_name\":\"月卡\","
                        + "\"recommendExplain\":\"Reds in form\",\"contentInfo\":[{\"homeName\":\"Reds\",\"awayName\":\"Blues\","
                        + "\"recommendContent\":\"a b 胜\",\"odds\":\"1.8 3.2 4.1\",\"playTypeCode\":\"10\"}]}}}")
                .answer("focusExpert", "{\"resultCode\":\"0000\"}")
                .answer("payUseSetMealCart", "{\"result\":{\"resultCode\":\"0000\"}}");
        // as the module's free plans open it
        FreePlanActivity list = Robolectric.buildActivity(FreePlanActivity.class).setup().get();
        // The toolbar's 免费 title confirms the right list opened.
        assertTrue(LocalServer.onScreen(LocalServer.withText(list.findViewById(R.id.toolbar_actionbar), "免费")));
        RecyclerView plans = list.findViewById(R.id.recyclerView);
        // the plan's row, not the loading footer that holds the first place before the answer
        LocalServer.until(() -> LocalServer.withText(plans, "Old Wang  Derby pick") != null);
        // Position 0 is the plan's row once its text has shown.
        View row = plans.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(LocalServer.onScreen(row));
        LocalServer.tap(row);
        // started() skips intents that screens from earlier tests may still be starting.
        BallPlanDetailActivity detail = Robolectric.buildActivity(BallPlanDetailActivity.class,
                LocalServer.started(BallPlanDetailActivity.class)).setup().get();
        View root = detail.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(root, "Old Wang"));
        // The detail request carries the order id, the signed-in user and the plan's class code as
        // vip_class_code.
        assertTrue(server.called("getPlanDetail", "\"erAgintOrderId\":\"88\"", "\"loginUserName\":\"tester\"",
                "\"vip_class_code\":\"201\""));
        // The home and away names show with (主) and (客).
        assertTrue(LocalServer.withText(root, "Reds(主)").isShown() && LocalServer.withText(root, "Blues(客)").isShown());

        TextView follow = detail.findViewById(R.id.detail_attention_iv);
        assertTrue(LocalServer.onScreen(follow));
        LocalServer.tap(follow);
        // The follow button's text changes only after the focusExpert answer comes back.
        LocalServer.until(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(server.called("focusExpert", "\"expertName\":\"wang\"", "\"userName\":\"tester\""));

        TextView unlock = detail.findViewById(R.id.detail_pay_left_tv);
        // The unlock text is built from set meal name 月卡 and remaining count 3.
        assertEquals("月卡解锁\n使用月卡解锁（剩余3次）", unlock.getText().toString());
        assertTrue(LocalServer.onScreen(unlock) && LocalServer.onScreen(detail.findViewById(R.id.detail_pay_right_tv)));
        LocalServer.tap(unlock);
        // Confirming the dialog sends payUseSetMealCart.
        LocalServer.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The reason appears once the reload returns isBuy 1.
        LocalServer.until(() -> LocalServer.shows(root, "Reds in form"));
        assertTrue(server.called("payUseSetMealCart", "\"setMeal_id\":\"m5\"", "\"erAgintOrderId\":\"88\"",
                "\"experts_name\":\"wang\""));
        // Once the plan is bought, the unlock bar is hidden.
        assertFalse(unlock.isShown());

        Toolbar bar = detail.findViewById(R.id.toolbar_actionbar);
        // The test taps each reachable ImageButton in the toolbar, expecting the navigation arrow
        // among them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && LocalServer.onScreen(bar.getChildAt(i))) {
                LocalServer.tap(bar.getChildAt(i));
            }
        }
        // Finishing shows the back arrow closed the screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void numberPlanFoundByTagShowsItsNumbers() {
        // serchPlanList is the function name the search screen calls, spelled as it stands.
        server.answer("serchPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NICK_NAME\":\"Old Li\","
                + "\"ER_AGINT_ORDER_ID\":\"66\",\"LOTTEY_CLASS_CODE\":\"001\"}]}}")
                .answer("getPlanInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertInfo\":{\"expertsName\":\"Old Li\","
                        + "\"experts_flagLevel\":\"3\"},\"planInfo\":{\"erIssue\":\"2024001\",\"recommendExplain\":\"Reds run hot\","
                        + "\"contentInfo\":{\"HONG_QIU_25_MA\":\"01 02 03\",\"LAN_QIU_SHA_3_MA\":\"07 08 09\"}}}}");
        // as the expert page's tag opens the search
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.newIntent(RuntimeEnvironment.getApplication(), "彩票专家带你看推荐")).setup().get();
        // The results are a ListView, so the row is found by its text and not by adapter position.
        ListView results = search.findViewById(R.id.search_result);
        LocalServer.until(() -> LocalServer.withText(results, "Old Li  66") != null);
        View row = LocalServer.withText(results, "Old Li  66");
        assertTrue(LocalServer.onScreen(row));
        LocalServer.tap(row);
        // the list clicks its row once the pressed state has shown
        LocalServer.until(() -> shadowOf(search).peekNextStartedActivity() != null);
        // The detail is built from the intent the search screen started.
        SchemeDetailsActivity detail = Robolectric.buildActivity(SchemeDetailsActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(root, "Reds run hot"));
        // The plan request carries the order id and levelType 1.
        assertTrue(server.called("getPlanInfo", "\"erAgintOrderId\":\"66\"", "\"levelType\":\"1\""));
        // The loading dialog must be closed once the answer has shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // experts_flagLevel 3 is expected as three stars, and class code 001 as 双色球 with issue
        // 2024001.
        assertTrue(LocalServer.withText(root, "Old Li").isShown() && LocalServer.withText(root, "★★★").isShown()
                && LocalServer.withText(root, "双色球").isShown() && LocalServer.withText(root, "第2024001期").isShown());
        ListView numbers = detail.findViewById(R.id.lv_lottery_scheme_number);
        // More than eight rows are expected before the served number lines are checked.
        LocalServer.until(() -> numbers.getChildCount() > 8);
        assertTrue(LocalServer.onScreen(LocalServer.withText(numbers, "红球25码  01 02 03"))
                && LocalServer.onScreen(LocalServer.withText(numbers, "蓝球杀3码  07 08 09")));

        View bet = detail.findViewById(R.id.btn_bet_scheme);
        assertTrue(LocalServer.onScreen(bet));
        LocalServer.tap(bet);
        // 投注 opens an alert with this message instead of placing a bet.
        assertEquals("本应用暂不支持投注", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        View back = detail.findViewById(R.id.title_return_iv);
        assertTrue(LocalServer.onScreen(back));
        // The back icon in the screen's own title bar finishes it.
        LocalServer.tap(back);
        assertTrue(detail.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void numberPlansSortByTheFilterDrawer() {
        // The title ends with the request's sortType, so "sort 3" shows only after the sorted
        // reload.
        server.answer("getExpertsPlanListNew", params -> "{\"resultCode\":\"0000\",\"result\":{\"data\":[{"
                + "\"ER_AGINT_ORDER_ID\":\"66\",\"EXPERTS_NICK_NAME\":\"Old Li\",\"RECOMMEND_TITLE\":\"sort "
                + params.get("sortType") + "\"}]}}");
        // as the home page's number plans open it
        BallNumberActivity list = Robolectric.buildActivity(BallNumberActivity.class).setup().get();
        View bar = list.findViewById(R.id.toolbar_actionbar);
        // 筛选 appears in the toolbar after setup, so the test waits for it.
        LocalServer.until(() -> LocalServer.withText(bar, "筛选") != null);
        assertTrue(LocalServer.onScreen(LocalServer.withText(bar, "双色球")));
        View filter = LocalServer.withText(bar, "筛选");
        assertTrue(LocalServer.onScreen(filter));
        LocalServer.tap(filter);
        View drawer = list.findViewById(R.id.filter_view);
        DrawerLayout drawers = list.findViewById(R.id.drawerlayout);
        // the drawer slides in as frames are drawn
        LocalServer.until(() -> {
            drawers.computeScroll();
            return drawers.isDrawerOpen(drawer);
        });
        View priceUp = LocalServer.withText(drawer, "价格由低到高");
        View done = LocalServer.withText(drawer, "完成");
        assertTrue(LocalServer.onScreen(priceUp) && LocalServer.onScreen(done));
        // Choosing the sort alone does not reload; 完成 applies it.
        LocalServer.tap(priceUp);
        LocalServer.tap(done);
        // the 双色球 list reloads sorted by price
        LocalServer.until(() -> LocalServer.shows(list.getWindow().getDecorView(), "Old Li  sort 3"));
        // its own request: the last one served may be the first load of another lottery's page
        assertTrue(server.called("getExpertsPlanListNew", "\"sortType\":\"3\"", "\"lotteryClassCode\":\"001\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ballPlansSortByTheFilterDrawer() {
        // Empty lists are enough here, since only the requests are checked.
        server.answer("getExpertsPlanListNew", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        // as the home page's football and basketball entries open them, each with its first tab's lottery
        java.util.List<Class<? extends android.app.Activity>> classes = java.util.Arrays.asList(ExpertFootballActivity.class, ExpertBasketballActivity.class);
        // Each pair holds the toolbar title and its first tab's lottery code.
        String[][] screens = {{"足球", "-201"}, {"篮球", "204"}};
        for (int i = 0; i < screens.length; i++) {
            String[] screen = screens[i];
            // Both screens are built in one test, so the earlier screen may still send requests,
            // and the check includes the lottery code.
            android.app.Activity list = Robolectric.buildActivity(classes.get(i)).setup().get();
            View bar = list.findViewById(R.id.toolbar_actionbar);
            LocalServer.until(() -> LocalServer.withText(bar, "筛选") != null);
            assertTrue(LocalServer.onScreen(LocalServer.withText(bar, screen[0])));
            LocalServer.tap(LocalServer.withText(bar, "筛选"));
            View drawer = list.findViewById(R.id.filter_view);
            DrawerLayout drawers = list.findViewById(R.id.drawerlayout);
            LocalServer.until(() -> {
                drawers.computeScroll();
                return drawers.isDrawerOpen(drawer);
            });
            LocalServer.tap(LocalServer.withText(drawer, "价格由低到高"));
            LocalServer.tap(LocalServer.withText(drawer, "完成"));
            // this screen's own reload, not its first load nor the screen before's
            LocalServer.until(() -> server.called("getExpertsPlanListNew", "\"sortType\":\"3\"",
                    "\"lotteryClassCode\":\"" + screen[1] + "\""));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void plansSortByTheFilterDrawerAfterTheScreenTurns() {
        // The title echoes both sortType and lotteryClassCode, so each screen can be told apart
        // from the others.
        server.answer("getExpertsPlanListNew", params -> "{\"resultCode\":\"0000\",\"result\":{\"data\":[{"
                + "\"ER_AGINT_ORDER_ID\":\"66\",\"EXPERTS_NICK_NAME\":\"Old Li\",\"RECOMMEND_TITLE\":\"sort "
                + params.get("sortType") + " of " + params.get("lotteryClassCode") + "\"}]}}");
        // football, basketball and the number plans, each with its first tab's lottery
        java.util.List<Class<? extends android.app.Activity>> classes = java.util.Arrays.asList(ExpertFootballActivity.class,
                ExpertBasketballActivity.class, BallNumberActivity.class);
        String[] lotteries = {"-201", "204", "001"};
        for (int i = 0; i < lotteries.length; i++) {
            String lottery = lotteries[i];
            // setup and recreate run on the controller, and the new instance is read only
            // afterwards.
            ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(classes.get(i)).setup();
            // the phone is turned: the screen is made anew from what it saved
            controller.recreate();
            // After recreate, get returns the new activity, whose views are the ones checked.
            android.app.Activity list = controller.get();
            View bar = list.findViewById(R.id.toolbar_actionbar);
            // The toolbar of the rebuilt screen must still offer 筛选.
            LocalServer.until(() -> LocalServer.withText(bar, "筛选") != null);
            LocalServer.tap(LocalServer.withText(bar, "筛选"));
            View drawer = list.findViewById(R.id.filter_view);
            DrawerLayout drawers = list.findViewById(R.id.drawerlayout);
            LocalServer.until(() -> {
                drawers.computeScroll();
                return drawers.isDrawerOpen(drawer);
            });
            LocalServer.tap(LocalServer.withText(drawer, "价格由低到高"));
            // A sorted reload must come from the rebuilt screen, shown with its own lottery code.
            LocalServer.tap(LocalServer.withText(drawer, "完成"));
            // the list shown reloads sorted by price
            LocalServer.until(() -> LocalServer.shows(list.getWindow().getDecorView(), "Old Li  sort 3 of " + lottery));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void numberPlanIsShownFollowedAndBought() throws Exception {
        // The expert code 002 is expected later as expertClassCode when following.
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"002\"");
        // The flag lets the detail answer switch to bought after the purchase.
        AtomicBoolean paid = new AtomicBoolean();
        // Only the 001 lottery gets a row, so a tap can only open the 双色球 plan.
        server.answer("getExpertsPlanListNew", params -> "{\"resultCode\":\"0000\",\"result\":{\"data\":["
                + ("001".equals(params.get("lotteryClassCode")) ? "{\"ER_AGINT_ORDER_ID\":\"66\",\"LOTTEY_CLASS_CODE\":\"001\","
                + "\"EXPERTS_NICK_NAME\":\"Old Li\",\"RECOMMEND_TITLE\":\"Red hot\"}" : "") + "]}}")
                .answer("getRedFreePlanInfo", params -> "{\"resultCode\":\"0000\",\"result\":{\"order_cut_status\":\"0\","
                        + "\"expertInfo\":{\"expertsName\":\"li\",\"expertsNickName\":\"Old Li\",\"focusStatus\":\"0\"},"
                        + "\"planInfo\":{\"erAgintOrderId\":\"66\",\"lotteryClassCode\":\"001\",\"erIssue\":\"2024001\","
                        + "\"discountPrice\":\"18\",\"isBuy\":\"" + (paid.get() ? 1 : 0) + "\","
                        + "\"contentInfo\":{\"HONG_QIU_25_MA\":\"01 02 03\"}}}}")
                .answer("focusExpert", "{\"resultCode\":\"0000\"}");
        // as the number plans' 双色球 page opens it
        BallNumberActivity list = Robolectric.buildActivity(BallNumberActivity.class).setup().get();
        LocalServer.until(() -> LocalServer.withText(list.getWindow().getDecorView(), "Old Li  Red hot") != null);
        View row = LocalServer.withText(list.getWindow().getDecorView(), "Old Li  Red hot");
        assertTrue(LocalServer.onScreen(row));
        LocalServer.tap(row);
        // The controller is kept so the screen can be paused and resumed after the purchase.
        ActivityController<SchemeDetailNumberActivity> controller = Robolectric.buildActivity(SchemeDetailNumberActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        SchemeDetailNumberActivity detail = controller.get();
        View root = detail.getWindow().getDecorView();
        TextView buy = detail.findViewById(R.id.detail_pay_left_tv);
        // The pay bar shows once the plan info has loaded.
        LocalServer.until(() -> buy.isShown());
        assertTrue(server.called("getRedFreePlanInfo", "\"erAgintOrderId\":\"66\"", "\"lottery_class_code\":\"001\"",
                "\"loginUserName\":\"tester\""));
        // Before purchase, the lock panel covers the numbers.
        assertTrue(LocalServer.withText(root, "Old Li").isShown() && LocalServer.withText(root, "双色球").isShown()
                && LocalServer.withText(root, "2024001期").isShown() && detail.findViewById(R.id.rl_lock).isShown());

        TextView follow = detail.findViewById(R.id.detail_attention_iv);
        assertTrue(LocalServer.onScreen(follow));
        LocalServer.tap(follow);
        LocalServer.until(() -> "已关注".equals(follow.getText().toString()));
        // The follow request carries the expert name, the signed-in expert's code 002 and the
        // user.
        assertTrue(server.called("focusExpert", "\"expertName\":\"li\"", "\"expertClassCode\":\"002\"", "\"userName\":\"tester\""));

        // The price comes from discountPrice 18.
        assertEquals("直接购买\n支付18元解锁此方案", buy.getText().toString());
        assertTrue(LocalServer.onScreen(buy) && LocalServer.onScreen(detail.findViewById(R.id.detail_pay_right_tv)));
        LocalServer.tap(buy);
        Intent purchase = shadowOf(detail).getNextStartedActivity();
        assertEquals(DoBuyActivity.class.getName(), purchase.getComponent().getClassName());
        // The purchase screen receives the plan as a BuyModel with its order, price and issue.
        BuyModel model = purchase.getParcelableExtra("plan_bean");
        assertEquals("66", model.getOrderId());
        assertEquals("18", model.getPrice());
        assertEquals("2024001", model.getIssue());

        // paid, back on the plan: its numbers show in the room left
        paid.set(true);
        // Resuming reloads the plan, and with paid set the answer now returns isBuy 1.
        controller.pause().resume();
        ListView rows = detail.findViewById(R.id.lv_lottery_scheme_number);
        // The number rows fill after that reload.
        LocalServer.until(() -> rows.getChildCount() > 0);
        assertTrue(LocalServer.onScreen(LocalServer.withText(rows, "红球25码  01 02 03")));
        // Once the numbers show, the buy bar is hidden.
        assertFalse(buy.isShown());

        Toolbar bar = detail.findViewById(R.id.toolbar_actionbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The test taps each reachable ImageButton in the toolbar, expecting the back arrow
            // among them.
            if (bar.getChildAt(i) instanceof ImageButton && LocalServer.onScreen(bar.getChildAt(i))) {
                LocalServer.tap(bar.getChildAt(i));
            }
        }
        // Finishing shows the back arrow closed the screen.
        assertTrue(detail.isFinishing());
    }
}
