/*
 * Checks four settings flows against replies from a LocalServer rule, each test signing in as user
 * 7 first. The push test loads the switches from one server call, then flips one and checks both
 * the saved request and the local preference. The tone test goes from the settings page to the
 * tone screen and back, relying on a pause and resume to refresh the page's icon. The cache test
 * seeds a file, waits for its size to show, then clears it through a confirmation dialog, and the
 * share test expects an unbound channel to open its binding screen.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.BindSinaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings page's own settings: the push switches (kept where the message check reads them
 * and saved on the server), the new message tone, the share channels' binding, and the cache that
 * its 清空缓存 row clears.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * JUnit builds a new instance of this class for each test, so each test starts with its own
     * server, its own answers and its own record of calls.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void pushSwitchesFollowTheServerAndAreSaved() {
        LocalServer.signIn("7", "tester");
        CaiboApp app = CaiboApp.getInstance();
        // The reply turns zj and dltkj on and ssqkj off, so the 双色球 box must end unchecked and the
        // 大乐透 box checked.
        server.answer("getLottoPushset", "{\"zj\":\"1\",\"ssqkj\":\"0\",\"dltkj\":\"1\"}");
        server.answer("queryLottoPushset", "{\"result\":\"succ\"}");
        SendNoticeSettings settings = Robolectric.buildActivity(SendNoticeSettings.class,
                new Intent().setClass(app, SendNoticeSettings.class)).setup().get();
        View content = settings.findViewById(android.R.id.content);
        CheckBox ssq = (CheckBox) LocalServer.withText(content, "双色球开奖");
        // A wait rather than an assert, because the boxes take their state only once the reply
        // arrives; the next line checks that the off value also reached the local preference.
        LocalServer.until(() -> !ssq.isChecked());
        assertFalse(PreferenceHelper.getBoolean2(app, "ssqkj"));
        // The signed-in user id 7 is what the request carries as tweetId.
        assertEquals("7", server.lastCall("getLottoPushset").get("tweetId"));

        CheckBox dlt = (CheckBox) LocalServer.withText(content, "大乐透开奖");
        assertTrue(dlt.isChecked());
        // Unchecking 大乐透 saves the whole set: the request carries dltkj as 0, keeps zj at its
        // loaded 1, and the local preference follows.
        dlt.performClick();
        LocalServer.until(() -> server.called("queryLottoPushset"));
        assertEquals("0", server.lastCall("queryLottoPushset").get("dltkj"));
        assertEquals("1", server.lastCall("queryLottoPushset").get("zj"));
        assertFalse(PreferenceHelper.getBoolean2(app, "dltkj"));
    }

    @Test
    public void theToneSwitchShowsOnTheSettingsPage() {
        LocalServer.signIn("7", "tester");
        CaiboApp app = CaiboApp.getInstance();
        org.robolectric.android.controller.ActivityController<MoreItemsActivity> more =
                Robolectric.buildActivity(MoreItemsActivity.class).setup();
        more.get().findViewById(R.id.settings_voicesettings).performClick();
        Intent opened = shadowOf(more.get()).getNextStartedActivity();
        assertEquals(MailVoiceSettingActivity.class.getName(), opened.getComponent().getClassName());
        // The tone screen is built from the intent the settings row started, so it gets whatever
        // extras the row put in.
        MailVoiceSettingActivity voice = Robolectric.buildActivity(MailVoiceSettingActivity.class, opened).setup().get();
        CheckBox tone = voice.findViewById(R.id.mailvoice_check);
        // The tone starts off after a fresh sign-in; one click turns it on and stores
        // WarningTone_new as true.
        assertFalse(tone.isChecked());
        tone.performClick();
        assertTrue(PrefsHelper.getBoolean(app, "WarningTone_new", false));
        // Pausing and resuming the settings page makes it read the tone setting again, so its tag
        // icon must switch to the on drawable.
        more.pause().resume();
        android.widget.ImageView tag = more.get().findViewById(R.id.voicesetting_img_tag);
        assertEquals(R.drawable.icon_voice_on_setting, shadowOf(tag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theClearCacheRowEmptiesTheCache() throws Exception {
        LocalServer.signIn("7", "tester");
        java.io.File cache = new java.io.File(CaiboApp.getInstance().getCacheDir(), "cache");
        cache.mkdirs();
        // 16384 bytes is 16 KiB, which the size row must show as 16.00K (16384 / 1024 = 16.00).
        java.nio.file.Files.write(new java.io.File(cache, "page.bin").toPath(), new byte[16384]);
        MoreItemsActivity more = Robolectric.buildActivity(MoreItemsActivity.class).setup().get();
        TextView size = more.findViewById(R.id.setting_tv_cachesize);
        LocalServer.until(() -> "16.00K".equals(size.getText().toString()));

        // a touch on the row's word reaches the row
        View row = LocalServer.withText(more.findViewById(android.R.id.content), "清空缓存");
        // withText finds the label itself; the click listener sits on an ancestor row, so the loop
        // climbs until a view has one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Clearing asks first, and the 确定 button of the latest dialog confirms it.
        View confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LocalServer.withText(confirm, "确定").performClick();
        // After clearing, the row shows 0K and the folder must still exist, since list() on a
        // missing folder returns null and the length check would throw.
        LocalServer.until(() -> "0K".equals(size.getText().toString()));
        assertEquals(0, cache.list().length);
    }

    @Test
    public void anUnboundShareChannelOpensItsBinding() {
        LocalServer.signIn("7", "tester");
        // The code in each reply depends on the tweetId the screen sends, 1 giving code 1 and
        // anything else 0, so the two channels get different answers; the wait below expects QQ
        // unbound and Sina bound.
        server.answer("getSysBlogForUnionUser", params -> "{\"code\":\"" + ("1".equals(params.get("tweetId")) ? "1" : "0") + "\"}");
        ShareSettingsActivity share = Robolectric.buildActivity(ShareSettingsActivity.class,
                new Intent(CaiboApp.getInstance(), ShareSettingsActivity.class)).setup().get();
        TextView qq = share.findViewById(R.id.sharesettings_qq);
        TextView sina = share.findViewById(R.id.sharesettings_sina);
        LocalServer.until(() -> qq.getText().toString().endsWith("未绑定") && sina.getText().toString().endsWith("已绑定"));
        qq.performClick();
        Intent bind = shadowOf(share).getNextStartedActivity();
        assertEquals(BindSinaActivity.class.getName(), bind.getComponent().getClassName());
        // Tapping the unbound QQ row opens BindSinaActivity with login source 2.
        assertEquals("2", bind.getStringExtra("key_loginsource"));
    }
}
