/*
 * Opens user profile screens with answers registered on the local server rule and checks what they
 * show and what they send. Each test signs in as tester, registers answers, and builds the
 * activity from the intent its own start method produced. Waits go through LocalServer.until
 * because the answers arrive asynchronously. The follows and fans tests share listed, which taps a
 * counter, builds FriendActivity from the captured intent, then builds the FragmentCommonActivity
 * that FriendActivity starts, and returns its list once row 0 is a user row. A later server.answer
 * for the same path replaces the earlier answer, which is how the refresh test and the follow-back
 * step change what the server returns mid-test.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.WidthHolder;
import app.rx.LocalServer;

import com.androidkun.xtablayout.XTabLayout;

import com.sylevo.caibo.activity.FriendActivity;
import com.sylevo.caibo.activity.PersonalInformationActivity;
import com.sylevo.cp365.ui.fragment.PersonalPublishFragment;

import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The profile job: a user's page shows the server's profile and counts, and following the user
 * is sent and marked; a user's follows and fans are listed, and a fan followed back from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aProfileShowsAndTheUserIsFollowed() {
        // The signed-in user name, tester, is what the later checks expect as userName in the
        // requests.
        LocalServer.signIn("7", "tester");
        // isAttentioned 0 means the page starts unfollowed, so the tap below sends flag=1 rather
        // than an unfollow.
        server.answer("comUserMsg", "{\"code\":\"0000\",\"data\":{\"nickName\":\"Ann\",\"fansCount\":\"12\",\"isAttentioned\":0}}");
        server.answer("userAttention", "{\"code\":\"0000\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // startFromActivity only records an intent on the caller's shadow; the page itself is
        // built from that captured intent on the next line.
        PersonalActivity.startFromActivity(caller, "ann");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView nick = page.findViewById(R.id.nick_name_tv);
        // The nickname only appears after comUserMsg is answered, so the fans count is read only
        // once the nickname is there.
        LocalServer.until(() -> "Ann".equals(nick.getText().toString()));
        assertEquals("12", ((TextView) page.findViewById(R.id.fans_count_tv)).getText().toString());

        LocalServer.tap(page.findViewById(R.id.attention_tv));
        // The selected state is set only after the userAttention answer comes back, so waiting on
        // it orders the request check after the reply.
        LocalServer.until(() -> page.findViewById(R.id.attention_tv).isSelected());
        assertTrue(server.called("userAttention", "attenUserName=ann", "flag=1"));
    }

    @Test
    public void thePostsPageListsTheUsersPosts() {
        LocalServer.signIn("7", "tester");
        server.answer("comUserMsg", "{\"code\":\"0000\",\"data\":{\"nickName\":\"Ann\",\"publishCount\":\"1\"}}");
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":["
                + "{\"blogId\":\"501\",\"nickName\":\"Ann\",\"content\":\"Derby tonight\",\"imageUrl\":[]}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalActivity.startFromActivity(caller, "ann");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The posts fragment is added and inflated after the profile answer, so this waits until
        // it exists and has a view before looking for its list.
        LocalServer.until(() -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PersonalPublishFragment && f.getView() != null));
        RecyclerView list = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalPublishFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        // the list's load-more footer is its row 0 until the posts arrive
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_post_tv) != null);
        assertEquals("Derby tonight", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.content_post_tv)).getText().toString());
        // The list is asked for the profile owner's posts (authorUserName=ann) on behalf of the
        // signed-in user (userName=tester).
        assertTrue(server.called("getBlogList", "authorUserName=ann", "userName=tester"));
    }

    @Test
    public void aRefreshWritesEachCountOnItsOwnTab() {
        LocalServer.signIn("7", "tester");
        server.answer("comUserMsg", "{\"code\":\"0000\",\"data\":{\"nickName\":\"Ann\",\"shenDanStatusFlag\":\"1\","
                + "\"shenDanNum\":\"4\",\"publishCount\":\"1\",\"commentCount\":\"6\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalActivity.startFromActivity(caller, "ann");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        XTabLayout tabs = page.findViewById(R.id.tab_layout);
        // With shenDanStatusFlag "1" the tab layout grows to four tabs, so a count of 4 marks that
        // the counts have been written.
        LocalServer.until(() -> tabs.getTabCount() == 4);
        // 神单 comes first, so 发帖 is the second tab
        TextView posts = tabs.getTabAt(1).getCustomView().findViewById(R.id.value_tv);
        // publishCount "1" lands on tab 1.
        assertEquals("1", posts.getText().toString());

        // a post published elsewhere: the counts are fetched again
        server.answer("comUserMsg", "{\"code\":\"0000\",\"data\":{\"nickName\":\"Ann\",\"shenDanStatusFlag\":\"1\","
                + "\"shenDanNum\":\"4\",\"publishCount\":\"2\",\"commentCount\":\"6\"}}");
        // Posting a WidthHolder to the page triggers a second comUserMsg request, which now gets
        // the publishCount "2" answer registered just above.
        page.onEvent(new WidthHolder(0));
        LocalServer.until(() -> "2".equals(posts.getText().toString()));
        // shenDanNum "4" stays on tab 0 and commentCount "6" on tab 2 after the refresh, so each
        // count keeps its own tab.
        assertEquals("4", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.value_tv)).getText().toString());
        assertEquals("6", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.value_tv)).getText().toString());
    }

    /**
     * Opens the list that a finger's tap on the view of the profile starts, through FriendActivity,
     * which finds the name of the user's id, once its first row shows.
     */
    private static RecyclerView listed(Activity profile, int id) {
        // The tap starts FriendActivity without building it; its intent is read from the profile's
        // shadow.
        LocalServer.tap(profile.findViewById(id));
        Intent friends = shadowOf(profile).getNextStartedActivity();
        assertEquals(FriendActivity.class.getName(), friends.getComponent().getClassName());
        Activity finder = Robolectric.buildActivity(FriendActivity.class, friends).setup().get();
        // FriendActivity asks getUserData for the name of the id before it starts anything, so
        // this waits until it has queued its next activity.
        LocalServer.until(() -> shadowOf(finder).peekNextStartedActivity() != null);
        Intent opened = shadowOf(finder).getNextStartedActivity();
        // The list itself is hosted in FragmentCommonActivity, which is built from the intent
        // FriendActivity started.
        assertEquals(FragmentCommonActivity.class.getName(), opened.getComponent().getClassName());
        FragmentCommonActivity page = Robolectric.buildActivity(FragmentCommonActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // the list may show its empty row first
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nick_name_text) != null);
        return list;
    }

    /**
     * Reads the text of the given view in the list's row 0; the caller must already have waited
     * for that row to be bound.
     */
    private static String firstRow(RecyclerView list, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aUsersFollowsAndFansAreListed() {
        // No comUserMsg answer is registered here; the profile's own details come from
        // getUserData.
        LocalServer.signIn("7", "tester");
        server.answer("comUserAttention", "{\"code\":\"0000\",\"data\":[{\"userName\":\"bob\",\"nickName\":\"Bob\"}]}");
        server.answer("comUserFans", "{\"code\":\"0000\",\"data\":[{\"userName\":\"cid\",\"nickName\":\"Cid\"}]}");
        // getUserData answers with a bare user object that has no code wrapper, and its user_name
        // "ann" is what both list requests send as targetUserName.
        server.answer("getUserData", "{\"userId\":\"12\",\"image\":\"\",\"nick_name\":\"Ann\",\"usertype\":0,\"sex\":0,"
                + "\"vip\":\"0\",\"authentication\":0,\"isbindmobile\":1,\"session_id\":\"\",\"user_name\":\"ann\","
                + "\"is_relation\":\"0\",\"signatures\":\"\",\"instruction\":\"\",\"address\":\"\",\"themesize\":0,\"blacksize\":0,"
                + "\"province\":0,\"city\":0,\"flag\":0,\"needFlag\":0,\"cupType\":0,\"userActiveStatus\":0,\"isOpen\":\"0\","
                + "\"activeEndTime\":\"\",\"activeStartTime\":\"\",\"isMater\":\"0\"}");
        // createIntent gets an unstarted Activity only as a context; the id "12" is what
        // getUserData is asked for.
        Activity profile = Robolectric.buildActivity(PersonalInformationActivity.class, PersonalInformationActivity
                .createIntent(Robolectric.buildActivity(Activity.class).get(), "12", "Ann", 1)).setup().get();
        // 关注 before the profile's answer is shown
        assertEquals("Bob", firstRow(listed(profile, R.id.attention), R.id.nick_name_text));
        // The follows list already showed Bob, so getUserData has run by now; its answer resolved
        // id 12 to user ann.
        assertTrue(server.called("getUserData", "userId=12"));
        assertTrue(server.called("comUserAttention", "targetUserName=ann", "userName=tester"));
        // listed is called again on the same profile; the fans tap produces a new pair of started
        // activities.
        RecyclerView fans = listed(profile, R.id.fans);
        assertEquals("Cid", firstRow(fans, R.id.nick_name_text));
        assertTrue(server.called("comUserFans", "targetUserName=ann"));

        // a fan is followed back from the row, whose button then shows it selected
        server.answer("userAttention", "{\"code\":\"0000\"}");
        View follow = fans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention_button);
        // Cid starts unfollowed, so the click below is a follow (flag=1), not an unfollow.
        assertFalse(follow.isSelected());
        follow.performClick();
        // The row is looked up again on each poll rather than held, because rebinding after the
        // answer may replace the row's views.
        LocalServer.until(() -> fans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention_button).isSelected());
        assertTrue(server.called("userAttention", "attenUserName=cid", "flag=1"));
    }

    @Test
    public void aFailedFollowFromTheFollowsListIsToldToTheUser() {
        LocalServer.signIn("7", "tester");
        server.answer("comUserAttention", "{\"code\":\"0000\",\"data\":[{\"userName\":\"bob\",\"nickName\":\"Bob\"}]}");
        server.answer("getUserData", "{\"userId\":\"12\",\"image\":\"\",\"nick_name\":\"Ann\",\"usertype\":0,\"sex\":0,"
                + "\"vip\":\"0\",\"authentication\":0,\"isbindmobile\":1,\"session_id\":\"\",\"user_name\":\"ann\","
                + "\"is_relation\":\"0\",\"signatures\":\"\",\"instruction\":\"\",\"address\":\"\",\"themesize\":0,\"blacksize\":0,"
                + "\"province\":0,\"city\":0,\"flag\":0,\"needFlag\":0,\"cupType\":0,\"userActiveStatus\":0,\"isOpen\":\"0\","
                + "\"activeEndTime\":\"\",\"activeStartTime\":\"\",\"isMater\":\"0\"}");
        Activity profile = Robolectric.buildActivity(PersonalInformationActivity.class, PersonalInformationActivity
                .createIntent(Robolectric.buildActivity(Activity.class).get(), "12", "Ann", 1)).setup().get();
        // Only comUserAttention is answered, so the follows list shows Bob while userAttention is
        // left unanswered.
        RecyclerView follows = listed(profile, R.id.attention);

        // userAttention has no answer: the request fails
        follows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention_button).performClick();
        // Without a registered answer the follow request fails, and the row reports it with this
        // toast.
        LocalServer.until(() -> ShadowToast.showedToast("网络异常，请稍后重试"));
        assertTrue(server.called("userAttention", "attenUserName=bob", "flag=1"));
        // The failed follow leaves Bob's button unselected.
        assertFalse(follows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention_button).isSelected());
    }
}
