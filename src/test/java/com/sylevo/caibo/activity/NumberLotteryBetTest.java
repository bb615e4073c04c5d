package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.protocol.base.RequestBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The number-lottery job (大乐透): balls picked on the pick screen become one bet on the bet list,
 * a machine-picked bet joins it, the amount is 2 yuan a bet times the multiple, and the order
 * sends each bet in the lottery's own number format.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberLotteryBetTest {

    private static void pick(GridView grid, int id, int... balls) {
        for (int ball : balls) {
            // the cell as the grid's own adapter binds it
            grid.getAdapter().getView(ball, null, grid).findViewById(id).performClick();
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pickedAndMachinePickedBetsAreCountedAndOrdered() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        account.authentication = "0";
        CaiboApp.getInstance().getAccountService().saveAccount(account);

        GCBigLotteryActivity pickScreen = Robolectric.buildActivity(GCBigLotteryActivity.class,
                GCBigLotteryActivity.createIntent(CaiboApp.getInstance(), "24001", false)).setup().get();
        pick(pickScreen.findViewById(R.id.gcbiglottery_gv_red), R.id.tb_ssq_item, 2, 6, 14, 20, 34);
        pick(pickScreen.findViewById(R.id.gcbiglottery_gv_blue), R.id.tb_ssq_blue_item, 0, 11);
        assertEquals("1", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_zhu)).getText().toString());
        assertEquals("2", ((TextView) pickScreen.findViewById(R.id.numlottery_tv_money)).getText().toString());
        pickScreen.findViewById(R.id.numlottery_selOK).performClick();

        ShuzicaiConfirmActivity confirm = Robolectric.buildActivity(ShuzicaiConfirmActivity.class,
                shadowOf(pickScreen).getNextStartedActivity()).setup().get();
        TextView count = confirm.findViewById(R.id.shuzicaiconfirm_tv_betcount);
        TextView pay = confirm.findViewById(R.id.tv_should_pay);
        assertEquals("1注", count.getText().toString());
        assertTrue(pay.getText().toString(), pay.getText().toString().endsWith("￥2"));

        confirm.findViewById(R.id.shuzicaiconfirm_btn_addrandombet).performClick();
        confirm.findViewById(R.id.shuzicaiconfirm_btn_beitouadd).performClick();
        assertEquals("2注", count.getText().toString());
        assertTrue(pay.getText().toString(), pay.getText().toString().endsWith("￥8"));

        confirm.findViewById(R.id.shuzicaiconfirm_btn_touzhu).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        List<Object> order = confirm.getRequestBean(1332).getFields();
        assertEquals("113", order.get(0));
        assertEquals("24001@1", order.get(2));
        String[] bets = ((String) order.get(3)).split("%");
        assertEquals("01#03_07_15_21_35_:_01_12", bets[0]);
        assertTrue(bets[1], bets[1].matches("01#\\d\\d(_\\d\\d){4}_:_\\d\\d_\\d\\d"));
        assertEquals(8, order.get(4));
        assertEquals((short) 2, order.get(7));
    }
}
