/*
 * Drives the bought-plans screens through Robolectric against a local server whose canned answers
 * are keyed by request name. Each test signs in as tester, registers its answers and only then
 * builds AlreadyBoughtPlanActivity or BoughtSchemeThreeActivity, so the requests sent during setup
 * find their answers. Answers arrive asynchronously, so every check first waits with
 * LocalServer.until. Several answers are functions of the request parameters, so a view fills only
 * when the screen asks with the expected code. shownPage picks the pager child that is actually on
 * screen.
 */
package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Semaphore;

import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;
import app.util2.SettingsPrefs;

import com.sylevo.caibo.CaiboApp;

import com.sylevo.cp365.service.ExpertSignIn;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.valrovo.expert.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bought plans job: the user's bought plans list, on the first tab, shows each plan's match;
 * at phone size, a finger on the back button leaves the screen. With no plan bought, the page says
 * so and its 去看看 opens the experts' home. In the numbers mode (002) its one page, 数字, lists the
 * bought number plans.
 */
@RunWith(RobolectricTestRunner.class)
public class AlreadyBoughtPlanTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void boughtPlanShowsItsMatch() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // Only a request with lotteryClassCode -201 gets the Reds v Blues plan; any other code
        // gets an empty list, so the team names appear only if the first tab asks for -201.
        server.answer("getMyBuyPlanList", params -> "-201".equals(params.get("lotteryClassCode"))
                ? "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\",\"HOME_NAME\":\"Reds\","
                        + "\"AWAY_NAME\":\"Blues\",\"LOTTEY_CLASS_CODE\":\"-201\"}]}}"
                : "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        AlreadyBoughtPlanActivity activity = Robolectric.buildActivity(AlreadyBoughtPlanActivity.class).setup().get();
        // The row view does not exist until the answer has been bound, so the test waits for it
        // before reading the texts.
        LocalServer.until(() -> activity.findViewById(R.id.team_name_left_tv) != null);

        // The test matches the request by the name of the user it signed in and the class code the
        // answer function keys on.
        assertTrue(server.called("getMyBuyPlanList", "\"userName\":\"tester\"", "\"lotteryClassCode\":\"-201\""));
        assertEquals("Reds", ((TextView) activity.findViewById(R.id.team_name_left_tv)).getText().toString());
        assertEquals("Blues", ((TextView) activity.findViewById(R.id.team_name_right_tv)).getText().toString());

        // its way back is the back button, not the expert module's 返回 that it has no handler for
        assertNull(LocalServer.withText(activity.getWindow().getDecorView(), "返回"));
        // The back button must be on screen and must finish the activity when tapped, which is the
        // only way out checked here.
        android.view.View back = activity.findViewById(R.id.back_button);
        assertTrue(LocalServer.onScreen(back));
        LocalServer.tap(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void noBoughtPlanLeadsToTheExperts() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // Every call gets an empty list, so each page, including the first one, has nothing to
        // show.
        server.answer("getMyBuyPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        AlreadyBoughtPlanActivity activity = Robolectric.buildActivity(AlreadyBoughtPlanActivity.class).setup().get();
        // the first page, 单关, has no plan: it says so and offers the experts
        View page = ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(0);
        View go = page.findViewById(R.id.c);
        // The page fills asynchronously, so the test waits for this view to be shown before
        // asserting on it or tapping it.
        LocalServer.until(() -> go.isShown());

        assertTrue(LocalServer.onScreen(page.findViewById(R.id.b)) && LocalServer.shows(page.findViewById(R.id.b), "暂无数据"));
        assertTrue(LocalServer.onScreen(go));
        LocalServer.tap(go);
        // The -1 defaults make a missing extra fail the check, because both extras must be present
        // and equal to 0.
        Intent home = LocalServer.started(BallHomeTabActivity.class);
        assertEquals(0, home.getIntExtra("tab_position", -1));
        assertEquals(0, home.getIntExtra("tab_position_item", -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void numbersModeListsTheBoughtNumberPlans() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // the mode the user saved on the mode screen
        SettingsPrefs.putString(CaiboApp.getInstance(), "user_model", "002");
        server.answer("getMyBuyPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("getMorePlanListByType", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        Robolectric.buildActivity(AlreadyBoughtPlanActivity.class).setup();
        // The test waits for the first request of either kind, then requires that the bought-list
        // request carried expertClassCode 002.
        LocalServer.until(() -> server.called("getMyBuyPlanList") || server.called("getMorePlanListByType"));

        assertTrue(server.called("getMyBuyPlanList", "\"userName\":\"tester\"", "\"expertClassCode\":\"002\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ninePlansOfTheChosenTabStayWhenTheOtherTabAnswersLate() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // The semaphore starts with zero permits, so any answer that acquires it blocks until
        // release is called.
        Semaphore late = new Semaphore(0);
        // 全部 (findType 2) answers only after 未开 (findType 3) has been chosen and listed
        server.answer("getMyBuyPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("getMorePlanListByType", params -> {
                    // With findType 3 (未开) the answer is immediate and reads Open plan; every
                    // other findType, such as 2 (全部), waits on the semaphore and then answers All
                    // plan.
                    if (!"3".equals(params.get("findType"))) {
                        late.acquireUninterruptibly();
                    }
                    return "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"RECOMMENDTITLE\":\""
                            + ("3".equals(params.get("findType")) ? "Open plan" : "All plan") + "\"}]}}";
                });
        AlreadyBoughtPlanActivity activity = Robolectric.buildActivity(AlreadyBoughtPlanActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(5, false);
        // Index 5 is selected without animation, and the test then waits for the first by-type
        // request. The page is found below by its fragment type, not by its position in the pager.
        LocalServer.until(() -> server.lastCall("getMorePlanListByType") != null);
        View page = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.valrovo.expert.ui.fragment.BoughtNineFragment) {
                page = fragment.getView();
            }
        }
        View nine = page;
        LocalServer.tapShown(LocalServer.withText(nine, "未开"));
        LocalServer.until(() -> LocalServer.shows(nine, "Open plan"));

        // Releasing lets the held 全部 answer arrive after 未开 was chosen and shown. The one-second
        // wait gives that late answer time to land, and the asserts then require that it did not
        // replace the 未开 list.
        late.release();
        long end = System.currentTimeMillis() + 1000;
        LocalServer.until(() -> System.currentTimeMillis() > end);
        assertTrue(LocalServer.shows(nine, "Open plan"));
        assertFalse(LocalServer.shows(nine, "All plan"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void bettingModeListsTheBoughtFootballPlans() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // the betting mode the user saved on the mode screen
        SettingsPrefs.putString(CaiboApp.getInstance(), "user_model", "001");
        // Only lotteryClassCode 202 gets the Reds v Blues plan, so Reds appears only after tapping
        // 足球 makes the screen ask with that code.
        server.answer("getMyBuyPlanList", params -> "202".equals(params.get("lotteryClassCode"))
                ? "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\",\"HOME_NAME\":\"Reds\","
                        + "\"AWAY_NAME\":\"Blues\",\"LOTTEY_CLASS_CODE\":\"202\"}]}}"
                : "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("getMorePlanListByType", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        AlreadyBoughtPlanActivity activity = Robolectric.buildActivity(AlreadyBoughtPlanActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        LocalServer.tapShown(LocalServer.withText(activity.findViewById(R.id.tab_layout), "足球"));

        // shownPage is tested for null first because it is null while the pager has not settled on
        // a child.
        LocalServer.until(() -> shownPage(pager) != null && LocalServer.shows(shownPage(pager), "Reds"));
    }

    /** The page that the pager shows (where its scroll settles as the screen draws), or null. */
    private static View shownPage(ViewPager pager) {
        // A child is on screen when its left edge equals the current index times the pager width.
        // At w360dp and xhdpi the width is 720 px, so for item 1 the child whose left is 720 is
        // returned. If no child matches, for example mid-scroll or before layout, the method
        // returns null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void numberRadioShowsTheNumberSchemesPage() throws Exception {
        // Unlike the other tests, this sign-in lists 001 in expertsCodeArray.
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\"");
        server.answer("getMyBuyPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[],\"pageInfo\":{\"totalPage\":1}}}");
        BoughtSchemeThreeActivity activity = Robolectric.buildActivity(BoughtSchemeThreeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.bought_scheme_three_viewPager);
        // Tapping the number radio should bring the number schemes page onto the screen. The wait
        // below checks the visible child's list, not just any page held by the pager.
        LocalServer.tapShown(activity.findViewById(R.id.bought_scheme_three_rb_number));

        // the page on the screen is the number schemes' list, without the Asian page's 走水
        LocalServer.until(() -> shownPage(pager) != null
                && shownPage(pager).findViewById(R.id.act_bought_figure_ptrFrameLayout).getVisibility() == View.VISIBLE);
        // The 走水 header belongs to the Asian page, so it must not show on the number page.
        assertFalse(shownPage(pager).findViewById(R.id.bought_title_tv_water).isShown());
    }
}
