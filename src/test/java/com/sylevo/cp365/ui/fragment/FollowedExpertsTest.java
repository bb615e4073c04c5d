/*
 * Drives the follow screens against a local server that answers each named request with canned
 * JSON, then checks both what the screens show and what the app sent. The home screen's follow tab
 * counts the followed authors and lists their plans. A second test checks that a pull-to-refresh
 * leaves the next scroll asking for page 2. Two tests tap follow on the more-experts grid, one
 * after a failed first follow, and one checks the subscriptions screen's second tab. Each test
 * signs in first, registers its answers, opens the screen, and then waits on the UI or the server
 * before asserting.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;
import app.util.AppUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.service.ExpertSignIn;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.know.R;
import com.valrovo.expert.ui.activity.MoreAttentionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The follow job: the expert tab's follow page counts the authors the user follows and lists
 * their plans; the more experts page follows a betting expert under the betting class code, also
 * with a second tap after a follow the server failed; the
 * subscriptions page's 已订阅 tab shows the experts the user subscribes to.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedExpertsTest {
    /**
     * As a JUnit rule field, a new server is made for every test, so answers registered in one
     * test do not leak into another.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Searches depth-first through the fragments of this manager and, recursively, their child
     * managers, returning the first FollowHadFragment found or null if none. It only descends into
     * added fragments, because asking a fragment that is not attached for its child manager
     * throws.
     */
    static FollowHadFragment page(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof FollowHadFragment) {
                return (FollowHadFragment) fragment;
            }
            FollowHadFragment inner = fragment.isAdded() ? page(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void followPageListsTheFollowedAuthorsPlans() {
        LocalServer.signIn("7", "tester");
        // The authors answer holds one followed author with attentionCount 1, and the plans answer
        // holds one plan titled Derby pick.
        server.answer("getMyFocusExperts", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NAME\":\"wang\","
                + "\"EXPERTS_NICK_NAME\":\"Old Wang\",\"attentionCount\":\"1\"}]}}")
                .answer("getMyFocusExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\","
                        + "\"LOTTEY_CLASS_CODE\":\"201\",\"EXPERTS_NICK_NAME\":\"Old Wang\",\"RECOMMEND_TITLE\":\"Derby pick\"}]}}");
        // tab_position 3 opens home on the tab that holds the follow radio button clicked next.
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3)).setup().get();
        home.findViewById(R.id.follow_rb).performClick();
        // The follow page loads asynchronously, so waiting for the plans request ensures the
        // fragment is in the tree before page searches for it.
        LocalServer.until(() -> server.called("getMyFocusExpertsPlanList"));
        RecyclerView list = page(home.getSupportFragmentManager()).getView().findViewById(R.id.recyclerView);
        // The single plan is read from adapter position 1, so the test waits until that holder
        // exists and its tv_content view is found.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content) != null);

        // The signed-in user name is sent as expertsName in the plans request.
        assertTrue(server.called("getMyFocusExpertsPlanList", "\"expertsName\":\"tester\""));
        assertEquals("共关注1个作者", ((TextView) home.findViewById(R.id.header_total_tv)).getText().toString());
        assertEquals("Derby pick", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Runs on a fixed 360 by 640 dp xhdpi screen configuration.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aRefreshedFollowPageLoadsTheSecondPageNext() {
        LocalServer.signIn("7", "tester");
        StringBuilder plans = new StringBuilder();
        // Builds 20 plan entries, comma-joined without a leading comma, and every plans answer
        // returns all of them.
        for (int i = 0; i < 20; i++) {
            plans.append(i == 0 ? "" : ",").append("{\"ER_AGINT_ORDER_ID\":\"").append(i)
                    .append("\",\"LOTTEY_CLASS_CODE\":\"201\",\"EXPERTS_NICK_NAME\":\"Old Wang\",\"RECOMMEND_TITLE\":\"Pick ").append(i).append("\"}");
        }
        // Atomics serve as effectively final holders that the answer lambda can update, and they
        // stay visible if that lambda runs off the test thread.
        java.util.concurrent.atomic.AtomicInteger planCalls = new java.util.concurrent.atomic.AtomicInteger();
        java.util.concurrent.atomic.AtomicBoolean slow = new java.util.concurrent.atomic.AtomicBoolean();
        server.answer("getMyFocusExperts", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NAME\":\"wang\","
                + "\"EXPERTS_NICK_NAME\":\"Old Wang\",\"attentionCount\":\"1\"}]}}")
                .answer("getMyFocusExpertsPlanList", params -> {
                    planCalls.incrementAndGet();
                    // getAndSet(false) makes only the first plans request after slow is set wait
                    // one second; later requests answer at once.
                    if (slow.getAndSet(false)) {
                        // the refresh's own plans answer comes after the authors' one
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // The lambda cannot throw a checked exception, so the interruption is
                            // rethrown unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                    return "{\"resultCode\":\"0000\",\"result\":{\"data\":[" + plans + "]}}";
                });
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 3)).setup().get();
        home.findViewById(R.id.follow_rb).performClick();
        LocalServer.until(() -> server.called("getMyFocusExpertsPlanList"));
        FollowHadFragment follow = page(home.getSupportFragmentManager());
        RecyclerView list = follow.getView().findViewById(R.id.recyclerView);
        // More than 20 items means all 20 plans of the first answer have been bound, plus at least
        // one other row.
        LocalServer.until(() -> list.getAdapter().getItemCount() > 20);

        // the user pulls the list to refresh it: the followed authors and the first plans page
        // load again
        int before = planCalls.get();
        slow.set(true);
        ((in.srain.cube.views.ptr.PtrFrameLayout) follow.getView().findViewById(R.id.ptrFrameLayout)).autoRefresh();
        // A refresh produces two plans requests; the first is held back so that its answer arrives
        // after the other one.
        LocalServer.until(() -> planCalls.get() >= before + 2);
        // The 1.5 second pause outlasts the one second delay, so both refresh answers have been
        // handled before scrolling.
        long settled = System.currentTimeMillis() + 1500;
        LocalServer.until(() -> System.currentTimeMillis() > settled);
        // then scrolls to the end of the list for more
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the last item asks for more plans, which makes a third plans request after
        // the refresh.
        LocalServer.until(() -> planCalls.get() > before + 2);

        // That request must ask for page 2 even though the refresh answers arrived out of order.
        assertEquals("2", server.lastCall("getMyFocusExpertsPlanList").get("currentPage"));
    }

    @Test
    public void moreExpertsFollowsABettingExpert() throws Exception {
        // Signs in as tester and passes an empty expertsCodeArray field to the sign-in helper.
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        server.answer("getMyMoreFocusExperts", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NAME\":\"wang\","
                + "\"EXPERTS_NICK_NAME\":\"Old Wang\"}]}}")
                .answer("focusExpert", "{\"resultCode\":\"0000\"}");
        // The app starts the more-experts screen itself; the test rebuilds it from the intent the
        // application recorded.
        AppUtils.openExpertPage(CaiboApp.getInstance());
        MoreAttentionActivity more = Robolectric.buildActivity(MoreAttentionActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        GridView grid = more.findViewById(R.id.gv_smg);
        LocalServer.until(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.tv_follow_expert).performClick();
        // The button text changing to 已关注 marks the follow as done.
        LocalServer.until(() -> "已关注".equals(((TextView) grid.getChildAt(0).findViewById(R.id.tv_follow_expert)).getText().toString()));

        // The follow request carries the expert's EXPERTS_NAME, the class code 001 and the
        // signed-in user name.
        assertTrue(server.called("focusExpert", "\"expertName\":\"wang\"", "\"expertClassCode\":\"001\"", "\"userName\":\"tester\""));
    }

    @Test
    public void moreExpertsFollowsAgainAfterAFailedFollow() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        // no answer for the first follow yet: the server fails it
        server.answer("getMyMoreFocusExperts", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NAME\":\"wang\","
                + "\"EXPERTS_NICK_NAME\":\"Old Wang\"}]}}");
        AppUtils.openExpertPage(CaiboApp.getInstance());
        MoreAttentionActivity more = Robolectric.buildActivity(MoreAttentionActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        GridView grid = more.findViewById(R.id.gv_smg);
        LocalServer.until(() -> grid.getChildCount() > 0);
        // The toast count is taken before the tap, so the wait below sees only the toast the
        // failed follow raises.
        int toasts = ShadowToast.shownToastCount();
        grid.getChildAt(0).findViewById(R.id.tv_follow_expert).performClick();
        LocalServer.until(() -> ShadowToast.shownToastCount() > toasts);

        // the user taps follow again and this time it goes through
        server.answer("focusExpert", "{\"resultCode\":\"0000\"}");
        grid.getChildAt(0).findViewById(R.id.tv_follow_expert).performClick();
        // A second tap on the same grid cell still sends a request, and its success turns the
        // button to 已关注.
        LocalServer.until(() -> "已关注".equals(((TextView) grid.getChildAt(0).findViewById(R.id.tv_follow_expert)).getText().toString()));
    }

    @Test
    public void subscribedTabShowsTheSubscribedExperts() {
        LocalServer.signIn("7", "tester");
        // Only a request with type 1 gets an expert; any other type gets an empty list, so a wrong
        // tab would show nothing.
        server.answer("getSubscribeExpertsListByUser", params -> "1".equals(params.get("type"))
                ? "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NAME\":\"wang\",\"EXPERTS_NICK_NAME\":\"Old Wang\"}]}}"
                : "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        ExpertSubscribeActivity.start(CaiboApp.getInstance());
        ExpertSubscribeActivity subscriptions = Robolectric.buildActivity(ExpertSubscribeActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // Clicking twoRb must move the pager to page 1, which is checked before waiting on that
        // page's content.
        subscriptions.findViewById(R.id.twoRb).performClick();
        ViewPager pages = subscriptions.findViewById(R.id.mytake_viewpager);
        assertEquals(1, pages.getCurrentItem());
        // The pager's second child view is read as page 1's view.
        LocalServer.until(() -> pages.getChildAt(1).findViewById(R.id.nickname_tv) != null);

        assertTrue(server.called("getSubscribeExpertsListByUser", "\"type\":\"1\"", "\"userName\":\"tester\""));
        assertEquals("Old Wang", ((TextView) pages.getChildAt(1).findViewById(R.id.nickname_tv)).getText().toString());
    }
}
