/*
 * Robolectric tests that run the news channel fragment, the channel editor and the find-home
 * fragment against a LocalServer rule whose canned answers are keyed by request name. Each test
 * registers its answers before building the screen, shows the fragment through setUserVisibleHint,
 * then polls with LocalServer.until until the views or calls appear. Results are checked on bound
 * rows, on started intents, or on the parameters of the last recorded call. A request with no
 * registered answer is left to fail, which the failure tests rely on.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.InfoChannelEditActivity;
import com.sylevo.know.R;

import com.androidkun.xtablayout.XTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The news job: a channel's articles come from the server, and tapping one opens its article; the
 * channel editor's edit button edits and saves the user's channels.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelNewsTest {
    /**
     * JUnit 4 makes a new test instance for each test, so each test gets its own LocalServer and
     * answers never carry over between tests.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aChannelsArticlesShowAndOneOpens() {
        // Registered before the fragment exists, so the list's first load gets this answer;
        // post_id 55 is the value later expected as the POSTID extra.
        server.answer("infoPostListNew", "{\"code\":\"0000\",\"data\":[{\"post_id\":\"55\",\"title\":\"Derby preview\","
                + "\"nick_name\":\"Ed\",\"type_flag\":0}]}");
        // the app's own screens hand their fragments the request client
        FragmentActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        NormalChannelNewsFragment channel = NormalChannelNewsFragment.newInstance("12", "头条", "", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        // shown as the channel pager shows its current page
        channel.setUserVisibleHint(true);
        // Found through the activity because the fragment's view was added under
        // android.R.id.content.
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Waits until position 0 holds a view with third_text, not just any bound holder, so the
        // cast and text read below cannot hit a missing view.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.third_text) != null);
        assertEquals("Derby preview", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.third_text)).getText().toString());

        // getNextStartedActivity removes the intent it returns, so a later check in the same test
        // sees only activities started after this one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(CrazyInfoDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("55", article.getStringExtra("POSTID"));
    }

    @Test
    public void anAdRowWithoutItsAdOpensNothing() {
        // Two posts, so row index 1 exists for the recommended position below to take.
        server.answer("infoPostListNew", "{\"code\":\"0000\",\"data\":[{\"post_id\":\"55\",\"title\":\"Derby preview\","
                + "\"type_flag\":0},{\"post_id\":\"56\",\"title\":\"Cup final\",\"type_flag\":0}]}");
        // the second row's place goes to an information-flow ad that came without its ad
        server.answer("getRecommendPosition", "{\"code\":\"0000\",\"data\":[{\"recomType\":\"7\",\"position\":\"1\"}]}");
        FragmentActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        NormalChannelNewsFragment channel = NormalChannelNewsFragment.newInstance("12", "头条", "", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        channel.setUserVisibleHint(true);
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Row 1 holding ad_image shows the ad took the second post's place.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ad_image) != null);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Null means the tap on the ad row recorded no started activity on the application's
        // shadow.
        assertNull(shadowOf(CaiboApp.getInstance()).getNextStartedActivity());
    }

    @Test
    public void anAdIsShownWhenALaterAdFallsPastTheList() {
        // Same two posts as the previous test; only the recommendation list changes.
        server.answer("infoPostListNew", "{\"code\":\"0000\",\"data\":[{\"post_id\":\"55\",\"title\":\"Derby preview\","
                + "\"type_flag\":0},{\"post_id\":\"56\",\"title\":\"Cup final\",\"type_flag\":0}]}");
        // the second row's place goes to an ad; a later ad's place lies past the two rows
        server.answer("getRecommendPosition", "{\"code\":\"0000\",\"data\":[{\"recomType\":\"7\",\"position\":\"1\"},"
                + "{\"recomType\":\"7\",\"position\":\"5\"}]}");
        FragmentActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        NormalChannelNewsFragment channel = NormalChannelNewsFragment.newInstance("12", "头条", "", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        channel.setUserVisibleHint(true);
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // With two posts, position 1 lies inside the list and position 5 does not; the wait proves
        // the ad at 1 is still placed.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ad_image) != null);
        // Row 0 keeps the first post, so the ad went in after it and not before.
        assertEquals("Derby preview", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.third_text)).getText().toString());
    }

    @Test
    public void theChannelsAreEditedAndSaved() {
        LocalServer.signIn("7", "tester");
        // One shown channel (id 1) and one hidden (id 2); these ids come back in the saved
        // request.
        server.answer("findUserInfoChannelDetailList", "{\"code\":\"0000\",\"data\":{"
                + "\"show\":[{\"channel_id\":\"1\",\"channel_name\":\"头条\"}],"
                + "\"hidden\":[{\"channel_id\":\"2\",\"channel_name\":\"体育\"}]}}");
        server.answer("updateUserInfoChannelDetail", "{\"code\":\"0000\",\"message\":\"保存成功\"}");
        // the news page's channel button: InfoChannelEditActivity.start(context, 0)
        FragmentActivity news = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // start only records an intent on the activity's shadow; the next line builds the editor
        // from that intent so it receives the extras start put in.
        InfoChannelEditActivity.start(news, 0);
        InfoChannelEditActivity edit = Robolectric.buildActivity(InfoChannelEditActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();
        // The editor builds its views once the channel list arrives, so this waits on
        // league_unsignedView before any tap.
        LocalServer.until(() -> edit.findViewById(R.id.league_unsignedView) != null);
        // Runs the main looper's posted work so the edit button's state is settled before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        // the first tap edits, the second saves
        LocalServer.tap(edit.findViewById(R.id.edit_iv));
        LocalServer.tap(edit.findViewById(R.id.edit_iv));
        // The recorded call is read only after the editor finishes, so the save request has been
        // made.
        LocalServer.until(edit::isFinishing);
        // Each id is followed by a semicolon; with channel 1 shown and nothing moved, myIds is
        // "1;" and recIds "2;".
        assertEquals("1;", server.lastCall("updateUserInfoChannelDetail").get("myIds"));
        assertEquals("2;", server.lastCall("updateUserInfoChannelDetail").get("recIds"));
    }

    @Test
    public void theChannelsLoadOnReturnAfterTheFirstLoadFailed() {
        LocalServer.signIn("7", "tester");
        // findUserInfoChannelDetailList has no answer yet: the first request fails
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        FindHomeFragment find = FindHomeFragment.newInstance("", "");
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        find.setUserVisibleHint(true);
        // Confirms the first, unanswered request went out before an answer is registered.
        LocalServer.until(() -> server.called("findUserInfoChannelDetailList"));
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is added only now, so just a later request can succeed.
        server.answer("findUserInfoChannelDetailList", "{\"code\":\"0000\",\"data\":{"
                + "\"show\":[{\"channel_id\":\"1\",\"channel_name\":\"头条\"}],\"hidden\":[]}}");
        // Pausing and resuming the host is what makes the fragment ask again; the tab count then
        // reaches 1, one per shown channel.
        host.pause().resume();
        XTabLayout tabs = host.get().findViewById(R.id.news_tab_layout);
        LocalServer.until(() -> tabs.getTabCount() == 1);
    }

    @Test
    public void theChannelEditorClosesWhenTheChannelsFailToLoad() {
        LocalServer.signIn("7", "tester");
        // findUserInfoChannelDetailList has no answer: the request fails
        FragmentActivity news = Robolectric.buildActivity(BaseActivity.class).setup().get();
        InfoChannelEditActivity.start(news, 0);
        InfoChannelEditActivity edit = Robolectric.buildActivity(InfoChannelEditActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();

        // With the load failing, the editor finishes on its own and shows the failure toast
        // checked next.
        LocalServer.until(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("加载失败，请重试"));
    }
}
