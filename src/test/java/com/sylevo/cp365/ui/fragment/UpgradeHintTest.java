package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The new-version job: when the server says a new version is out, the home's news channel shows
 * the hint; a tap opens the upgrade dialog with the download's QR code, whose button opens the
 * download address and whose close closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeHintTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void hintOpensTheUpgradeDialog() {
        server.answer("findHdChannelDetail", "{\"code\":\"0000\",\"data\":[{\"channel_id\":\"c3\",\"channel_name\":\"资讯\","
                + "\"channal_params\":\"2\"}]}")
                .answer("getNewVersion", "{\"code\":\"0000\",\"data\":{\"is_show\":\"1\",\"download_code\":"
                        + "\"http://img.example/qr/upgrade.png\",\"download_url\":\"http://down.example/app.apk\"}}");
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class).setup().get();
        // the news channel's page, and the hint in it, are made when the channel list's answer comes
        LocalServer.until(() -> home.findViewById(R.id.castrate_upgrade_hint_view) != null
                && home.findViewById(R.id.castrate_upgrade_hint_view).isShown());
        View hint = home.findViewById(R.id.castrate_upgrade_hint_view);

        assertTrue(LocalServer.onScreen(LocalServer.withText(hint, "发现新版本，点击下载")));
        LocalServer.tap(LocalServer.withText(hint, "发现新版本，点击下载"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View qr = dialog.findViewById(R.id.qr_code_iv);
        assertTrue(LocalServer.onScreen(qr));
        LocalServer.until(() -> server.called("/qr/upgrade.png"));
        LocalServer.tap(dialog.findViewById(R.id.x_iv));
        assertFalse(dialog.isShowing());

        LocalServer.tap(LocalServer.withText(hint, "发现新版本，点击下载"));
        dialog = ShadowDialog.getLatestDialog();
        View download = dialog.findViewById(R.id.btn_iv);
        assertTrue(LocalServer.onScreen(download)
                && LocalServer.shows(dialog.getWindow().getDecorView(), "下载新版"));
        while (shadowOf(CaiboApp.getInstance()).getNextStartedActivity() != null) {
        }
        LocalServer.tap(download);
        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://down.example/app.apk", opened.getDataString());

        // the hint's own close puts it away
        LocalServer.tap(hint.findViewById(R.id.castrate_upgrade_hint_x));
        assertFalse(hint.isShown());
    }
}
