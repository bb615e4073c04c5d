/*
 * Checks the expert home screen's lists under Robolectric, with the LocalServer rule answering
 * requests by method name or leaving them unanswered so that they fail. firstList searches the
 * fragment tree for the recommend list whose "type" argument is "-201"; the match tests instead
 * take the first child fragment of MatchFragment. The failure tests count server calls or set a
 * flag in the answer function, then wait a fixed wall-clock interval so the screen can settle
 * before asserting. The recreate tests check that filtering and going back still work on the
 * activity rebuilt from saved state.
 */
package com.valrovo.expert.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.google.android.material.tabs.TabLayout;

import com.sylevo.caibo.CaiboApp;
import com.valrovo.expert.R;
import com.valrovo.expert.ui.activity.ExpertHomeActivity;
import com.valrovo.expert.ui.activity.ProfessorDetailActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The expert home job: its recommend page lists the masters' plans that the server gives, each
 * row naming its expert, and a tapped row opens that plan on the expert's page.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendListTest {
    /**
     * Declared as a JUnit rule so it is set up around each test; requests it has no answer for are
     * the failures the match tests rely on.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Depth-first search: a RecommendListFragment with type "-201" is returned at once; otherwise
     * the fragment's children are searched, but only for added fragments, since asking an
     * unattached fragment for its child manager throws; returns null if none matches.
     */
    static RecommendListFragment firstList(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // The && keeps getArguments from being read on other fragments; a
            // RecommendListFragment must have arguments or this throws.
            if (fragment instanceof RecommendListFragment && "-201".equals(fragment.getArguments().getString("type"))) {
                return (RecommendListFragment) fragment;
            }
            RecommendListFragment inner = fragment.isAdded() ? firstList(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void mastersPlansAreListedAndOpenTheExpertsPage() {
        // One plan row; its order id is what the tap must pass on.
        server.answer("getMasterPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NICK_NAME\":\"Old Wang\","
                + "\"EXPERTS_NAME\":\"wang\",\"ER_AGINT_ORDER_ID\":\"88\",\"LOTTEY_CLASS_CODE\":\"201\"}]}}");
        ExpertHomeActivity home = Robolectric.buildActivity(ExpertHomeActivity.class,
                ExpertHomeActivity.createGuestIntent(CaiboApp.getInstance())).setup().get();
        RecyclerView list = firstList(home.getSupportFragmentManager()).getView().findViewById(R.id.recyclerView);
        // the plan's row, not the loading footer that holds the first place before the answer
        LocalServer.until(() -> LocalServer.withText(list, "Old Wang") != null);

        assertTrue(server.called("getMasterPlanList", "\"lotteyClassCode\":\"-201\"", "\"curPage\":1"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's first child must be the expert's nickname.
        assertEquals("Old Wang", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());

        row.performClick();
        Intent plan = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfessorDetailActivity.class.getName(), plan.getComponent().getClassName());
        // ORDERID carries the ER_AGINT_ORDER_ID of the tapped plan.
        assertEquals("88", plan.getStringExtra("ORDERID"));
    }

    @Test
    public void aFailedMatchRefreshStopsSpinning() {
        ExpertHomeActivity home = Robolectric.buildActivity(ExpertHomeActivity.class,
                ExpertHomeActivity.createGuestIntent(CaiboApp.getInstance())).setup().get();
        // The first match list request marks the match page as created.
        LocalServer.until(() -> server.called("getLeastMatchList"));
        Fragment match = home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MatchFragment).findFirst().get();
        PtrFrameLayout ptr = match.getChildFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.fragment_competition_child_ptrFrameLayout);
        // the server has no answer for the match list, so the pulled refresh fails
        long before = server.calls.stream().filter(call -> call.startsWith("getLeastMatchList ")).count();
        // Counts earlier match list calls by the method name plus a space, so only calls to that
        // exact method count; the refresh must add one more.
        ptr.autoRefresh(true, 0);
        LocalServer.until(() -> server.calls.stream().filter(call -> call.startsWith("getLeastMatchList ")).count() > before);
        // A fixed 1.5 second pause lets the failure be handled before the refresh state is read.
        long settled = System.currentTimeMillis() + 1500;
        LocalServer.until(() -> System.currentTimeMillis() > settled);

        assertFalse(ptr.isRefreshing());
    }

    @Test
    public void aFailedMatchPageIsAskedForAgain() {
        String row = "{\"hostNameSimply\":\"Host\",\"guestNameSimply\":\"Guest\"}";
        // Three pages in all, each of 20 identical rows.
        String page = "{\"resultCode\":\"0000\",\"result\":{\"pageInfo\":{\"totalPage\":3},\"data\":["
                + String.join(",", Collections.nCopies(20, row)) + "]}}";
        // compareAndSet lets only the first page 2 request fail; every later request gets the
        // page.
        AtomicBoolean failed = new AtomicBoolean();
        // the second page fails once, then comes
        server.answer("getLeastMatchList", params -> {
            if ("2".equals(params.get("currPage")) && failed.compareAndSet(false, true)) {
                return null;
            }
            return page;
        });
        ExpertHomeActivity home = Robolectric.buildActivity(ExpertHomeActivity.class,
                ExpertHomeActivity.createGuestIntent(CaiboApp.getInstance())).setup().get();
        Fragment match = home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MatchFragment).findFirst().get();
        ListView list = match.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_competition_child);
        LocalServer.until(() -> list.getAdapter().getCount() == 20);
        // Takes the ListView's private scroll listener by reflection so that the test can send
        // scroll events directly.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");

        // the user scrolls to the end twice: the failed second page is asked for again
        scroll.onScroll(list, 14, 6, 20);
        // onScroll with first 14, visible 6 and total 20 puts the last visible item at the end (14
        // + 6 = 20), followed by an idle state.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        LocalServer.until(failed::get);
        long settled = System.currentTimeMillis() + 1500;
        // Waits 1.5 seconds so the failure is handled before the second scroll.
        LocalServer.until(() -> System.currentTimeMillis() > settled);
        scroll.onScroll(list, 14, 6, 20);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        LocalServer.until(() -> list.getAdapter().getCount() > 20);

        assertTrue(server.called("getLeastMatchList", "\"currPage\":2", "\"source\":\"1\""));
        // Only page 2 is loaded after the retry, so page 3 must never have been asked for.
        assertFalse(server.called("getLeastMatchList", "\"currPage\":3"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void filterAfterTheScreenTurnsReloadsBothLists() {
        // An empty list answer is enough: only the filter requests are checked.
        server.answer("getMasterPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}");
        ActivityController<ExpertHomeActivity> controller = Robolectric.buildActivity(ExpertHomeActivity.class,
                ExpertHomeActivity.createGuestIntent(CaiboApp.getInstance())).setup();
        // the phone is turned: the screen is made anew from what it saved
        controller.recreate();
        // After recreate, get returns the rebuilt activity, so the filter is tapped on the new
        // screen.
        LocalServer.tap(controller.get().findViewById(R.id.filter_tv));
        shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.filter_five_item).performClick();

        // One filter choice must reload both the "-201" and the "202" lists with orderFlag 5.
        LocalServer.until(() -> server.called("getMasterPlanList", "\"lotteyClassCode\":\"-201\"", "\"orderFlag\":\"5\"")
                && server.called("getMasterPlanList", "\"lotteyClassCode\":\"202\"", "\"orderFlag\":\"5\""));
    }

    @Test
    public void downloadNoAppCanOpenLeavesTheInfoPageOpen() {
        ExpertHomeActivity home = Robolectric.buildActivity(ExpertHomeActivity.class,
                ExpertHomeActivity.createGuestIntent(CaiboApp.getInstance())).setup().get();
        WebView page = home.findViewById(R.id.web_view);
        // nothing on the phone opens the file
        shadowOf(CaiboApp.getInstance()).checkActivities(true);
        // checkActivities(true) makes starting an activity that nothing resolves throw, so the
        // download handler meets a failed start.
        shadowOf(page).getDownloadListener().onDownloadStart("http://info.example/app.apk", "", "", "application/vnd.android.package-archive", 1024);

        assertFalse(home.isFinishing());
    }

    @Test
    public void backOnTheInfoTabAfterTheScreenTurnsLeavesTheScreen() {
        ActivityController<ExpertHomeActivity> controller = Robolectric.buildActivity(ExpertHomeActivity.class,
                ExpertHomeActivity.createGuestIntent(CaiboApp.getInstance())).setup();
        controller.recreate();
        ((TabLayout) controller.get().findViewById(R.id.experthome_tablayout)).getTabAt(2).select();
        // Back is pressed on the third tab of the rebuilt activity.
        controller.get().onBackPressed();

        assertTrue(controller.get().isFinishing());
    }
}
