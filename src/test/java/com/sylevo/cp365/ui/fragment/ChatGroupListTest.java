/*
 * Robolectric tests of the chat-group list, the chat message tabs and the group parent pager.
 * open() builds a plain FragmentActivity, adds the list fragment and stores host and list in
 * fields; row() reads from list, so open() must run first. Answers are registered before open(),
 * since the list loads as soon as its view is made, and row() is used only after waiting for the
 * holders it reads.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.ui.activity.AddGroupPayActivity;
import com.sylevo.know.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat job: the chat-group list comes from the server; joining a free group opens its chat; a
 * paid group goes to its payment page first; the chat tabs show the selected one white on red, and
 * 社群 turns to the groups.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupListTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Set by open() or directly by a test; host is replaced in each test.
     */
    private FragmentActivity host;
    private RecyclerView list;

    private void open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChatGroupListFragment.newInstance("1")).commitNow();
        list = host.findViewById(R.id.list);
    }

    /**
     * Throws a NullPointerException when the position has no bound holder, so callers wait for it
     * with LocalServer.until first.
     */
    private <T extends android.view.View> T row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void joiningAFreeGroupOpensItsChat() {
        LocalServer.signIn("7", "tester");
        // Both groups are unjoined (joinFlag 0); they differ only in payFlag, 0 for the free one
        // and 1 for the paid one, and each has a separate id and tencentId.
        server.answer("/api/chatGroup/list", "{\"code\":\"0\",\"data\":["
                + "{\"id\":\"31\",\"name\":\"Free Club\",\"joinFlag\":\"0\",\"payFlag\":\"0\",\"tencentId\":\"g31\"},"
                + "{\"id\":\"32\",\"name\":\"VIP Club\",\"joinFlag\":\"0\",\"payFlag\":\"1\",\"tencentId\":\"g32\"}]}");
        server.answer("/api/chatGroup/join", "{\"code\":\"0\"}");
        open();
        // Waiting for position 1 ensures both rows are bound before either is read.
        LocalServer.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Free Club", this.<TextView>row(0, R.id.name).getText().toString());
        assertEquals("加入社群", this.<TextView>row(0, R.id.add).getText().toString());

        row(0, R.id.root).performClick();
        // peek waits without consuming the intent, so the next line still gets it.
        LocalServer.until(() -> shadowOf(CaiboApp.getInstance()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(TUIGroupChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g31", chat.getStringExtra("chatId"));
        // The join call carries the group's id (31), while the chat intent carries its tencentId
        // (g31).
        assertTrue(server.called("/api/chatGroup/join", "groupId=31", "userName=tester"));
        // The label changes after the join, so it is polled rather than read at once.
        LocalServer.until(() -> "去聊天".equals(this.<TextView>row(0, R.id.add).getText().toString()));

        // The paid row starts AddGroupPayActivity straight away, so no wait comes before the read.
        row(1, R.id.root).performClick();
        assertEquals(AddGroupPayActivity.class.getName(),
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChatTabsShowTheSelectedOneAndTheGroupTabOpensTheGroups() {
        LocalServer.signIn("7", "tester");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChatMsgTabFragment.newInstance("0")).commitNow();
        TextView messages = host.findViewById(R.id.first_rb_0);
        TextView groups = host.findViewById(R.id.first_rb_1);
        ViewPager pager = host.findViewById(R.id.community_viewpager);
        // A width above zero means the tabs have been laid out, so text colour and background can
        // be checked.
        LocalServer.until(() -> pager.getAdapter() != null && groups.getWidth() > 0);
        // the selected label reads white, and a tapped one gets the selected background
        assertEquals(Color.WHITE, messages.getCurrentTextColor());

        LocalServer.tap(groups);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.WHITE, groups.getCurrentTextColor());
        // Drawables are compared by ConstantState because getDrawable returns a new Drawable
        // object on each call.
        assertEquals(host.getDrawable(R.drawable.app_bg_f64646_15).getConstantState(), groups.getBackground().getConstantState());
    }

    @Test
    public void theGroupPagesStayThreeWhenTheirViewIsMadeAgain() {
        LocalServer.signIn("7", "tester");
        // An empty group list, so the pager's page count is all the test depends on.
        server.answer("/api/chatGroup/list", "{\"code\":\"0\",\"data\":[]}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatGroupParentFragment groups = ChatGroupParentFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        // detached and attached again, the same fragment makes its view anew
        host.getSupportFragmentManager().beginTransaction().detach(groups).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(groups).commitNow();
        ViewPager pager = groups.getView().findViewById(R.id.viewpager);
        // After detach and attach the pager must still report 3 pages, the same set built for the
        // first view.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("专享社群", pager.getAdapter().getPageTitle(2).toString());
    }
}
