package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.SavedBetRecordInfoActivity;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The private letters job: the letters with a user come page by page until a page is empty and
 * show above the input, one's own at the right and the other side's at the left, each readable
 * on its bubble and with links that answer, the photo panel opens on its button to pick a
 * picture, a letter written on the screen is sent to that user, and a picked picture whose
 * provider has no file path for it does not crash the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SendLetterTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lettersWithAUserShowAndANewOneIsSent() {
        LocalServer.signIn("7", "tester");
        server.answer("getMailsWithUser", params -> "1".equals(params.get("pageIndex"))
                ? "[{\"mMailId\":\"m3\",\"mailType\":\"0\",\"mContent\":\"" + LONG + "\",\"mNickname\":\"Ann\",\"mSenderId\":\"8\"},"
                + "{\"mMailId\":\"m4\",\"mailType\":\"0\",\"mContent\":\"" + LONG + "\",\"mNickname\":\"tester\",\"mSenderId\":\"7\"},"
                + "{\"mMailId\":\"m1\",\"mailType\":\"0\",\"mContent\":\"Hello bcfaxq://o8\",\"mNickname\":\"Ann\",\"mSenderId\":\"8\"},"
                + "{\"mMailId\":\"m2\",\"mailType\":\"0\",\"mContent\":\"Hi Ann bcfaxq://o7\",\"mNickname\":\"tester\",\"mSenderId\":\"7\"}]"
                : "[]");
        server.answer("setFeedBackInfo", "{\"result\":\"succ\",\"message\":\"\"}");
        SendLetterActivity screen = Robolectric.buildActivity(SendLetterActivity.class,
                SendLetterActivity.newIntent(CaiboApp.getInstance(), "8", "Ann", 2)).setup().get();
        ListView letters = screen.findViewById(R.id.letterList);
        LocalServer.until(() -> letters.getAdapter().getCount() == 4 && server.called("getMailsWithUser", "pageIndex=2"));

        shadowOf(Looper.getMainLooper()).idle();
        // the letters show on the screen, above the input
        View other = letters.getChildAt(1).findViewById(R.id.otherchatview);
        TextView otherText = (TextView) LocalServer.withText(other, "Hello bcfaxq://o8");
        assertTrue(other.isShown() && otherText != null);
        // one's own line stands at the right and the other side's at the left, each read on its bubble
        TextView mineText = (TextView) LocalServer.withText(letters, "Hi Ann bcfaxq://o7");
        View mine = (View) mineText.getParent();
        assertTrue(mine.isShown() && readable(mineText) && readable(otherText));
        assertTrue(at(mine)[0] >= 360 && at(other)[0] + other.getWidth() <= 360);
        // a long letter leaves room on the far side, and each picture stands beside its letter on its side
        View mineLong = letters.getChildAt(2).findViewById(R.id.minechatview);
        View otherLong = letters.getChildAt(3).findViewById(R.id.otherchatview);
        assertTrue(((TextView) LocalServer.withText(otherLong, LONG)).getLineCount() >= 2);
        assertTrue(at(mineLong)[0] >= 80 && at(otherLong)[0] + otherLong.getWidth() <= 640);
        beside(letters.getChildAt(2).findViewById(R.id.mineheader), mineLong, true);
        beside(letters.getChildAt(3).findViewById(R.id.otherheader), otherLong, false);
        // a link in each opens the saved bet it names
        LocalServer.tap(mineText);
        String bet = SavedBetRecordInfoActivity.class.getName();
        assertEquals(bet, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        LocalServer.tap(otherText);
        assertEquals(bet, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the panel button's first tap opens 相册 and 拍照, and 相册 asks the phone for a picture
        View gallery = screen.findViewById(R.id.photoimg);
        assertFalse(gallery.isShown());
        LocalServer.tap(screen.findViewById(R.id.addcontent2));
        LocalServer.tap(gallery);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        EditText input = screen.findViewById(R.id.letterContext);
        input.setText("See you there");
        LocalServer.tap(screen.findViewById(R.id.sendButton));
        // a sent letter clears the input (a refused one leaves it and asks about the block)
        LocalServer.until(() -> input.getText().length() == 0);
        assertEquals("See you there", server.lastCall("setFeedBackInfo").get("comment"));
        assertEquals("8", server.lastCall("setFeedBackInfo").get("subject"));
        assertTrue(server.called("getMailsWithUser", "toUserId=8"));

        // a picture from a provider that has no _data column for it is taken without a crash
        Uri picture = FileProvider.getUriForFile(screen, "com.sylevo.know.fileprovider", new File(screen.getCacheDir(), "pick.jpg"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertFalse(screen.isFinishing());
    }

    /** A letter the server fails to take leaves the send button usable, so it can be sent again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLetterThatFailsToSendCanBeSentAgain() {
        LocalServer.signIn("7", "tester");
        server.answer("getMailsWithUser", "[]");
        SendLetterActivity screen = Robolectric.buildActivity(SendLetterActivity.class,
                SendLetterActivity.newIntent(CaiboApp.getInstance(), "8", "Ann", 2)).setup().get();
        LocalServer.until(() -> server.called("getMailsWithUser"));
        ((EditText) screen.findViewById(R.id.letterContext)).setText("See you there");
        View send = screen.findViewById(R.id.sendButton);
        LocalServer.tap(send);
        LocalServer.until(() -> server.called("setFeedBackInfo"));
        LocalServer.until(send::isEnabled);
    }

    private static final String LONG = "A long letter that runs on over two lines of the row and more, so that its side shows by its place";

    /** The picture is on the screen at the bubble's side of the row, level with the bubble and outside it. */
    private static void beside(View picture, View bubble, boolean right) {
        int[] p = at(picture);
        int[] b = at(bubble);
        assertTrue(LocalServer.onScreen(picture) && p[1] < b[1] + bubble.getHeight() && b[1] < p[1] + picture.getHeight());
        assertTrue(right ? p[0] >= 360 && p[0] >= b[0] + bubble.getWidth() : p[0] + picture.getWidth() <= Math.min(360, b[0]));
    }

    /** The text's colour against the colour drawn most within its bounds on the window (its ground). */
    private static boolean readable(TextView text) {
        View window = text.getRootView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(frame));
        int[] at = at(text);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = at[0]; x < at[0] + text.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + text.getHeight(); y++) {
                counts.merge(frame.getPixel(x, y), 1, Integer::sum);
            }
        }
        int ground = Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), ground) >= 4.5;
    }

    private static int[] at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }
}
