/*
 * Drives the follow-order detail screen against scripted answers: a saved and selected account,
 * the order's detail JSON and the typed fields for command 1423. The test waits for the nickname
 * and the pass type to render, then waits for the balance before tapping copy. It confirms only
 * the AlertDialog whose message holds 确认投注吗?, and then polls for command 1228 carrying the
 * rewritten ticket and the order id F100.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.know.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Follow-buy as the follow list opens an order: its detail shows, and copying it at the order's
 * least multiple sends the ticket with that multiple and its amount.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowBuyCopyTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void copyingAnOrderSendsItsTicketAtTheChosenMultiple() {
        // Saving the account through the account service and naming f1 as current_account in
        // preferences makes f1 the acting user for the screen.
        Account account = new Account();
        account.userId = "f1";
        account.userName = "tester";
        account.nickName = "tester";
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putString(CaiboApp.getInstance(), "current_account", "f1");
        // In ticket_content the fields after 2x1 read 1, 1, 2. Copying at min_follow_multiple 2
        // with single_amount 2 is expected to turn them into 1, 2, 4 and to append @1, as the
        // final check spells out.
        server.answer("getFollowOrderDetail", "{\"code\":\"0000\",\"map_data\":{"
                + "\"ticket_content\":\"22^7001:3:0;7002:3:0;^2x1^1^1^2^0-0,5.01-42.24^0^1\","
                + "\"lottery_class_code\":\"201\",\"min_follow_multiple\":\"2\",\"play_type_code\":\"01\","
                + "\"issue\":\"20240506\",\"privace\":\"0\",\"nick_name\":\"高手\",\"multiple\":\"10\","
                + "\"pass_type\":\"2x1\",\"self_amount\":\"20\",\"single_amount\":\"2\",\"commission_rate\":\"5%\","
                + "\"month_hit_number\":\"3\",\"month_bonus\":\"100\",\"content\":\"\"}}");
        // These are the typed fields of the command 1423 reply, listed in the order they are read.
        // The test later waits for the screen's accountBalance to read 100 from this reply.
        server.answerFields(1423, "string 2024-05-06 10:00:00\nbyte 0\nstring 100\nstring 100\nstring 0\n"
                + "string 100\nstring 0\nstring 1");

        FollowBetRecordInfoActivity screen = Robolectric.buildActivity(FollowBetRecordInfoActivity.class,
                FollowBetRecordInfoActivity.newIntent(RuntimeEnvironment.getApplication(), "F100")).setup().get();
        TextView nickname = screen.findViewById(R.id.followbetrecordinfo_tv_nickname);
        LocalServer.until(() -> "高手".contentEquals(nickname.getText()));
        // pass_type 2x1 is shown as 2串1, next to the nickname.
        assertEquals("2串1", ((TextView) screen.findViewById(R.id.followbetrecordinfo_tv_betwayandchuanfa)).getText().toString());
        // copying waits for the balance, which decides between the confirmation and a recharge
        LocalServer.until(() -> "100".equals(screen.accountBalance));
        // The click comes only after accountBalance is set, so the screen shows the confirmation
        // rather than taking the recharge path.
        screen.findViewById(R.id.followbetrecordinfo_btn_copyorder).performClick();
        // Every shown dialog is scanned, and only a showing AlertDialog whose message contains
        // 确认投注吗? gets its positive button pressed. Any other dialog is left alone.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog instanceof AlertDialog && dialog.isShowing() && message != null
                    && message.getText().toString().contains("确认投注吗?")) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        // multiple 2 of a 2-yuan single: 4 yuan
        LocalServer.until(() -> server.called("command 1228", "\"22^7001:3:0;7002:3:0;^2x1^1^2^4^0-0,5.01-42.24^0^1@1\"", "\"F100\""));
    }
}
