package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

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
 * the screen reports it published.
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
}
