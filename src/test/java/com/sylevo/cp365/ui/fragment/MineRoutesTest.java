package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.SettingActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;

import event.UserInfoEvent;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine job: the home screen's 我的 tab is a Flutter page; its menu entries reach the app
 * through the "homepage/myCenter" channel, whose handler opens each entry's screen. An entry that
 * needs a user waits for the login and then opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRoutesTest {
    @Rule
    public LocalServer server = new LocalServer();

    private static Intent tap(String type) {
        HashMap<String, String> args = new HashMap<>();
        args.put("type", type);
        MethodChannel.call("homepage/myCenter", "goControlByType", args);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
    }

    @Test
    public void menuEntriesOpenTheirScreensAfterLogin() {
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        Robolectric.buildActivity(BallHomeTabActivity.class).setup();
        while (shadowOf(CaiboApp.getInstance()).getNextStartedActivity() != null) {
        }

        // 设置 needs no user.
        Intent settings = tap("27");
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        Robolectric.buildActivity(SettingActivity.class, settings).setup();

        // 钱包 sends a signed-out user to log in first, then opens once the login is reported.
        assertEquals(TheLoginActivity.class.getName(), tap("10").getComponent().getClassName());
        LocalServer.signIn("7", "tester");
        EventBus.getDefault().post(new UserInfoEvent(11));
        Intent wallet = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(LiveMyRechargeActivity.class.getName(), wallet.getComponent().getClassName());
    }
}
