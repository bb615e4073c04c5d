/*
 * Exercises the rice guess pages against a local server, with each fragment hosted alone in the
 * app's base activity. The guess fragment loads topics and the rice balance in separate requests,
 * and each topic nests its own option list. Picking an option opens the stake sheet as a popup
 * window, which lastWindow finds through the window manager. The sheet then shows the expected
 * return and sends the guess on commit. The other tests check the daily tab's request, that the
 * tab count stays two after the view is recreated, and that a pick made while signed out reopens
 * the sheet after sign-in.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BaseActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The guess job: a match's guess topics list their options; picking one opens the stake sheet with
 * the rice balance and the expected return of the first stake, and confirming sends the guess.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchGuessTest {
    /**
     * A new server is made for every test, so each test registers all the answers it needs.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /** The window shown last (the stake sheet is a popup window). */
    @SuppressWarnings("unchecked")
    private static View lastWindow() throws Exception {
        // Reads the hidden root view list of WindowManagerGlobal through reflection; the last root
        // is the most recently added window, and an empty list throws.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        return roots.get(roots.size() - 1);
    }

    @Test
    public void aPickedOptionIsGuessedWithTheStake() throws Exception {
        // A phone is used by touch: a popup's field takes focus only when tapped.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        LocalServer.signIn("7", "tester");
        // The topic has two options; the first, 主胜, has OPTION_TZ_VALUE 3, which the guess request
        // must carry.
        server.answer("getRiceGuessTopic", "{\"code\":\"0000\",\"data\":[{\"ID\":\"t1\",\"TITLE\":\"谁赢\",\"TZ_AMOUNT\":\"5000\","
                + "\"STATUS\":\"1\",\"OPTION_LIST\":[{\"OPTION_TZ_VALUE\":\"3\",\"OPTION_NAME\":\"主胜\",\"OPTION_RATE\":\"60\"},"
                + "{\"OPTION_TZ_VALUE\":\"0\",\"OPTION_NAME\":\"客胜\",\"OPTION_RATE\":\"40\"}]}]}");
        server.answer("findAyoiAccountRiceDetail", "{\"code\":\"0000\",\"user_map\":{\"rice_num\":\"8000\"}}");
        server.answer("riceGuessExpectBonus", "{\"code\":\"0000\",\"data\":\"1800\"}");
        server.answer("riceGuessTzing", "{\"code\":\"0000\",\"message\":\"竞猜成功\"}");
        // The match screen hosts the page as one of its tabs; the app's base screen stands in for it.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MatchGuessFragment guess = MatchGuessFragment.newInstance("m1", "1", 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guess).commitNow();

        RecyclerView topics = guess.getView().findViewById(R.id.recyclerView);
        // Topics and balance arrive in separate answers, so each is waited for on its own.
        LocalServer.until(() -> topics.getChildCount() == 1);
        // the balance comes in its own answer
        TextView rice = guess.getView().findViewById(R.id.rice_num_tv);
        LocalServer.until(() -> "8000".equals(rice.getText().toString()));
        RecyclerView options = topics.getChildAt(0).findViewById(R.id.option_recycler_view);
        LocalServer.until(() -> options.getChildCount() == 2);
        assertEquals("主胜", ((TextView) options.getChildAt(0).findViewById(R.id.tv_option_name)).getText().toString());
        // Clicking an option's item_layout opens the stake sheet, which is a new window rather
        // than a view in the fragment.
        options.getChildAt(0).findViewById(R.id.item_layout).performClick();

        View sheet = lastWindow();
        TextView expected = sheet.findViewById(R.id.back_money);
        // back_money shows the riceGuessExpectBonus answer of 1800 for the first stake.
        LocalServer.until(() -> "1800".equals(expected.getText().toString()));
        assertEquals("主胜", ((TextView) sheet.findViewById(R.id.select_result)).getText().toString());
        sheet.findViewById(R.id.commit).performClick();
        LocalServer.until(() -> ShadowToast.showedToast("竞猜成功"));
        // The guess sends topicId t1, the picked option's value 3 and an amount of 1000, the first
        // stake, rather than the topic's TZ_AMOUNT of 5000.
        assertTrue(server.called("riceGuessTzing", "topicId=t1", "tzValue=3", "amount=1000", "userName=tester"));
    }

    @Test
    public void theDailyTabGuessesOnItsEvent() {
        server.answer("getRiceGuessTopic", "{\"code\":\"0000\",\"data\":[{\"ID\":\"t2\",\"TITLE\":\"总进球\",\"TZ_AMOUNT\":\"100\","
                + "\"STATUS\":\"1\",\"OPTION_LIST\":[]}]}");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FootballGuessFragment tabs = new FootballGuessFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("eventid", "e5");
        args.putString("state", "1");
        tabs.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();

        // The topic, whose option list is empty, appears once its title text can be found anywhere
        // under the tab page's view.
        LocalServer.until(() -> LocalServer.withText(tabs.getView(), "总进球") != null);
        // The eventid argument is sent as playId, and this tab asks with type 0.
        assertTrue(server.called("getRiceGuessTopic", "playId=e5", "type=0"));
    }

    @Test
    public void theTabsStayTwoWhenThePageComesBack() {
        server.answer("getRiceGuessTopic", "{\"code\":\"0000\",\"data\":[]}");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FootballGuessFragment tabs = new FootballGuessFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("eventid", "e5");
        args.putString("state", "1");
        tabs.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        // the page's view is made again when the user comes back to it (as from the back stack)
        host.getSupportFragmentManager().beginTransaction().detach(tabs).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tabs).commitNow();

        androidx.viewpager.widget.ViewPager pages = tabs.getView().findViewById(R.id.viewPager);
        // The recreated pager must hold exactly two pages, with no tabs added a second time.
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void betAllAfterSigningInFromAnOptionStakesTheBalance() throws Exception {
        server.answer("getRiceGuessTopic", "{\"code\":\"0000\",\"data\":[{\"ID\":\"t1\",\"TITLE\":\"谁赢\",\"TZ_AMOUNT\":\"5000\","
                + "\"STATUS\":\"1\",\"OPTION_LIST\":[{\"OPTION_TZ_VALUE\":\"3\",\"OPTION_NAME\":\"主胜\",\"OPTION_RATE\":\"60\"}]}]}");
        server.answer("findAyoiAccountRiceDetail", "{\"code\":\"0000\",\"user_map\":{\"rice_num\":\"8000\"}}");
        server.answer("riceGuessExpectBonus", "{\"code\":\"0000\",\"data\":\"1800\"}");
        // The controller is kept so the test can pause and resume the activity around the sign-in.
        org.robolectric.android.controller.ActivityController<BaseActivity> page = Robolectric.buildActivity(BaseActivity.class).setup();
        MatchGuessFragment guess = MatchGuessFragment.newInstance("m1", "1", 0);
        page.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, guess).commitNow();
        RecyclerView topics = guess.getView().findViewById(R.id.recyclerView);
        LocalServer.until(() -> topics.getChildCount() == 1);
        RecyclerView options = topics.getChildAt(0).findViewById(R.id.option_recycler_view);
        LocalServer.until(() -> options.getChildCount() == 1);

        // signed out, the pick asks for a sign-in, which reopens the sheet for it; then the page shows again
        options.getChildAt(0).findViewById(R.id.item_layout).performClick();
        // The pick is made while signed out; the sign-in, user event and resume that follow make
        // the page reopen the sheet.
        page.pause();
        LocalServer.signIn("7", "tester");
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.UserInfoEvent(31));
        page.resume();
        View sheet = lastWindow();
        // The reopened sheet shows the 8000 balance once the balance answer arrives.
        LocalServer.until(() -> "8000".equals(((TextView) sheet.findViewById(R.id.money_rice)).getText().toString()));
        sheet.findViewById(R.id.select_all).performClick();
        // The select-all button copies the full balance into the stake field.
        assertEquals("8000", ((TextView) sheet.findViewById(R.id.select)).getText().toString());
    }
}
