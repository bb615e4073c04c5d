/*
 * Drives the password change screen end to end under Robolectric against the local test server. A
 * signed-in user fills in the old password and the new one twice and taps confirm. The test then
 * waits for the screen to finish before it checks the toast and that command 1105 reached the
 * server.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The password change that the account pages open: the old and the new password go to the server
 * (1105), and its count 1 closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void changeSendsTheOldAndTheNewPassword() {
        LocalServer.signIn("7", "tester");
        // The canned 1105 answer is registered before the activity is built, so it is in place
        // when the tap sends the request.
        server.answerFields(1105, "string ok\nbyte 1");
        Intent intent = Change_PassWord_Activity.createIntent("tester");
        // The target class is set on the intent explicitly before Robolectric builds the activity
        // from it.
        intent.setClass(CaiboApp.getInstance(), Change_PassWord_Activity.class);
        Change_PassWord_Activity activity = Robolectric.buildActivity(Change_PassWord_Activity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_old)).setText("old_pass1");
        ((EditText) activity.findViewById(R.id.et_new1)).setText("new_pass7");
        ((EditText) activity.findViewById(R.id.et_new2)).setText("new_pass7");
        activity.findViewById(R.id.tv_ok).performClick();

        // Polls until the activity is finishing instead of asserting right after the click; the
        // toast and call checks below only hold once that point is reached.
        LocalServer.until(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("密码已修改"));
        assertTrue(server.called("command 1105"));
    }
}
