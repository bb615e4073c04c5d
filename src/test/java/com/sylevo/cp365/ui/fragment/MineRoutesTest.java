/*
 * Drives the Mine menu from the test side through tap, which sends goControlByType with one
 * entry's type code on the homepage/myCenter channel, idles the main looper and returns the next
 * activity the application started. The first test covers two entries: one that needs no user, and
 * one that starts the login and opens its own screen only after a sign-in and a UserInfoEvent. The
 * other two tests sign in before building HomeTabActivity, open tab 4 and work its views against
 * canned server answers. They then check the intent or the server call that results.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.SettingActivity;
import com.sylevo.cp365.ui.activity.TheLoginActivity;
import com.sylevo.know.R;

import event.UserInfoEvent;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Mine job: the home screen's 我的 tab is a Flutter page; its menu entries reach the app
 * through the "homepage/myCenter" channel, whose handler opens each entry's screen. An entry that
 * needs a user waits for the login and then opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRoutesTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Returns null when the handler started nothing, and the callers then fail with a
     * NullPointerException on getComponent rather than with an assertion.
     */
    private static Intent tap(String type) {
        HashMap<String, String> args = new HashMap<>();
        args.put("type", type);
        MethodChannel.call("homepage/myCenter", "goControlByType", args);
        // Idling the main looper runs the work the channel handler posted before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started.
        return shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
    }

    @Test
    public void menuEntriesOpenTheirScreensAfterLogin() {
        // The flag under this key is stored before the home activity is built, so the activity's
        // setup already finds it.
        PreferenceHelper.putBoolean(CaiboApp.getInstance(), "key_is_agree_private_two", true);
        Robolectric.buildActivity(BallHomeTabActivity.class).setup();
        // The empty loop drains every start that setup caused, so the first tap is not answered
        // with an earlier launch.
        while (shadowOf(CaiboApp.getInstance()).getNextStartedActivity() != null) {
        }

        // 设置 needs no user.
        Intent settings = tap("27");
        // Type code 27 must lead to SettingActivity.
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Building the settings screen from the handler's own intent checks that it sets up with
        // the extras it was given.
        Robolectric.buildActivity(SettingActivity.class, settings).setup();

        // 钱包 sends a signed-out user to log in first, then opens once the login is reported.
        assertEquals(TheLoginActivity.class.getName(), tap("10").getComponent().getClassName());
        // The sign-in comes only after the login screen was started, which leaves the wallet entry
        // waiting. The UserInfoEvent posted next reports the login.
        LocalServer.signIn("7", "tester");
        EventBus.getDefault().post(new UserInfoEvent(11));
        // This is read straight after the post, with no tap and no looper idle in between, so the
        // wallet start has to come from the event alone.
        Intent wallet = shadowOf(CaiboApp.getInstance()).getNextStartedActivity();
        assertEquals(LiveMyRechargeActivity.class.getName(), wallet.getComponent().getClassName());
    }

    /** The lottery home's 我的 tab shows the server's balance, and its 客服 opens customer service. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void myLotteryShowsTheBalanceAndOpensCustomerService() {
        // Signed in before the home screen is built, so its 我的 tab loads for user tester.
        LocalServer.signIn("7", "tester");
        // The third field, 88.00, is the value the balance line must later show as 余额 88.00 元.
        server.answerFields(1423, "string 2026-12-16\nbyte 0\nstring 88.00\nstring 80\nstring 8\nstring 50\nstring 0\nstring 0");
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        // Tab index 4 (the fifth tab) of the home tab layout is tapped to reach the 我的 tab.
        LocalServer.tap(((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.hometab_tablayout))
                .getTabAt(4).view);
        TextView balance = home.findViewById(R.id.tv_balance);
        // The balance text arrives from the answer later, so the test waits on the text instead of
        // asserting at once.
        LocalServer.until(() -> "余额 88.00 元".equals(balance.getText().toString()));
        // isShown together with a positive width proves the view is laid out on screen, not just
        // holding the text; the 360dp by 640dp xhdpi qualifiers give it a real size.
        assertTrue(balance.isShown() && balance.getWidth() > 0);

        View kefu = home.findViewById(R.id.mylottery_kefu);
        ((ScrollView) kefu.getParent().getParent()).scrollTo(0, kefu.getTop());
        LocalServer.tap(LocalServer.withText(kefu, "客服"));
        Intent service = shadowOf(home).getNextStartedActivity();
        // The customer-service screen receives title 客服 and a URL ending in the signed-in name,
        // clientname=tester.
        assertEquals("客服", service.getStringExtra("TITLE"));
        assertTrue(service.getStringExtra("URL").endsWith("clientname=tester"));
    }

    /** 我的彩票's 个人资料 asks for the password; a user without a bound mobile then completes the info. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void myLotterysProfileSendsAnUnboundUserToCompleteTheInfo() {
        LocalServer.signIn("7", "tester");
        // The authentication answer carries only code 0, with no mobile, which is the unbound case
        // the test describes.
        server.answer("getAuthentication", "{\"code\":0}");
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        LocalServer.tap(((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.hometab_tablayout))
                .getTabAt(4).view);
        // Drains the starts caused by opening the tab, so the check below sees only what the
        // profile button starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        home.findViewById(R.id.mylottery_btn_personinfo).performClick();
        // The latest dialog is the password prompt; the first child of its custom panel is the
        // field the password is typed into.
        androidx.appcompat.app.AlertDialog password = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) password.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("pass9word");
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity waits without consuming the intent, so the
        // getNextStartedActivity call below still returns it.
        LocalServer.until(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(server.called("getAuthentication", "pass9word"));
        // ComponentName equality checks both the package and the class of CompleteInfoActivity.
        assertEquals(new ComponentName(home, CompleteInfoActivity.class), shadowOf(home).getNextStartedActivity().getComponent());
    }
}
