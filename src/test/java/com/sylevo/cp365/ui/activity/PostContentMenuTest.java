/*
 * Exercises the post detail screen's toolbar menu and follow control against canned getBlogById
 * answers. Each test signs in as tester, starts PostContentActivity for post 501 from the
 * application context, and builds it from the captured intent. The menu is a window added through
 * the window manager, so the tests read the Robolectric window manager's view list: the last view
 * is the newest popup, and an unchanged count means nothing opened. Whether the follow control
 * shows depends on the post's userName matching the signed-in user.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The community job, post detail: the toolbar's 更多 menu on another user's post shields the
 * poster once confirmed; the user's own post offers no 关注.
 */
@RunWith(RobolectricTestRunner.class)
public class PostContentMenuTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void thePosterIsShieldedFromTheMoreMenu() {
        LocalServer.signIn("7", "tester");
        // The post's userName and sourceUserName are "other", not the signed-in tester, so the
        // menu treats it as another user's post.
        server.answer("getBlogById", "{\"code\":\"0000\",\"data\":{\"blogId\":501,\"type\":1,\"content\":\"Who wins?\","
                + "\"userName\":\"other\",\"sourceUserName\":\"other\"}}");
        server.answer("shieldUserHandle", "{\"code\":\"0000\"}");
        PostContentActivity.start(CaiboApp.getInstance(), "501");
        PostContentActivity screen = Robolectric.buildActivity(PostContentActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // Waiting on both the request and the content text makes sure the post was fetched and
        // bound before the menu is used.
        LocalServer.until(() -> server.lastCall("getBlogById") != null && LocalServer.withText(screen.findViewById(R.id.recyclerView), "Who wins?") != null);

        screen.findViewById(R.id.menu_show_more).performClick();
        // The popup is not part of the activity's view tree, so it is found among the window
        // manager's added views, with the newest last.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        windows.get(windows.size() - 1).findViewById(R.id.tv_shield).performClick();
        // Shielding asks for confirmation first; 确定 in the latest dialog goes on to the request.
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        LocalServer.until(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast()));
        // The shielded name comes from the post's poster, "other", not from the signed-in user.
        assertEquals("other", server.lastCall("shieldUserHandle").get("shieldUserName"));
    }

    @Test
    public void theMoreMenuBeforeThePostHasComeOpensNothing() {
        LocalServer.signIn("7", "tester");
        PostContentActivity.start(CaiboApp.getInstance(), "501");
        PostContentActivity screen = Robolectric.buildActivity(PostContentActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // the server has no answer for the post, whose detail so never comes
        LocalServer.until(() -> server.lastCall("getBlogById") != null);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        // The window count before the click is the baseline; a popup opened by the click would
        // raise it by one.
        int shown = windows.size();
        screen.findViewById(R.id.menu_show_more).performClick();
        assertEquals(shown, ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews().size());
    }

    @Test
    public void theUsersOwnPostOffersNoFollow() {
        LocalServer.signIn("7", "tester");
        // The post's userName equals the signed-in name, tester, which is what makes it the user's
        // own post.
        server.answer("getBlogById", "{\"code\":\"0000\",\"data\":{\"blogId\":501,\"type\":1,\"content\":\"My pick\","
                + "\"userName\":\"tester\"}}");
        PostContentActivity.start(CaiboApp.getInstance(), "501");
        PostContentActivity screen = Robolectric.buildActivity(PostContentActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // The check runs only after the content is bound, since the follow control's visibility is
        // decided from the loaded post.
        LocalServer.until(() -> LocalServer.withText(screen.findViewById(R.id.recyclerView), "My pick") != null);
        assertEquals(View.GONE, screen.findViewById(R.id.post_follow).getVisibility());
    }
}
