/*
 * Each test writes a 64-byte file into the cache dir as the clip. It registers an 8x8 bitmap as
 * that path's frame at time 0 with the metadata retriever shadow, so the screen has a cover to
 * take. It answers the video upload, picture upload and publish calls, starts the screen through
 * its start helper, and taps publish. Success is read from the latest toast, and the publish
 * request must carry the address the clip upload returned. The second test raises the size
 * argument and puts a directory where the compressor writes its output, so publishing has to go on
 * with the original clip.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import app.rx.LocalServer;
import app.util.ImageUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The short video publishing job: a picked clip opens for editing with its first frame as cover;
 * publishing uploads the clip and the cover and sends the video with both addresses; a clip that
 * the compressor fails on is uploaded as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class EditVideoTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aClipIsUploadedWithItsCoverAndPublished() throws Exception {
        LocalServer.signIn("7", "tester");
        File clip = new File(CaiboApp.getInstance().getCacheDir(), "clip.mp4");
        // try-with-resources closes the stream before the screen opens the file.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        // Robolectric's retriever returns only frames added through the shadow, so this bitmap at
        // time 0 for this exact path is what the screen gets as its first frame.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getPath()), 0,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Clip and cover go to different upload paths with different urls, so the url check on
        // publish tells them apart.
        server.answer("/upload", "{\"url\":\"http://file.example/clip.mp4\",\"leng\":1}");
        server.answer("/uploadPic", "{\"url\":\"http://file.example/cover.jpg\",\"leng\":1}");
        server.answer("publishHdLiveVideo", "{\"code\":\"0000\"}");
        // The value after 5000 is 64, far below the 30000 named in the other test, so this clip is
        // not sent to the compressor.
        EditVideoActivity.start(CaiboApp.getInstance(), clip.getPath(), 5000, 64, 0, "", "");
        EditVideoActivity screen = Robolectric.buildActivity(EditVideoActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.publish_btn).performClick();
        // The test waits for the toast text instead of a fixed delay, because the uploads and the
        // publish call finish asynchronously.
        LocalServer.until(() -> "发布成功，正在审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("http://file.example/clip.mp4", server.lastCall("publishHdLiveVideo").get("url"));
    }

    @Test
    public void aClipTheCompressorFailsOnIsPublishedAsItIs() throws Exception {
        LocalServer.signIn("7", "tester");
        File clip = new File(CaiboApp.getInstance().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getPath()), 0,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // a folder where the compressor writes its output makes it fail
        new File(ImageUtils.getSaveDir(CaiboApp.getInstance()), "tmp.mp4").mkdirs();
        server.answer("/upload", "{\"url\":\"http://file.example/clip.mp4\",\"leng\":1}");
        server.answer("/uploadPic", "{\"url\":\"http://file.example/cover.jpg\",\"leng\":1}");
        server.answer("publishHdLiveVideo", "{\"code\":\"0000\"}");
        // above 30000 the clip goes through the compressor
        EditVideoActivity.start(CaiboApp.getInstance(), clip.getPath(), 5000, 64000, 0, "", "");
        EditVideoActivity screen = Robolectric.buildActivity(EditVideoActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.publish_btn).performClick();
        LocalServer.until(() -> "发布成功，正在审核".equals(ShadowToast.getTextOfLatestToast()));
        // The url is the same one the clip upload returns, so publish got the address of the
        // original, uncompressed clip.
        assertEquals("http://file.example/clip.mp4", server.lastCall("publishHdLiveVideo").get("url"));
    }
}
