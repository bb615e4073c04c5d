package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The publishing job: a text post written on the publish screen is sent as the user's blog and
 * the screen reports it published; a vote edited from its 投票 word goes out with the post.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aWrittenPostIsPublished() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        server.answer("publishBlog", "{\"code\":\"0000\"}");
        PublishPostActivity.start(CaiboApp.getInstance());
        PublishPostActivity screen = Robolectric.buildActivity(PublishPostActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("Derby tonight, who wins?");
        screen.findViewById(R.id.tv_publish).performClick();
        LocalServer.until(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Derby tonight, who wins?", server.lastCall("publishBlog").get("content"));
    }

    @Test
    public void aVoteIsPublishedWithThePost() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        server.answer("publishBlog", "{\"code\":\"0000\"}");
        PublishPostActivity.start(CaiboApp.getInstance());
        PublishPostActivity screen = Robolectric.buildActivity(PublishPostActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        LotteryHallTest.withText(screen.getWindow().getDecorView(), "投票").performClick();
        VoteEditActivity vote = Robolectric.buildActivity(VoteEditActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView options = vote.findViewById(R.id.recycler_content);
        ((EditText) options.getChildAt(0).findViewById(R.id.content_et)).setText("Home");
        ((EditText) options.getChildAt(1).findViewById(R.id.content_et)).setText("Away");
        vote.findViewById(R.id.right_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("单选  2个选项", ((TextView) screen.findViewById(R.id.tv_vote_desc)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_content)).setText("Who wins?");
        LotteryHallTest.withText(screen.getWindow().getDecorView(), "发表").performClick();
        LocalServer.until(() -> server.lastCall("publishBlog") != null);
        assertEquals("Home|@|Away", server.lastCall("publishBlog").get("options"));
    }
}
