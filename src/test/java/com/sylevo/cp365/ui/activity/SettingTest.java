package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings job (opened from the Mine page's 设置 entry): the screen shows the cache size and
 * the account's verification status, and the update row asks the server for a newer version, which
 * it downloads and hands to the installer once the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void settingsShowTheCacheAndStatusAndCheckForUpdates() throws Exception {
        LocalServer.signIn("7", "tester");
        File cache = new File(CaiboApp.getInstance().getCacheDir(), "/cache");
        cache.mkdirs();
        Files.write(new File(cache, "page.bin").toPath(), new byte[300 * 1024]);
        server.answer("/api/authentication/getUserStatus", "{\"code\":\"0\",\"data\":{\"status\":\"1\"}}");
        server.answer("checkUpdate", "{\"isUpdate\":\"0\"}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(CaiboApp.getInstance(), SettingActivity.class)).setup().get();

        TextView cacheText = activity.findViewById(R.id.tv_cache);
        LocalServer.until(() -> cacheText.getText().toString().contains("缓存"));
        assertEquals("包括图片、安装包缓存 (缓存300.00K)", cacheText.getText().toString());
        TextView status = activity.findViewById(R.id.auth_status);
        LocalServer.until(() -> "已认证".equals(status.getText().toString()));

        activity.findViewById(R.id.rl_update).performClick();
        LocalServer.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.called("checkUpdate"));

        // A newer version, confirmed, is downloaded from its address and handed to the installer.
        server.answer("checkUpdate", "{\"isUpdate\":\"1\",\"add\":\"http://download.example/app.apk\"}");
        server.answer("/app.apk", "apk");
        activity.findViewById(R.id.rl_update).performClick();
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        LocalServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
        assertTrue(server.called("/app.apk"));
    }
}
