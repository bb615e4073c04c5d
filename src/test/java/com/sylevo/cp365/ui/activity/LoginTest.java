/*
 * Signs users in through the app's several login screens against a LocalServer rule and checks
 * both the requests sent and the account the app then holds as current. Most tests build each
 * activity from the intent the previous step started, so they follow the hops a user takes: start
 * helper, register page, account login, and bet page through LoginHomeActivity. The code-mode
 * tests share codeLoginScreen and a fixed screen size. The puzzle test aims raw touch events at
 * the slider and page, with dp converting sizes to pixels. Other tests cover the 微信 receiver's
 * export flag and the 注册 link.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BeiDanQRActivity;
import com.sylevo.know.R;
import com.sylevo.lottery.util.BetContentUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in job: on the login screen's password mode the typed name and password go to the
 * server, and its success answer makes that account the current one and closes the screen. The
 * register page's password login does the same through the account login, and its phone login
 * with the SMS code sent to the typed number. A bet page opens it through LoginHomeActivity and
 * goes on with the login's result.
 * The login screen's code mode asks the code (past the puzzle) for an 11-digit number at +86 and
 * refuses a shorter one, and with the puzzle shown the box, the puzzle's close and 微信 below it are
 * reached by dragging the page; its password mode's 忘记密码 opens the reset. The account login's 注册
 * opens the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * The password login's success answer: code 0, a user map that becomes the current account,
     * and a status map with the tokens; both TheLoginActivity password tests use it.
     */
    private static final String LOGIN_ANSWER = "{\"code\":\"0\",\"data\":{"
            + "\"userMap\":{\"user_id\":\"7\",\"user_name\":\"tester\",\"nick_name\":\"Tester\"},"
            + "\"statusMap\":{\"accessToken\":\"t1\",\"loginSign\":\"s1\",\"comBlogAdmin\":\"0\"}}}";

    @Test
    public void passwordLoginStoresTheAccountAsCurrent() {
        server.answer("/api/userLogin/userPassWordLogin", LOGIN_ANSWER);
        TheLoginActivity.start(CaiboApp.getInstance());
        TheLoginActivity activity = Robolectric.buildActivity(TheLoginActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();

        // The screen opens in code mode; changeWayTv switches it to password mode, which the title
        // then confirms.
        activity.binding.changeWayTv.performClick();
        assertEquals("账户密码登录", activity.binding.loginTitleTv.getText().toString());
        activity.binding.edit0.setText("tester");
        activity.binding.edit1.setText("pass9word");
        // The protocol box is ticked before the login tap, as in every sign-in on TheLoginActivity
        // here.
        activity.binding.selectProtocal.performClick();
        UMConfigure.isInit = false; // Umeng starts once a process: as the first sign-in of one
        activity.binding.doLoginTv.performClick();

        // Finishing marks the success answer as handled, so the asserts after the wait read its
        // effects.
        LocalServer.until(activity::isFinishing);
        assertTrue(server.called("/api/userLogin/userPassWordLogin", "userAccount=tester", "password=pass9word"));
        assertEquals("tester", CaiboApp.getInstance().getCurrentAccount().userName);
        assertEquals("7", CaiboApp.getInstance().getCurrentAccount().userId);
        assertTrue(ShadowToast.showedToast("登录成功"));
        // Umeng's start, which the sign-in runs, accepts the push SDK beside it
        LocalServer.until(() -> UMConfigure.isInit);
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
    }

    @Test
    public void aBetPageGoesOnAfterTheLoginItOpens() {
        server.answer("/api/userLogin/userPassWordLogin", LOGIN_ANSWER);
        // One parsed bet, 9001:3, with the pass 单关, gives the page something to submit.
        BeiDanQRActivity bet = Robolectric.buildActivity(BeiDanQRActivity.class, BeiDanQRActivity.createIntent(
                CaiboApp.getInstance(), 1, BetContentUtil.parseBeiDanBets("9001:3"),
                new ArrayList<>(Arrays.asList("单关")), "24051", (byte) 5, false, false)).setup().get();
        // Submitting while signed out asks for a login: the page starts LoginHomeActivity for a
        // result with request code 12.
        bet.findViewById(R.id.shuzicaiconfirm_btn_touzhu).performClick();
        ShadowActivity.IntentForResult home = shadowOf(bet).getNextStartedActivityForResult();
        assertEquals(12, home.requestCode);

        LoginHomeActivity relay = Robolectric.buildActivity(LoginHomeActivity.class, home.intent).setup().get();
        // LoginHomeActivity only relays: it starts TheLoginActivity and finishes during its own
        // setup.
        assertTrue(relay.isFinishing());
        Intent login = shadowOf(relay).getNextStartedActivity();
        assertEquals(TheLoginActivity.class.getName(), login.getComponent().getClassName());
        TheLoginActivity activity = Robolectric.buildActivity(TheLoginActivity.class, login).setup().get();
        activity.binding.changeWayTv.performClick();
        activity.binding.edit0.setText("tester");
        activity.binding.edit1.setText("pass9word");
        activity.binding.selectProtocal.performClick();
        activity.binding.doLoginTv.performClick();
        LocalServer.until(activity::isFinishing);

        // The login answers the bet page, which asks the balance of the account now signed in.
        shadowOf(bet).receiveResult(home.intent, shadowOf(activity).getResultCode(), null);
        // command 1567 carrying the signed-in name is the balance request the bet page sends once
        // it has the result.
        LocalServer.until(() -> server.called("command 1567", "\"tester\""));
    }

    @Test
    public void registerPagePasswordLoginStoresTheAccount() {
        // This endpoint answers in another shape than LOGIN_ANSWER: an accesstoken and a userInfo
        // whose id becomes the current user id.
        server.answer("login", "{\"code\":\"0\",\"accesstoken\":\"t3\",\"userInfo\":"
                + "{\"id\":\"8\",\"user_name\":\"reg\",\"nick_name\":\"Reg\"}}");
        NewRegisterAcitivity register = Robolectric.buildActivity(NewRegisterAcitivity.class,
                new Intent(CaiboApp.getInstance(), NewRegisterAcitivity.class)).setup().get();
        // pwd_login on the register page starts NewLoginFastActivity, and the started intent is
        // built into that screen.
        register.findViewById(R.id.pwd_login).performClick();
        Intent opened = shadowOf(register).getNextStartedActivity();
        assertEquals(NewLoginFastActivity.class.getName(), opened.getComponent().getClassName());
        NewLoginFastActivity activity = Robolectric.buildActivity(NewLoginFastActivity.class, opened).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("reg");
        ((EditText) activity.findViewById(R.id.et_psw)).setText("pass9word");
        activity.findViewById(R.id.btn_login).performClick();

        LocalServer.until(activity::isFinishing);
        assertTrue(server.called("login", "userName=reg", "password=pass9word"));
        assertEquals("8", CaiboApp.getInstance().getCurrentAccount().userId);
        assertTrue(ShadowToast.showedToast("登录成功"));
    }

    @Test
    public void smsLoginSendsThePhoneAndTheCode() {
        // getVerifyCode reports success with status 0000 and a message the screen shows as a
        // toast, so the wait below keys on that text.
        server.answer("getVerifyCode", "{\"status\":\"0000\",\"message\":\"验证码已发送\"}");
        server.answer("fastLogin", "{\"code\":\"0\",\"accesstoken\":\"t9\",\"userInfo\":"
                + "{\"id\":\"9\",\"user_name\":\"sms\",\"nick_name\":\"Sms\"}}");
        NewLoginFastActivity account = Robolectric.buildActivity(NewLoginFastActivity.class).setup().get();
        // ll_phone starts the SMS login screen, LoginFastActivity, from the account login.
        account.findViewById(R.id.ll_phone).performClick();
        LoginFastActivity activity = Robolectric.buildActivity(LoginFastActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
        LocalServer.withText(activity.getWindow().getDecorView(), "获取验证码").performClick();
        LocalServer.until(() -> ShadowToast.showedToast("验证码已发送"));
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        LocalServer.withText(activity.getWindow().getDecorView(), "登录").performClick();

        LocalServer.until(activity::isFinishing);
        assertTrue(server.called("getVerifyCode", "mobile=13800138000"));
        assertTrue(server.called("fastLogin", "mobile=13800138000", "verifyCode=123456"));
        assertEquals("9", CaiboApp.getInstance().getCurrentAccount().userId);
    }

    @Test
    public void smsLoginSendsTheNumberTheCodeWentTo() {
        server.answer("getVerifyCode", "{\"status\":\"0000\",\"message\":\"验证码已发送\"}");
        server.answer("fastLogin", "{\"code\":\"0\",\"accesstoken\":\"t9\",\"userInfo\":"
                + "{\"id\":\"9\",\"user_name\":\"sms\",\"nick_name\":\"Sms\"}}");
        LoginFastActivity activity = Robolectric.buildActivity(LoginFastActivity.class).setup().get();

        // the number typed in groups, as a phone's keypad lets it be
        ((EditText) activity.findViewById(R.id.et_phone)).setText("138 0013 8000");
        LocalServer.withText(activity.getWindow().getDecorView(), "获取验证码").performClick();
        LocalServer.until(() -> ShadowToast.showedToast("验证码已发送"));
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        LocalServer.withText(activity.getWindow().getDecorView(), "登录").performClick();

        LocalServer.until(activity::isFinishing);
        // The grouping spaces are dropped before sending, so both requests carry the 11 plain
        // digits 13800138000.
        assertTrue(server.called("getVerifyCode", "mobile=13800138000"));
        assertTrue(server.called("fastLogin", "mobile=13800138000", "verifyCode=123456"));
    }

    @Test
    public void theWeChatLoginScreenOpensWithItsReceiverKeptToTheApp() {
        // Android 14 refuses a receiver registered with neither export flag, as the platform does
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            // Setup registers the receiver while the check is on, and finally turns the check off
            // even if setup throws, so later tests are not affected.
            Robolectric.buildActivity(LoginActivity.class).setup();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        // Summing the flag bit over the receivers with the 微信 auth action gives
        // RECEIVER_NOT_EXPORTED only when exactly one of them carries it; two flagged receivers
        // would give twice the flag, and none would give 0.
        int notExported = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(CaiboApp.getInstance()).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction("com.sylevo.o2o.customer.weixinauth.RECEIVER_ACTION")) {
                notExported += receiver.flags & Context.RECEIVER_NOT_EXPORTED;
            }
        }
        assertEquals(Context.RECEIVER_NOT_EXPORTED, notExported);
    }

    @Test
    public void theAccountLoginsRegisterOpensTheRegistration() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        LocalServer.tap(LocalServer.withText(login.getWindow().getDecorView(), "注册"));
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterAcitivity.class.getName(), register.getComponent().getClassName());
        // Building the registration screen from that intent checks that it starts.
        Robolectric.buildActivity(RegisterAcitivity.class, register).setup();
    }

    /**
     * Starts the login screen through its start helper and builds it from the started intent,
     * leaving it in its opening code mode.
     */
    private static TheLoginActivity codeLoginScreen() {
        TheLoginActivity.start(CaiboApp.getInstance());
        return Robolectric.buildActivity(TheLoginActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
    }

    /**
     * The fixed xhdpi size gives known pixel sizes, with one dp equal to 2 px, and native graphics
     * give the PNG images and the slider's drawing real pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void smsCodeIsAskedForTheNumberAt86() {
        // a 40x20 picture and an 8x8 piece, as PNG
        server.answer("getImageVerifyCode", "{\"code\":\"0000\",\"data\":{\"randomId\":\"r1\",\"yHeight\":\"4\",\"bigImage\":"
                + "\"iVBORw0KGgoAAAANSUhEUgAAACgAAAAUCAIAAABwJOjsAAAAIklEQVR42mM4MUCAYdTiUYtHLR61eNTiUYtHLR61eORYDABe1FNq"
                + "455uSAAAAABJRU5ErkJggg==\",\"smallImage\":"
                + "\"iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mMIwAEYhpYEAHIhPAETojrKAAAAAElFTkSuQmCC\"}}");
        server.answer("/api/userLogin/getVerifiCode", "{\"code\":\"0\",\"msg\":\"验证码已发送\"}");
        TheLoginActivity activity = codeLoginScreen();
        // The phone input is found by its id and the hint 手机号, and an 11-digit number passes the
        // length check.
        LocalServer.field(activity, R.id.edit_2, "手机号").setText("13800138000");
        LocalServer.tap(activity.binding.selectProtocal);
        // The code request first brings up the puzzle; the SMS request is only sent after the
        // slide below.
        LocalServer.tap(activity.binding.requestCodeTv);
        // the puzzle's picture comes, above its slider
        ViewGroup captcha = activity.binding.captcha;
        // Child 0 is the picture and child 1 the slider; both must have a height before touches
        // are aimed at them.
        LocalServer.until(() -> captcha.getChildAt(0).getHeight() > 0 && captcha.getChildAt(1).getHeight() > 0);

        // the finger slides the puzzle's knob along the slider
        View slider = captcha.getChildAt(1);
        // a frame is drawn, which places the 20 dp knob at the slider's left end, 10 px above its bottom
        slider.draw(new Canvas(Bitmap.createBitmap(slider.getWidth(), slider.getHeight(), Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        // dp(10) is half the 20 dp knob, 20 px at xhdpi, so x lands on the knob's centre from the
        // slider's left edge.
        float x = at[0] + dp(10);
        // From the slider's bottom, 10 px up reaches the knob's lower edge and dp(10) more reaches
        // its centre.
        float y = at[1] + slider.getHeight() - 10 - dp(10);
        long now = SystemClock.uptimeMillis();
        View root = slider.getRootView();
        // Events go through the root view, so the touch is routed down the hierarchy as the window
        // would route it.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A 100 dp drag, 200 px at xhdpi, moves the knob along the slider, and the release
        // completes the puzzle, after which the SMS request is awaited.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x + dp(100), y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x + dp(100), y, 0));
        LocalServer.until(() -> server.called("/api/userLogin/getVerifiCode"));
        assertEquals("13800138000", server.lastCall("/api/userLogin/getVerifiCode").get("userMobile"));
        // The area code is sent as 86 with no plus sign.
        assertEquals("86", server.lastCall("/api/userLogin/getVerifiCode").get("areaCode"));

        // with the puzzle shown, the finger drags the page up to the box, the puzzle's close and 微信
        View picture = captcha.getChildAt(0);
        picture.getLocationInWindow(at);
        // The drag starts at the picture's vertical middle, so the touch begins on the puzzle
        // itself.
        float from = at[1] + picture.getHeight() / 2f;
        now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 20 ms apart, 60 px each, drag the page 600 px up in all.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, from - 60 * i, 0));
        }
        // held still before it lets go, so the page does not fling on
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, from - 600, 0));
        // The 未安装微信 toast shows the tap reached the 微信 icon, since no such app is installed in the
        // test environment.
        LocalServer.tapShown(activity.binding.wechatIv);
        assertTrue(ShadowToast.showedToast("未安装微信"));
        // The puzzle's close hides the picture, which the next assert checks.
        LocalServer.tapShown(activity.binding.verifyXIv);
        assertFalse(picture.isShown());
        // The box was ticked earlier, so this tap unticks it, which shows it can still be reached
        // after the drag.
        LocalServer.tapShown(activity.binding.selectProtocal);
        assertFalse(activity.binding.selectProtocal.isChecked());
    }

    /**
     * Converts dp to pixels with the app's display density; at xhdpi, dp(10) is 20.
     */
    private static float dp(float dp) {
        return dp * CaiboApp.getInstance().getResources().getDisplayMetrics().density;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNumberShortOfElevenDigitsIsRefusedWithNothingSent() {
        TheLoginActivity activity = codeLoginScreen();
        // Seven digits, four short of the eleven the check requires.
        LocalServer.field(activity, R.id.edit_2, "手机号").setText("1380000");
        LocalServer.tap(activity.binding.selectProtocal);
        LocalServer.tap(activity.binding.requestCodeTv);
        assertTrue(ShadowToast.showedToast("手机号有误，请输入正确号码"));
        // The refusal comes before the puzzle is asked for, so no image request is made.
        assertFalse(server.called("getImageVerifyCode"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void forgetPasswordOpensTheReset() {
        TheLoginActivity activity = codeLoginScreen();
        LocalServer.tap(activity.binding.changeWayTv);
        // Finding the user-name input by its id and the hint 用户名 confirms that the screen switched
        // to password mode.
        LocalServer.field(activity, R.id.edit_0, "用户名");
        View forget = LocalServer.withText(activity.getWindow().getDecorView(), "忘记密码");
        assertTrue(forget.isShown());
        LocalServer.tap(forget);
        assertEquals(NewForgetPassWordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
