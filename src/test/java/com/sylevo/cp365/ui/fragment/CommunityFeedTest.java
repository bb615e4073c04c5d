package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.MyNewsListActivity;
import com.sylevo.know.R;

import event.LevelHolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The community job: the feed on the main screen's community tab comes from the server, a like
 * tapped on a post is sent and counted, and ⋯ on another user's post offers its menu; the header's
 * 系统消息 icon opens the messages, and its tabs lead back to 社区 after 短视频 and 社群.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {
    @Rule
    public LocalServer server = new LocalServer();

    static final String FEED = "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":["
            + "{\"blogId\":\"501\",\"userName\":\"ann\",\"nickName\":\"Ann\",\"content\":\"Derby tonight\",\"praiseCount\":0,\"isPraised\":0,\"imageUrl\":[],"
            + "\"playId\":\"88\",\"matchType\":\"1\",\"hostName\":\"Reds\",\"awayName\":\"Blues\"},"
            + "{\"blogId\":\"502\",\"nickName\":\"Bob\",\"content\":\"Home win\",\"praiseCount\":3,\"isPraised\":1,\"imageUrl\":[]}]}";

    /** The feed page of the given type on the community tab (type 0 is the newest posts). */
    static NewestCommunityFragment feed(FragmentManager manager, int type) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NewestCommunityFragment && fragment.getArguments().getInt("type") == type) {
                return (NewestCommunityFragment) fragment;
            }
            NewestCommunityFragment inner = fragment.isAdded() ? feed(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static BallHomeTabActivity openCommunity() {
        return Robolectric.buildActivity(BallHomeTabActivity.class,
                BallHomeTabActivity.getStartIntent(CaiboApp.getInstance()).putExtra("tab_position", 2)).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedFromServerIsShownAndALikeIsCounted() {
        LocalServer.signIn("7", "tester");
        server.answer("getBlogList", FEED).answer("praiseBlog", "{\"code\":\"0000\"}");
        BallHomeTabActivity home = openCommunity();
        NewestCommunityFragment page = feed(home.getSupportFragmentManager(), 1);
        assertNotNull(page);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Derby tonight", ((TextView) first.findViewById(R.id.content_post_tv)).getText().toString());
        assertEquals("赞", ((TextView) first.findViewById(R.id.num_like_post_tv)).getText().toString());
        assertTrue(LocalServer.shows(first, "Reds"));

        // 赞, 分享 and ⋯ each show with room in the row's bottom bar and top corner
        assertEquals("分享", ((TextView) first.findViewById(R.id.num_forwarding_post_tv)).getText().toString());
        View share = first.findViewById(R.id.bottom3);
        assertTrue(share.isShown() && share.getWidth() > 0 && share.getHeight() > 0);
        LocalServer.tap(first.findViewById(R.id.like_post_img_ll));
        LocalServer.until(() -> "1".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.num_like_post_tv)).getText().toString()));
        assertTrue(server.called("praiseBlog", "blogId=501", "flag=1", "userName=tester"));
        assertNull(LocalServer.started(MatchAnalysisActivity.class));

        // another user's post: ⋯ offers 屏蔽 and 举报
        LocalServer.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more_menu_post));
        PopupWindow menu = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
        assertTrue(LocalServer.shows(menu.getContentView(), "屏蔽"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHotCommentsLikeIsSentByFinger() {
        LocalServer.signIn("7", "tester");
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":[{\"blogId\":\"501\",\"userName\":\"ann\","
                + "\"nickName\":\"Ann\",\"content\":\"Derby tonight\",\"imageUrl\":[],\"hotComment\":{\"blogId\":\"501\",\"commentId\":\"3\","
                + "\"nickName\":\"Cat\",\"content\":\"A rather long comment on the derby that goes on and on\",\"praiseCount\":2}}]}")
                .answer("praiseComment", "{\"code\":\"0000\"}");
        NewestCommunityFragment page = feed(openCommunity().getSupportFragmentManager(), 1);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        View like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hot_like_post_img_ll);
        assertTrue(like.isShown() && like.getWidth() > 0 && like.getHeight() > 0);
        LocalServer.tap(like);
        LocalServer.until(() -> server.called("praiseComment", "commentId=3", "flag=1", "userName=tester"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPollOnlyRowShowsOnlyItsOwnPoll() {
        LocalServer.signIn("7", "tester");
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":[{\"blogId\":\"501\",\"content\":\"Who wins?\","
                + "\"imageUrl\":[],\"type\":9,\"voteMsg\":{\"optionList\":[{\"content\":\"Reds\"},{\"content\":\"Draw\"},{\"content\":\"Blues\"}]},"
                + "\"hotComment\":{\"blogId\":\"501\",\"commentId\":\"3\",\"nickName\":\"Cat\",\"content\":\"Reds, surely\"}}]}");
        RecyclerView list = feed(openCommunity().getSupportFragmentManager(), 1).getView().findViewById(R.id.recyclerView);
        LocalServer.until(() -> LocalServer.shows(list, "Blues"));
        // a pull to refresh on this page (index 1) posts its index; the post the refresh brings, a poll only, takes the row left
        server.answer("getBlogList", "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":[{\"blogId\":\"502\",\"content\":\"Rain?\","
                + "\"imageUrl\":[],\"type\":9,\"voteMsg\":{\"optionList\":[{\"content\":\"Yes\"},{\"content\":\"No\"}]}}]}");
        EventBus.getDefault().post(new LevelHolder(1));
        // row 0 shows Yes only from the refresh's own answer; the next page, asked before it, may land below the old row first
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && LocalServer.shows(list.findViewHolderForAdapterPosition(0).itemView, "Yes"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.text_title).isShown() && row.findViewById(R.id.text_title2).isShown());
        assertFalse(row.findViewById(R.id.text_title3).isShown());
        assertFalse(row.findViewById(R.id.hot_content_post_tv).isShown());
    }

    @Test
    public void authorTabShowsTheUsersCountsAndPosts() {
        LocalServer.signIn("7", "tester");
        server.answer("getBlogList", FEED)
                .answer("comUserMsg", "{\"code\":\"0000\",\"data\":{\"publishCount\":\"24\",\"fansCount\":\"3\"}}");
        BallHomeTabActivity home = openCommunity();
        LocalServer.until(() -> find(home.getSupportFragmentManager(), ExpertsCommunityFragment.class) != null);
        ExpertsCommunityFragment author = find(home.getSupportFragmentManager(), ExpertsCommunityFragment.class);
        LocalServer.until(() -> LocalServer.shows(author.getView(), "24"));
        assertTrue(server.called("comUserMsg", "targetUserName=tester"));

        PersonalPublishFragment posts = find(author.getChildFragmentManager(), PersonalPublishFragment.class);
        RecyclerView list = posts.getView().findViewById(R.id.recyclerView);
        // the post's row, not the loading footer that stands first until the posts come
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_post_tv) != null);
        assertEquals("Derby tonight", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.content_post_tv)).getText().toString());
        assertTrue(server.called("getBlogList", "authorUserName=tester"));
    }

    @Test
    public void theSystemMessagesIconOpensTheMessages() {
        LocalServer.signIn("7", "tester");
        BallHomeTabActivity home = openCommunity();
        View icon = find(home.getSupportFragmentManager(), CommunityFragment.class).getView().findViewById(R.id.first_title_bar2);
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        LocalServer.tap(icon);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(MyNewsListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("type", -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTabsGoBackToTheCommunityAfterShortVideosAndGroups() {
        LocalServer.signIn("7", "tester");
        View header = find(openCommunity().getSupportFragmentManager(), CommunityFragment.class).getView();
        View tabs = header.findViewById(R.id.first_rg);
        ViewPager pages = header.findViewById(R.id.community_viewpager);
        // 短视频 and 社群 hide the header's message icons, and the tabs keep their room
        LocalServer.tap(LocalServer.withText(tabs, "短视频"));
        assertEquals(1, pages.getCurrentItem());
        assertFalse(header.findViewById(R.id.first_title_bar2).isShown());
        LocalServer.tap(LocalServer.withText(tabs, "社群"));
        assertEquals(2, pages.getCurrentItem());
        LocalServer.tap(LocalServer.withText(tabs, "社区"));
        assertEquals(0, pages.getCurrentItem());
        assertTrue(header.findViewById(R.id.first_title_bar2).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draggedRowsShowOnlyTheirOwnParts() {
        LocalServer.signIn("7", "tester");
        String plans = "[{\"matchTag\":\"Pick\",\"hostName\":\"Reds\"},{\"matchTag\":\"Pick\"},{\"matchTag\":\"Pick\"}]";
        String deleted = ",\"isTrans\":1,\"sourceStatus\":-1,\"sourceImageUrl\":[]}";
        String poll = ",\"type\":9,\"voteMsg\":{\"optionList\":[{\"content\":\"A\"},{\"content\":\"B\"},{\"content\":\"C\"},{\"content\":\"D\"}]}}";
        // a forward of a live post and a live post, each with three plans
        StringBuilder posts = new StringBuilder("{\"blogId\":\"601\",\"content\":\"Look\",\"imageUrl\":[],\"isTrans\":1,"
                + "\"sourceNickName\":\"Kate\",\"sourceUserName\":\"kate\",\"sourceContent\":\"My goal\",\"sourceImageUrl\":[],\"sourceType\":7,\"sourceObsStatus\":\"1\","
                + "\"sourceOrderMsg\":" + plans + "},"
                + "{\"blogId\":\"602\",\"content\":\"Watch\",\"imageUrl\":[],\"type\":7,\"obsStatus\":\"1\",\"playId\":\"88\",\"matchType\":\"1\","
                + "\"hostName\":\"Reds\",\"orderMsg\":" + plans + "},"
                + "{\"blogId\":\"603\",\"content\":\"My pick\",\"imageUrl\":[\"http://img.example/pick.jpg\"],\"type\":4,"
                + "\"cardDetail\":{\"hostName\":\"Reds\",\"guestName\":\"Blues\"}},"
                + "{\"blogId\":\"604\",\"content\":\"Gone\",\"imageUrl\":[]" + deleted);
        // at positions 4-15 forwards of Fan<position>'s posts, every third a plain post (at 15 a poll of four options);
        // the forwards carry two pictures (4, 10, 13) or a match card and a plan (5, 8, ...); at 7 a forward of a deleted
        // post takes the row of the forward at 0, as the forward at 8 and the poll at 15 take the live post's
        for (int i = 4; i < 16; i++) {
            posts.append(",{\"blogId\":\"").append(606 + i).append("\",\"content\":\"Post ").append(i).append("\",\"imageUrl\":[]")
                    .append(i == 7 ? deleted : i % 3 != 0 ? ",\"isTrans\":1,\"sourceNickName\":\"Fan" + i + "\",\"sourceContent\":\"Hi\"" : i == 15 ? poll : "}")
                    .append(i % 3 == 1 && i != 7 ? ",\"sourceImageUrl\":[\"http://img.example/a.jpg\",\"http://img.example/b.jpg\"]}" : "")
                    .append(i % 3 == 2 ? ",\"sourceImageUrl\":[],\"sourceType\":4,\"sourceCardDetail\":{\"hostName\":\"Reds\"},"
                            + "\"sourceOrderMsg\":[{\"matchTag\":\"Pick\",\"hostName\":\"Reds\"}]}" : "");
        }
        server.answer("getBlogList", params -> "{\"code\":\"0000\",\"maxTime\":\"1\",\"data\":["
                + ("1".equals(params.get("pageNum")) ? posts : "") + "]}");
        RecyclerView list = feed(openCommunity().getSupportFragmentManager(), 1).getView().findViewById(R.id.recyclerView);
        LocalServer.until(() -> LocalServer.shows(list, "@Kate"));
        // the forward of a live post carries no match card; its 直播中 stands on the forwarded frame, off the "@name"
        View forward = list.findViewHolderForAdapterPosition(0).itemView, living = forward.findViewById(R.id.forwarding_iv_living);
        assertFalse(forward.findViewById(R.id.red_card_post_rcv).isShown());
        Rect video = rect(forward.findViewById(R.id.forwarding_display_Fl)), mark = rect(living);
        assertTrue(LocalServer.shows(living, "直播中") && video.contains(mark.left, mark.top)
                && !Rect.intersects(mark, rect(forward.findViewById(R.id.source_user_tv))));
        // down to the last post, a finger's drag at a time: rows leaving the top are reused below
        View live = null;
        for (int drag = 0; drag < 7; drag++) {
            drag(list, -30, () -> false);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                int position = list.getChildAdapterPosition(row);
                View kate = LocalServer.withText(row, "@Kate");
                assertEquals(position == 0, kate != null && kate.isShown());
                // only the post with a picture and a match card shows them (the list's footer follows position 15);
                // each live forward shows its own "@name"
                if (position < 16) {
                    assertEquals(position == 2, row.findViewById(R.id.singleImgRl).isShown() || row.findViewById(R.id.red_card_post_rcv).isShown());
                }
                if (position > 3 && position < 16 && position % 3 != 0 && position != 7) {
                    assertTrue(LocalServer.withText(row, "@Fan" + position).isShown());
                }
                // a forward's pictures, card and plans show on its own row only, inside its forwarded card, and only the
                // forward of a video shows the video's frame (not the forwards of the deleted posts, nor their band of a
                // single picture)
                if (position < 16) {
                    View card = row.findViewById(R.id.forwarding_content_ll);
                    for (int part : new int[] {R.id.forwarding_images_rv, R.id.forwarding_red_card_post_rcv, R.id.forwarding_plan_list}) {
                        View view = row.findViewById(part);
                        assertEquals(position > 3 && position != 7 && position % 3 == (part == R.id.forwarding_images_rv ? 1 : 2)
                                || position == 0 && part == R.id.forwarding_plan_list, view.isShown() && view.getHeight() > 0);
                        assertTrue(!view.isShown() || top(view) >= top(card) && bottom(view) <= bottom(card));
                    }
                    assertEquals(position == 0, row.findViewById(R.id.forwarding_display_Fl).isShown());
                    assertFalse(row.findViewById(R.id.forwarding_singleImgRl).isShown());
                    assertTrue(position != 7 && position != 15 || row == (position == 7 ? forward : live));
                    // the three plans of the first two posts: two stand one under the other, a word tells more follow
                    for (int post = 0; post < 2; post++) {
                        View more = row.findViewById(post == 0 ? R.id.forwarding_plan_more : R.id.plan_more);
                        assertEquals(position == post, more.isShown() && LocalServer.withText(more, "查看更多") != null);
                        ViewGroup rows = row.findViewById(post == 0 ? R.id.forwarding_plan_list : R.id.plan_list);
                        assertTrue(position != post || top(rows.getChildAt(1)) >= bottom(rows.getChildAt(0))
                                && rows.getChildAt(1).getWidth() > 0 && row.getHeight() <= 1280);
                    }
                }
                // only the live post and the forward of one show a live badge, not the posts in their rows nor the forwards in
                // new rows (3, 4, 5); only the poll tells by 查看更多 that more options follow
                if (position < 16) {
                    assertEquals(position < 2, row.findViewById(R.id.forwarding_iv_living).isShown());
                    View more = row.findViewById(R.id.layout_vote_options_more);
                    assertEquals(position == 15, more.isShown() && LocalServer.withText(more, "查看更多") != null);
                }
                // on the live post 直播中 stands on the frame (not over the avatar and name), the match strip and 赞 go on
                // below it
                if (position == 1) {
                    live = row;
                    View frame = row.findViewById(R.id.display_Fl), badge = row.findViewById(R.id.forwarding_iv_living);
                    assertTrue(frame.isShown() && LocalServer.shows(badge, "直播中") && top(badge) >= top(frame)
                            && bottom(frame) <= top(row.findViewById(R.id.match_info))
                            && bottom(frame) <= top(row.findViewById(R.id.like_post_img_ll)));
                }
            }
        }
        // the forward's row now holds a later post
        assertTrue(live != null && forward.getParent() == list && list.getChildAdapterPosition(forward) > 1);
        // dragged back up, the list (not the pull to refresh) scrolls until the first post shows
        for (int drag = 0; drag < 8 && !firstShown(list); drag++) {
            drag(list, 30, () -> firstShown(list));
        }
        assertTrue(firstShown(list));
        long loads = server.calls.stream().filter(call -> call.startsWith("getRecommendVideoList ")).count();
        // a pull there reloads the feed (the recommended videos are asked only by a refresh)
        drag(list, 30, () -> false);
        LocalServer.until(() -> server.calls.stream().filter(call -> call.startsWith("getRecommendVideoList ")).count() > loads);
    }

    /** The first post's text is shown whole on the screen, below the list's top. */
    static boolean firstShown(View list) {
        View look = LocalServer.withText(list, "Look");
        return look != null && LocalServer.onScreen(look) && top(look) >= top(list);
    }

    /** A finger's drag over the list through its middle, 20 moves of dy px (up when negative), lifted once stop holds. */
    public static void drag(View list, int dy, BooleanSupplier stop) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f - dy * 10;
        long now = SystemClock.uptimeMillis();
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        int step = 1;
        for (; step <= 20 && !stop.getAsBoolean(); step++) {
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + dy * step, 0));
        }
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y + dy * (step - 1), 0));
        // a pulled header slides back by a runnable that posts itself at once until its time is up, which idle() never
        // lets pass: the clock goes on a frame whenever a thousand tasks have run at one time
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        for (int task = 1; !looper.isIdle(); task++) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            looper.runOneTask();
            if (task % 1000 == 0) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            }
        }
    }

    static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
