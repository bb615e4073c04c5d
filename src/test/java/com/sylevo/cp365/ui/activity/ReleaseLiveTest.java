/*
 * Exercises the going-live screen with LocalServer answers: a room type and a radio choice are
 * made, a real small JPEG is written to the cache, and the gallery pick and the crop are completed
 * by handing results back to the activity. The cover upload must happen before the room request,
 * so the first test keeps tapping the start button until getRoomID is recorded, and the second
 * waits for the button to turn enabled. The room answer's placeID is passed on to the live room,
 * and the first test also checks the pay type held in CurLiveInfo.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.suixinbo.model.CurLiveInfo;
import com.sylevo.know.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The going-live job: a free entertainment room with a cover chosen under its add-cover image and
 * uploaded is requested, and the new room opens as the live room.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseLiveTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aRoomWithACoverIsMadeAndOpens() throws Exception {
        LocalServer.signIn("7", "tester");
        // The stored preference under this key is set to true before the screen is built, so the
        // screen already reads it as set.
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        server.answer("/uploadPic", "{\"url\":\"http://file.example/cover.jpg\"}");
        // The placeID p5 from this answer is what the live room intent must carry as placeId.
        server.answer("getRoomID", "{\"code\":\"0000\",\"data\":{\"roomID\":\"88\",\"placeID\":\"p5\"}}");
        ReleaseLiveActivity screen = Robolectric.buildActivity(ReleaseLiveActivity.class).setup().get();
        screen.findViewById(R.id.tv_recreation).performClick();
        screen.findViewById(R.id.radioButton).performClick();

        File cover = new File(screen.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // An 8 by 8 JPEG written to disk gives the pick and crop results a decodable file to
            // point at.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the cover is chosen from 相册 under the add-cover image, then cropped
        LocalServer.tap(screen.findViewById(R.id.iv_add_cover));
        LocalServer.tap(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        // The tap on 相册 starts a content-picking intent, which is the next activity the screen
        // queued.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Receiving the pick result makes the screen start the crop. The crop is then the next
        // started activity, and its result hands back the same file as the cropped output.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cover)));
        LocalServer.until(() -> server.called("/uploadPic"));
        // The start button is tapped again on every poll until a getRoomID request is recorded, so
        // the test does not depend on when the upload answer has been applied.
        LocalServer.until(() -> {
            screen.findViewById(R.id.btn_live).performClick();
            return server.lastCall("getRoomID") != null;
        });
        // The screen finishes after opening the room, so its finishing marks the point where the
        // room intent has been queued.
        LocalServer.until(() -> screen.isFinishing());
        Intent room = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("p5", room.getStringExtra("placeId"));
        // CurLiveInfo holds the pay type statically, and the choices made above must leave it at
        // 0.
        assertEquals("0", CurLiveInfo.getPay_type());
    }

    @Test
    public void aGameRoomWithACoverCanBeStarted() throws Exception {
        LocalServer.signIn("7", "tester");
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        // The game type list answer gives the screen one game to offer.
        server.answer("findGameTypeList", "{\"code\":\"0000\",\"data\":[{\"name\":\"Chess\"}]}");
        server.answer("/uploadPic", "{\"url\":\"http://file.example/cover.jpg\"}");
        server.answer("getRoomID", "{\"code\":\"0000\",\"data\":{\"roomID\":\"88\",\"placeID\":\"p5\"}}");
        ReleaseLiveActivity screen = Robolectric.buildActivity(ReleaseLiveActivity.class).setup().get();
        // The test waits for the game list request before choosing the game type.
        LocalServer.until(() -> server.called("findGameTypeList"));
        screen.findViewById(R.id.tv_game).performClick();
        screen.findViewById(R.id.radioButton).performClick();

        File cover = new File(screen.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalServer.tap(screen.findViewById(R.id.iv_add_cover));
        LocalServer.tap(LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cover)));
        // with the cover up, the start button is on and asks for the game room
        LocalServer.until(() -> screen.findViewById(R.id.btn_live).isEnabled());
        screen.findViewById(R.id.btn_live).performClick();
        LocalServer.until(() -> server.lastCall("getRoomID") != null);
        // The room request records the chosen kind in its type parameter.
        assertEquals("game", server.lastCall("getRoomID").get("type"));
    }
}
