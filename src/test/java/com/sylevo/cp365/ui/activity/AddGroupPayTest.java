/*
 * Checks the pay-to-join sheet for group 32 against canned answers for the price list, the user's
 * balance and the join request. The first test waits for the pay button to show its pay text, then
 * agrees, pays and confirms the dialog. It expects the join to carry the group id, the user name
 * and the chosen price. The second test answers the price list with a failure and expects paying
 * to send no join and leave the screen open.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The group chat job, paying to join: the sheet shows what is deducted from the balance and a pay
 * button; agreeing and confirming sends the join with the chosen price.
 */
@RunWith(RobolectricTestRunner.class)
public class AddGroupPayTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theSheetShowsTheDeductionAndConfirmingJoins() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/chatGroup/payInfo", "{\"code\":\"0\",\"data\":{\"groupName\":\"VIP Club\","
                + "\"payInfoData\":[{\"name\":\"Month\",\"price\":\"10\",\"select\":true,\"payType\":\"1\"}]}}");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"50\"}}");
        // The join is answered with a failing code; the test checks only what was sent, not how
        // the failure is shown.
        server.answer("/api/chatGroup/join", "{\"code\":\"1\",\"msg\":\"full\"}");
        AddGroupPayActivity.start(CaiboApp.getInstance(), "32");
        AddGroupPayActivity screen = Robolectric.buildActivity(AddGroupPayActivity.class,
                org.robolectric.Shadows.shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        TextView pay = screen.findViewById(R.id.sure_tv);
        LocalServer.until(() -> "确认协议并支付".equals(pay.getText().toString()));
        // The one selected price, 10, gives the deduction text "- 10 元".
        assertEquals("- 10 元", ((TextView) screen.findViewById(R.id.subtract_from_balance_tv)).getText().toString());

        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
        pay.performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // groupId=32 comes from the start() argument and userName from the sign-in.
        LocalServer.until(() -> server.called("/api/chatGroup/join", "groupId=32", "userName=tester"));
        assertTrue(server.called("/api/chatGroup/join", "10"));
    }

    @Test
    public void payingWithoutTheGroupsPricesLeavesTheSheetOpen() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/chatGroup/payInfo", "{\"code\":\"1\",\"msg\":\"closed\"}");
        AddGroupPayActivity.start(CaiboApp.getInstance(), "32");
        AddGroupPayActivity screen = Robolectric.buildActivity(AddGroupPayActivity.class,
                LocalServer.started(AddGroupPayActivity.class)).setup().get();
        // Waiting for the price request with id=32 makes sure the failed answer has arrived before
        // paying is tried.
        LocalServer.until(() -> server.called("/api/chatGroup/payInfo", "id=32"));

        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
        screen.findViewById(R.id.sure_tv).performClick();
        assertFalse(screen.isFinishing());
        // server.called must find no join request at all.
        assertFalse(server.called("/api/chatGroup/join"));
    }
}
