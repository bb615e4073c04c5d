/*
 * Drives three settings screens under Robolectric against the LocalServer rule: each test signs in
 * as tester, registers canned answers by request name, starts or builds the activity, acts on its
 * views, then polls with LocalServer.until before asserting on the requests the server recorded.
 * Real-name authentication needs the image-code request and a posted VerifyCodeSentEvent before
 * its code button counts down. Binding a phone checks that the signed-in name goes out with the
 * typed number and code. Deleting the account passes two confirmation dialogs before the screen
 * finishes and the current account is cleared.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import event.VerifyCodeSentEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs of the settings: real-name authentication sends the typed name, ID card and SMS
 * code (the code button counts down once the captcha popup has sent the code); binding a phone
 * sends the typed number and code for the user; deleting the account, once confirmed, asks the
 * server and signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own LocalServer
     * holding only the answers it registers.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Finds the view by its text anywhere under the window's decor view and clicks it with
     * performClick, not through LocalServer.tap.
     */
    private static void tap(Activity activity, String text) {
        LocalServer.withText(activity.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void realNameIsSubmittedWithTheCode() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/authentication/getUserStatus", "{\"code\":\"0\",\"data\":{\"status\":\"0\"}}");
        server.answer("/api/authentication/submit", "{\"code\":\"0\"}");
        AuthenticationActivity.start(CaiboApp.getInstance());
        // The activity is built from the intent that start() handed to the application, so
        // whatever start() puts in the intent reaches the screen as it would in the app.
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();

        tap(activity, "获取验证码");
        // The event below stands for the popup having sent the code, so it is posted only after
        // the popup's image-code request has gone out.
        LocalServer.until(() -> server.called("getImageVerifyCode"));
        EventBus.getDefault().post(new VerifyCodeSentEvent());
        TextView code = activity.findViewById(R.id.code_get);
        // The countdown is recognised by the button text ending in a double-quote character; only
        // after that is the button expected to be disabled.
        LocalServer.until(() -> code.getText().toString().endsWith("\""));
        assertFalse(code.isEnabled());

        ((EditText) activity.findViewById(R.id.name_content)).setText("张三");
        ((EditText) activity.findViewById(R.id.card_content)).setText("11010519491231002X");
        ((EditText) activity.findViewById(R.id.code_content)).setText("123456");
        // The test waits for the screen to finish before checking the submitted values and the
        // 提交成功 toast.
        tap(activity, "完成");
        LocalServer.until(activity::isFinishing);
        assertTrue(server.called("/api/authentication/submit", "realName=张三", "idCard=11010519491231002X",
                "verificationCode=123456"));
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void phoneIsBoundForTheUser() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/userLogin/bindUserMobile", "{\"code\":\"0\",\"data\":{\"userMobile\":\"13800138000\"}}");
        BindMobile2Activity.start(CaiboApp.getInstance(), 2, "tester");
        BindMobile2Activity activity = Robolectric.buildActivity(BindMobile2Activity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();

        LocalServer.field(activity, R.id.et_phone, "手机号").setText("13800138000");
        // the bind screen's own code button: the shared layout's reset form is hidden
        assertFalse(activity.findViewById(R.id.get_code_button).isShown());
        // The bind screen's own code button is tv_get_code; the wait that follows needs the
        // image-code request it starts.
        LocalServer.tap(activity.findViewById(R.id.tv_get_code));
        LocalServer.until(() -> server.called("getImageVerifyCode"));
        LocalServer.field(activity, R.id.et_code, "验证码").setText("123456");
        LocalServer.tap(LocalServer.withText(activity.getWindow().getDecorView(), "绑定"));
        LocalServer.until(activity::isFinishing);
        // userName=tester is typed nowhere on the screen; it comes from the sign-in and the
        // start() argument.
        assertTrue(server.called("/api/userLogin/bindUserMobile", "userMobile=13800138000", "code=123456", "userName=tester"));
    }

    @Test
    public void deletedAccountIsSignedOut() {
        LocalServer.signIn("7", "tester");
        server.answer("findLiveCommenContent", "{\"code\":\"0000\",\"data\":{\"destroy_hd_phone\":\"400-100\","
                + "\"destroy_list\":[{\"title\":\"注销须知\",\"message\":\"数据将被清空\"}]}}");
        server.answer("destroyUserInfo", "{\"code\":\"0000\",\"message\":\"账号已删除\"}");
        LogOffActivity activity = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        // The notice text from the findLiveCommenContent answer must be on screen before the
        // delete button is pressed.
        LocalServer.until(() -> LocalServer.withText(activity.getWindow().getDecorView(), "数据将被清空") != null);

        // 注销账号 opens an androidx AlertDialog, and its positive button, pressed on the next line,
        // confirms the deletion.
        tap(activity, "注销账号");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServer.until(() -> server.called("destroyUserInfo", "userName=tester"));
        // An androidx AlertDialog is not an android.app.AlertDialog, so this wait passes only once
        // the second, framework dialog has appeared after the delete request.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing that dialog's positive button must both finish the screen and sign the user
        // out, leaving no current account.
        assertTrue(activity.isFinishing());
        assertNull(CaiboApp.getInstance().getCurrentAccount());
    }
}
