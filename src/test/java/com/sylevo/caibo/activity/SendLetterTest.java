package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The private letters job: the letters with a user come page by page until a page is empty and
 * show above the input, the photo panel opens on its button to pick a picture, and a letter
 * written on the screen is sent to that user.
 */
@RunWith(RobolectricTestRunner.class)
public class SendLetterTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void lettersWithAUserShowAndANewOneIsSent() {
        LocalServer.signIn("7", "tester");
        server.answer("getMailsWithUser", params -> "1".equals(params.get("pageIndex"))
                ? "[{\"mMailId\":\"m1\",\"mailType\":\"0\",\"mContent\":\"Hello\",\"mNickname\":\"Ann\",\"mSenderId\":\"8\"},"
                + "{\"mMailId\":\"m2\",\"mailType\":\"0\",\"mContent\":\"Hi Ann\",\"mNickname\":\"tester\",\"mSenderId\":\"7\"}]"
                : "[]");
        server.answer("setFeedBackInfo", "{\"result\":\"succ\",\"message\":\"\"}");
        SendLetterActivity screen = Robolectric.buildActivity(SendLetterActivity.class,
                SendLetterActivity.newIntent(CaiboApp.getInstance(), "8", "Ann", 2)).setup().get();
        ListView letters = screen.findViewById(R.id.letterList);
        LocalServer.until(() -> letters.getAdapter().getCount() == 2 && server.called("getMailsWithUser", "pageIndex=2"));

        shadowOf(Looper.getMainLooper()).idle();
        // the letters show on the screen, above the input
        View other = letters.getChildAt(1).findViewById(R.id.otherchatview);
        assertTrue(other.isShown() && LocalServer.withText(other, "Hello") != null);

        // the panel button's first tap opens 相册 and 拍照, and 相册 asks the phone for a picture
        View gallery = screen.findViewById(R.id.photoimg);
        assertFalse(gallery.isShown());
        LocalServer.tap(screen.findViewById(R.id.addcontent2));
        LocalServer.tap(gallery);
        assertEquals(Intent.ACTION_PICK, shadowOf(screen).getNextStartedActivity().getAction());

        EditText input = screen.findViewById(R.id.letterContext);
        input.setText("See you there");
        LocalServer.tap(screen.findViewById(R.id.sendButton));
        // a sent letter clears the input (a refused one leaves it and asks about the block)
        LocalServer.until(() -> input.getText().length() == 0);
        assertEquals("See you there", server.lastCall("setFeedBackInfo").get("comment"));
        assertEquals("8", server.lastCall("setFeedBackInfo").get("subject"));
        assertTrue(server.called("getMailsWithUser", "toUserId=8"));
    }
}
