/*
 * Robolectric drives the self-service menu. A menu entry opens a password dialog, the typed
 * password goes to getAuthentication, and the accepted answer starts the edit screen, which shows
 * the ID card number from the answer. A loop then feeds verdict 118 straight into the menu's
 * ResponseSuccess with a table of account details, once for each identityType. It checks that each
 * type starts its own screen, and that the screen shows its field from that table.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The self-service job: an entry asks for the login password and sends it (getAuthentication); once
 * the server accepts it (its verdict 118 with the account's details), the menu opens the chosen
 * entry's screen, which shows those details.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void verifiedEntriesShowTheAccountDetails() {
        LocalServer.signIn("7", "tester");
        PreferenceHelper.putString(CaiboApp.getInstance(), "logintype", "0");
        server.answer("getAuthentication", "{\"code\":0,\"true_name\":\"张三\",\"user_id_card\":\"110101199001011234\"}");
        SelfServiceActivity menu = Robolectric.buildActivity(SelfServiceActivity.class).setup().get();
        menu.findViewById(R.id.selfservice_2).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.inputpwd_et)).setText("pass9word");
        password.findViewById(R.id.control_secrecydialog_ok).performClick();
        // The first wait ensures the request carried the typed password; the second ensures the
        // answer has been handled and a screen was started.
        LocalServer.until(() -> server.called("getAuthentication", "pass9word"));
        LocalServer.until(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent edit = shadowOf(menu).getNextStartedActivity();
        assertEquals(SelfService_EditInfo.class.getName(), edit.getComponent().getClassName());
        // The started intent is built into the real edit screen, which must show the ID card
        // number from the getAuthentication answer.
        assertEquals("110101199001011234", ((TextView) Robolectric.buildActivity(SelfService_EditInfo.class, edit)
                .setup().get().findViewById(R.id.selfservice_idcard)).getText().toString());

        // The table stands in for verdict 118's payload; each checked screen reads one field from
        // it.
        Hashtable<String, String> details = new Hashtable<>();
        details.put("code", "0");
        details.put("bankNo", "6222020000001234");
        details.put("bankName", "工商银行");
        details.put("bankBindStatus", "1");
        details.put("bank_address", "北京");
        details.put("true_name", "张三");
        details.put("user_id_card", "110101199001011234");
        details.put("mobile", "13800138000");
        details.put("nick_name", "tester");
        // Each row gives an identityType, the screen it must open, the view on that screen, and
        // the text that view must show.
        Object[][] entries = {
                {62, SelfService_JieBangNum.class, R.id.selfservice_mobile, "13800138000"},
                {63, SelfService_EditInfo.class, R.id.selfservice_idcard, "110101199001011234"},
                {64, SelfService_ChangeInfo.class, R.id.selfservice_truename, "张三"},
                {65, SelfService_BankCard.class, R.id.selfservice_bankno, "6222020000001234"}};
        for (Object[] entry : entries) {
            // entry[0] is boxed as an Object, so it is cast to Integer, unboxed to int, and
            // narrowed to the byte that identityType holds.
            menu.identityType = (byte) (int) (Integer) entry[0];
            Message verdict = Message.obtain();
            verdict.obj = details;
            // Calling ResponseSuccess directly skips the network, so identityType alone picks the
            // screen that opens.
            menu.ResponseSuccess(118, verdict);

            // getNextStartedActivity takes the intent off the queue, so each pass of the loop sees
            // only the screen its own verdict started.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            android.app.Activity screen = Robolectric.buildActivity((Class<? extends android.app.Activity>) entry[1], opened).setup().get();
            assertEquals(entry[3], ((TextView) screen.findViewById((Integer) entry[2])).getText().toString());
        }
    }
}
