/*
 * Drives two password-reset screens against the local server rule and checks what each sends and
 * how it ends. Each test registers a canned success answer, fills the phone, code and new password
 * fields, taps the screen's confirm control, waits for the activity to finish, and then checks the
 * 重置成功 toast and the request's parameters. The new screen's test also taps 获取验证码 and waits for
 * that request before typing the code. The login page's test finds its fields by id instead of by
 * label.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.FindPassWordLogin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The account safety job: resetting the password sends the phone, the code and the new password;
 * the server's acceptance closes the screen. The old login page's reset does so too.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void newPasswordIsSentWithTheCode() {
        // The new screen's reset goes to the mobile password login path; a code of "0" with an
        // access token is the answer it treats as accepted.
        server.answer("/api/userLogin/userMobilePasswordLogin", "{\"code\":\"0\",\"data\":{"
                + "\"statusMap\":{\"accessToken\":\"t2\"}}}");
        NewForgetPassWordActivity activity = Robolectric.buildActivity(NewForgetPassWordActivity.class,
                new Intent(CaiboApp.getInstance(), NewForgetPassWordActivity.class)).setup().get();
        // The phone is typed with spaces, "138 0013 8000", and the assertion below expects
        // userMobile=13800138000, so the screen sends the digits with the spaces taken out.
        LocalServer.field(activity, R.id.phone_input, "手机号").setText("138 0013 8000");
        LocalServer.tap(LocalServer.withText(activity.getWindow().getDecorView(), "获取验证码"));
        // The code is only typed once the code request has been made; no answer is registered for
        // it, so this waits on the call alone, not on a reply.
        LocalServer.until(() -> server.called("getImageVerifyCode"));
        LocalServer.field(activity, R.id.verify_code_edit, "验证码").setText("654321");
        LocalServer.field(activity, R.id.password_edit, "密码").setText("new_pass7");
        LocalServer.tap(LocalServer.withText(activity.getWindow().getDecorView(), "确定"));

        // Finishing comes only after the answer is handled, so waiting on it first is what lets
        // the toast and request checks below pass.
        LocalServer.until(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("重置成功"));
        assertTrue(server.called("/api/userLogin/userMobilePasswordLogin",
                "userMobile=13800138000", "code=654321", "password=new_pass7"));
    }

    @Test
    public void loginPageResetSendsTheNewPassword() {
        // The older page posts to resetPassword with different field names (mobile, verifyCode)
        // and reads a userInfo object from the answer instead of statusMap.
        server.answer("resetPassword", "{\"code\":\"0\",\"userInfo\":{\"id\":\"9\",\"user_name\":\"r\"}}");
        FindPassWordLogin activity = Robolectric.buildActivity(FindPassWordLogin.class,
                new Intent(CaiboApp.getInstance(), FindPassWordLogin.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.et_code)).setText("654321");
        ((EditText) activity.findViewById(R.id.et_psw)).setText("new_pass7");
        // A plain performClick is enough here because the button is found directly by id, not by
        // its visible text.
        activity.findViewById(R.id.btn_login).performClick();

        LocalServer.until(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("重置成功"));
        assertTrue(server.called("resetPassword", "mobile=13800138000", "verifyCode=654321", "password=new_pass7"));
    }
}
