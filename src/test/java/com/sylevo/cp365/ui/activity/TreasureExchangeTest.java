/*
 * Each test signs in a user named tester, registers a canned ayoiRedeemNow reply on the
 * LocalServer rule, and only then builds the exchange screen. It then clicks the amount checkbox
 * and the exchange button, and accepts the dialog with its positive button. The checks read two
 * things: the request parameters the server recorded, and the extras of the activity the screen
 * starts next.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The exchange job: the amount picked is confirmed and sent in tenths; the server's answer opens
 * the result with the amount exchanged and the balance left, rounded down.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureExchangeTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void pickedAmountIsExchangedAfterConfirming() {
        LocalServer.signIn("7", "tester");
        // The reply carries a balance of 123.7, which must reach the result screen as "123", and
        // an exchanged amount of 50, which must arrive unchanged.
        server.answer("ayoiRedeemNow", "{\"code\":\"0000\",\"data\":{\"account_balance\":\"123.7\",\"exchange_amount\":\"50\"}}");
        TreasureExchangeActivity activity = Robolectric.buildActivity(TreasureExchangeActivity.class,
                new Intent(CaiboApp.getInstance(), TreasureExchangeActivity.class)).setup().get();
        // Runs whatever setup posted to the main looper before any click is made.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.treasureexchange_cb_fifty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.treasureexchange_btn_exchange).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(LocalServer.withText(confirm.getWindow().getDecorView(), "是否确认兑换50元？"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The request runs asynchronously, so the test waits until the screen records a started
        // activity before reading what was sent.
        LocalServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The 50 picked on screen goes out as exchange_amount=500, the amount in tenths (50 × 10 =
        // 500).
        assertTrue(server.called("ayoiRedeemNow", "user_name=tester", "exchange_amount=500"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreasureExchangeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("50", result.getStringExtra("EXCHANGEMoney"));
        // 123.7 rounded down gives "123".
        assertEquals("123", result.getStringExtra("BALANCE"));
    }
}
