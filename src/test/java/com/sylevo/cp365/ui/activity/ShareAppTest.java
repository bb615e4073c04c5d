/*
 * Checks that a share link on the web screen opens the share screen, and that this screen shows a
 * QR code and text taken from the settings the server returns for getConstants. The settings are
 * fetched first, and the test waits until one of them has been stored, so they exist before any
 * screen is built. Each later screen is built from the intent that the screen before it queued, so
 * the steps must run in this order.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The share-app job: a web page's share link opens the share screen, which shows the download QR
 * code made from the address that the server's settings (getConstants) give, with their text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {
    /**
     * The answers registered below through answer are set on this rule instance.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theShareScreenShowsTheQrCodeAndTheText() {
        LocalServer.signIn("7", "tester");
        // The data block holds the download address and the text that the share screen shows
        // below. Code 0000 is the value that the other answers in these tests also use.
        server.answer("getConstants", "{\"code\":\"0000\",\"data\":{\"sjbDownloadUrl\":\"http://down.example/?u=userNamePlaceHolder\","
                + "\"sjbDownloadText\":\"扫码下载，一起看球\"}}");
        CaiboApp.getInstance().fetchAppConfig();
        // Waiting for the stored preference means the settings fetch has finished. Without this
        // wait, the share screen could be built before its text has been saved.
        LocalServer.until(() -> PreferenceHelper.getString2(CaiboApp.getInstance(), "key_fkhd_sjb_tv") != null);
        CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.getInstance(), "http://page.example/", "", false, "");
        CustomWebActivity page = Robolectric.buildActivity(CustomWebActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.custom_webview);
        // A true result means the web client took the share link itself instead of loading it.
        // That handling is what queues the intent for the share screen.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.shareapptoweb"));
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();

        // The QR image must be filled while the background image stays empty, and the explanation
        // must be exactly the text from getConstants.
        assertNotNull(((ImageView) activity.findViewById(R.id.share_qrcode)).getDrawable());
        assertNull(((ImageView) activity.findViewById(R.id.share_bg)).getDrawable());
        assertEquals("扫码下载，一起看球", ((TextView) activity.findViewById(R.id.share_explain)).getText().toString());
        assertEquals("朋友圈", ((TextView) activity.findViewById(R.id.ball_share_circle_tv)).getText().toString());
    }
}
