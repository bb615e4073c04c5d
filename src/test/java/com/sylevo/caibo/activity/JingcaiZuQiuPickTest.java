package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.api.model.BetResult;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.data.response.BonusRangeResponse;
import com.sylevo.know.R;
import com.sylevo.protocol.response.BalanceResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The football pick screen as the lottery hall opens it: the matches of the bet list with their
 * odds, two home wins picked give one 2串1 bet, and the confirm screen it goes on to sends the bet.
 */
@RunWith(RobolectricTestRunner.class)
public class JingcaiZuQiuPickTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void twoPickedMatchesGoOnToTheConfirmScreenAndTheBet() {
        Account account = new Account();
        account.userId = "u1";
        account.userName = "tester";
        account.nickName = "tester";
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PreferenceHelper.putString(CaiboApp.getInstance(), "current_account", "u1");
        server.answerFields(1200, "string 2024-05-06 10:00:00\nstring s1");
        server.answerFields(1201, "string 2024-05-06 10:00:00\nshort 2\n"
                + "string32 p1;7001;001;周一;英超;主队甲;客队甲;0;1.50 3.20 5.00 2.10 3.30 2.90;0;spf\n"
                + "string32 p2;7002;002;周一;西甲;主队乙;客队乙;-1;1.80 3.10 4.00 3.50 3.40 1.90;0;\n"
                + "string 20240506100000\nbyte 1");
        JingcaiZuQiuNewAcitivity screen = Robolectric.buildActivity(JingcaiZuQiuNewAcitivity.class,
                JingcaiZuQiuNewAcitivity.createIntent(RuntimeEnvironment.getApplication(), false, "2024-05-06", false, false))
                .setup().get();
        ListView list = screen.findViewById(R.id.jczq_lv);
        LocalServer.until(() -> list.getAdapter().getCount() == 2);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("主队甲", ((TextView) first.findViewById(R.id.jc_itemhead_tv_zhudui)).getText().toString());
        assertEquals("胜 1.50", ((TextView) first.findViewById(R.id.jczq_winloseitem_tv_winsp)).getText().toString());

        first.findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        list.getAdapter().getView(1, null, list).findViewById(R.id.jczq_winloseitem_btnwin).performClick();
        TextView count = screen.findViewById(R.id.jclottery_tv_zhu);
        LocalServer.until(() -> count.getText().toString().contains("2场 1注 2元"));
        assertEquals("2串1", ((TextView) screen.findViewById(R.id.jclottery_chuanfa)).getText().toString());

        screen.findViewById(R.id.jclottery_selOK).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(JingcaiQRActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new ArrayList<>(Arrays.asList("2串1")), next.getSerializableExtra("chuanfa"));

        BonusRangeResponse range = new BonusRangeResponse();
        range.minPrize = "2.70";
        range.maxPrize = "2.70";
        server.answer(1558, range);
        BalanceResponse balance = new BalanceResponse();
        balance.balance = "100";
        server.answer(1567, balance);
        BetResult bet = new BetResult();
        bet.code = 0;
        bet.payType = "1";
        bet.message = "预约成功";
        server.answer(1228, bet);
        JingcaiQRActivity confirm = Robolectric.buildActivity(JingcaiQRActivity.class, next).setup().get();
        TextView bonus = confirm.findViewById(R.id.zucaiqr_tv_expectbonuse);
        LocalServer.until(() -> bonus.getText().toString().contains("2.70"));
        ((TextView) confirm.findViewById(R.id.zucaiqr_tv_beitou)).setText("5");
        assertTrue(bonus.getText().toString(), bonus.getText().toString().contains("13.50"));

        LocalServer.until(() -> server.called("command 1567"));
        confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), "确定").performClick();
        // one 2串1 bet of the two home wins (3), multiple 5: 10 yuan
        LocalServer.until(() -> server.called("command 1228", "22^7001:3:0;7002:3:0;^2x1^1^10^5^"));
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof com.zentarex.control.BetSuccessDialog);
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
