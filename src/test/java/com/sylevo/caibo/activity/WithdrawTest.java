/*
 * Follows withdrawals from the draw money screen of a user whose authentication is set to 0 and
 * saved. Replies are set per command number: 1620 for balances and cards, 1457 for the real name,
 * 1410 for the submission and 1404 for the records. The open helper taps an entry by its text and
 * hands back the intent it started, from which the next screen is built. The first test withdraws
 * to the second card and reads the record, the second recovers a failed records page through its
 * retry row, and the third submits an empty amount.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.Account;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The withdraw job, from the draw money screen of a verified user (its 网银提款 and 提款记录): the
 * withdraw screen lists the bound cards with the balance, sends the typed amount to the card a
 * finger chose and shows the pending withdrawal; the records screen lists the withdrawals the
 * server reports.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @Rule
    public LocalServer server = new LocalServer();

    /**
     * Each call takes the next started intent, so an entry must be opened once per screen built
     * from it.
     */
    private Intent open(DrawMoneyActivity draw, String entry) {
        LocalServer.tap(LocalServer.withText(draw.getWindow().getDecorView(), entry));
        return shadowOf(draw).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withdrawalGoesToTheCardChosenByFingerAndShowsInTheRecords() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        // authentication 0 is saved into the account so the draw screen opens as for a verified
        // user.
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        // Balance 100.00 and withdrawable 80.00 come first; the cards follow as one string, cards
        // split by & and fields by commas, the first card's code 102 showing as 中国工商银行.
        server.answerFields(1620, "string\nstring 100.00\nstring 80.00\nstring 0\n"
                + "string16 c1,102,6222020000001234,北京,北京,张三&c2,103,6228480000005678,上海,上海,张三\nstring");
        server.answerFields(1457, "string\nstring 张三\nstring 110101199001011234");
        server.answerFields(1410, "string\nbyte 1");
        server.answerFields(1404, "string\nshort 1\nshort 1\nbyte 1\n"
                + "string 2026-12-16 10:00\nstring 50.00\nstring 提款\nstring 处理中\nstring\nstring\nstring");
        DrawMoneyActivity draw = Robolectric.buildActivity(DrawMoneyActivity.class).setup().get();

        InternetBankDrawActivity withdraw = Robolectric.buildActivity(InternetBankDrawActivity.class,
                open(draw, "网银提款")).setup().get();
        TextView balance = withdraw.findViewById(R.id.userbalance);
        // Both the balance and the realName field fill from separate replies, so the wait covers
        // both before anything is tapped.
        LocalServer.until(() -> "100.00".equals(balance.getText().toString()) && "张三".equals(withdraw.realName));
        assertEquals("80.00", ((TextView) withdraw.findViewById(R.id.canbalance)).getText().toString());
        assertEquals("中国工商银行", withdraw.bankNameView1.getText().toString());
        // a finger on the second card's row makes it the card withdrawn to
        LocalServer.tapShown(withdraw.bankNameView2);
        ((EditText) withdraw.findViewById(R.id.mtixian_inputdrawmoney)).setText("50");
        LocalServer.tapShown(withdraw.findViewById(R.id.mtixian_commit));
        // The toast is the sign that the 1410 reply was read.
        LocalServer.until(() -> ShadowToast.showedToast("待处理状态"));
        // The submission carries the second card's code, city and holder, and the typed amount 50,
        // each as a quoted string.
        assertTrue(server.called("command 1410", "\"103\"", "\"上海\"", "\"张三\"", "\"50\""));
        // The form gives way to the success page, whose button goes back.
        assertFalse(withdraw.findViewById(R.id.mtixian_commit).isShown());
        withdraw.findViewById(R.id.rechare_back_btn).performClick();
        assertTrue(withdraw.isFinishing());

        TiKuanJiLuActivity records = Robolectric.buildActivity(TiKuanJiLuActivity.class,
                open(draw, "提款记录")).setup().get();
        ListView list = records.findViewById(R.id.tikuanjilu_listview);
        // The row must be laid out before its money view can be read, so the wait covers both the
        // child and that view.
        LocalServer.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tikuan_textview_money) != null);
        // The amount and status come from the 1404 reply: 50.00 and 处理中.
        assertEquals("50.00", ((TextView) list.getChildAt(0).findViewById(R.id.tikuan_textview_money)).getText().toString());
        assertEquals("处理中", ((TextView) list.getChildAt(0).findViewById(R.id.tikuan_textview_zhuangtai)).getText().toString());
    }

    /** The records' first page failing offers a retry on the list, and a tap on it loads the records. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void recordsThatFailToLoadComeOnATapOnTheRetry() {
        LocalServer.signIn("7", "tester");
        TiKuanJiLuActivity records = Robolectric.buildActivity(TiKuanJiLuActivity.class).setup().get();
        ListView list = records.findViewById(R.id.tikuanjilu_listview);
        // No 1404 reply is set yet, so the first page fails and the list shows the retry row.
        LocalServer.until(() -> LocalServer.shows(list, "加载失败，点击重试"));
        // The reply is set only after the failure, so the tap below is what loads the records.
        server.answerFields(1404, "string\nshort 1\nshort 1\nbyte 1\n"
                + "string 2026-12-16 10:00\nstring 50.00\nstring 提款\nstring 处理中\nstring\nstring\nstring");
        LocalServer.tap(LocalServer.withText(list, "加载失败，点击重试"));
        LocalServer.until(() -> LocalServer.shows(list, "处理中"));
    }

    /** Submitted with no amount, the withdraw screen asks for one; the dialog's 确定 closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anEmptyAmountIsAskedForInADialogThatItsOkCloses() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        DrawMoneyActivity draw = Robolectric.buildActivity(DrawMoneyActivity.class).setup().get();
        InternetBankDrawActivity withdraw = Robolectric.buildActivity(InternetBankDrawActivity.class,
                open(draw, "网银提款")).setup().get();

        // No amount was typed, so the commit must stop at the dialog.
        LocalServer.tap(withdraw.findViewById(R.id.mtixian_commit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        assertTrue(LocalServer.withText(shown, "请输入提款金额").isShown());
        LocalServer.tap(LocalServer.withText(shown, "确定"));
        assertFalse(dialog.isShowing());
        // Closing the dialog sends nothing: no 1410 call reaches the server.
        assertFalse(server.called("command 1410"));
    }
}
