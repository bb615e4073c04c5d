/*
 * Covers several settings screens under Robolectric with LocalServer answers. The main settings
 * screen is checked for the cache size worked out from files written under the cache directory,
 * for the verification status and for both outcomes of the update check, the second ending in an
 * installer intent for the downloaded package. The goal-alert screen is scrolled to each checkbox,
 * and after a tap the checks look for the update request, the local preference and dependent views
 * being hidden. The search-record screen shows a stored history and clears it through a
 * confirmation dialog.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings job (opened from the Mine page's 设置 entry): the screen shows the cache size and
 * the account's verification status, and the update row asks the server for a newer version, which
 * it downloads and hands to the installer once the user confirms. A goal alert switched off further
 * down the scrolling 新消息通知 settings is saved on the server and kept on the phone, and the
 * settings that depend on a switch turned off are hidden with it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void settingsShowTheCacheAndStatusAndCheckForUpdates() throws Exception {
        LocalServer.signIn("7", "tester");
        // The leading slash does not matter with a parent File, so this is a directory named cache
        // inside the cache dir.
        File cache = new File(CaiboApp.getInstance().getCacheDir(), "/cache");
        cache.mkdirs();
        // 300 × 1024 = 307200 bytes, which the screen shows as 300.00K in the text asserted below.
        Files.write(new File(cache, "page.bin").toPath(), new byte[300 * 1024]);
        // Status 1 is shown as 已认证.
        server.answer("/api/authentication/getUserStatus", "{\"code\":\"0\",\"data\":{\"status\":\"1\"}}");
        // isUpdate 0 gives the already-latest toast and no dialog.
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
        // Only the dialog's confirm starts the download, so no download request exists before this
        // tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        LocalServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The installer is reached through an intent typed with the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
        assertTrue(server.called("/app.apk"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aGoalAlertSwitchedOffIsSavedAndKept() {
        LocalServer.signIn("7", "tester");
        // The answer sets every switch to 1, so each checkbox starts checked, and the poll waits
        // for that.
        server.answer("/api/user/findUserPushStatus", "{\"code\":\"0\",\"data\":{\"hdAllOn\":\"1\","
                + "\"goalScoreStatus\":\"1\",\"voiceStatus\":\"1\",\"vibrationStatus\":\"1\"}}");
        server.answer("/api/user/updateUserPushStatus", "{\"code\":\"0\"}");
        // as the settings' 新消息通知 row opens it
        GoalSettingActivity goals = Robolectric.buildActivity(GoalSettingActivity.class,
                new Intent(CaiboApp.getInstance(), GoalSettingActivity.class).putExtra("type", 1)).setup().get();
        CheckBox voice = goals.findViewById(R.id.cb_voice);
        LocalServer.until(voice::isChecked);
        // requestChildFocus passes up the parents to the scrolling container, which scrolls the
        // box into view. Idling the looper lets that scroll finish before the tap.
        voice.getParent().requestChildFocus(voice, voice);
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.tap(voice);
        LocalServer.until(() -> server.lastCall("/api/user/updateUserPushStatus") != null);
        assertEquals("voiceStatus", server.lastCall("/api/user/updateUserPushStatus").get("updateField"));
        assertEquals("0", server.lastCall("/api/user/updateUserPushStatus").get("status"));
        // The preference is read with a default of true, so a false here proves the screen wrote
        // it.
        assertFalse(PreferenceHelper.getBooleanOrDefault(goals, "push_switch_voice", true));

        // 是否接收推送的消息 switched off takes its sound, vibration and range settings away
        CheckBox receive = goals.findViewById(R.id.cb_receive);
        receive.getParent().requestChildFocus(receive, receive);
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.tap(receive);
        // This waits for the receive switch's own update request, since an earlier request to the
        // same path already exists.
        LocalServer.until(() -> "goalScoreStatus".equals(server.lastCall("/api/user/updateUserPushStatus").get("updateField")));
        assertEquals("0", server.lastCall("/api/user/updateUserPushStatus").get("status"));
        // The voice box is hidden together with the settings that depend on the receive switch.
        assertFalse(voice.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theClearWordEmptiesTheSearchHistoryShown() {
        // Two entries joined by a comma fill the two children counted in the expert flow.
        app.common.MessageHandler.setStringValue(CaiboApp.getInstance(), "search_history", "王老师,李专家");
        SettingSearchRecordActivity activity = Robolectric.buildActivity(SettingSearchRecordActivity.class).setup().get();
        android.view.View root = activity.getWindow().getDecorView();
        android.view.ViewGroup experts = activity.findViewById(R.id.flow_expert);
        assertEquals(2, experts.getChildCount());

        android.view.View clear = LocalServer.withText(root, "清空");
        // A nonzero size shows that the clear word was laid out within the phone-size screen
        // before it is tapped.
        assertTrue(clear.getWidth() > 0 && clear.getHeight() > 0);
        clear.performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The clearing runs as posted work once the dialog is confirmed, so the looper is idled
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, experts.getChildCount());
        assertFalse(LocalServer.withText(root, "王老师") != null);
    }
}
