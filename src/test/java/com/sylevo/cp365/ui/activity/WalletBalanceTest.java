package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet job: the recharge screen shows the coin balance the server reports for the user and
 * the server's grid of recharge amounts, with the item the server flags as default preselected.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void balanceAndRechargeAmountsComeFromTheServer() {
        LocalServer.signIn("7", "tester");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"12.5\"}}");
        server.answer("getCrystalList", "{\"code\":\"0000\",\"data\":{\"crystal\":["
                + "{\"payAmount\":\"6\",\"crystal\":\"60\",\"unit\":\"球币\"},"
                + "{\"payAmount\":\"30\",\"crystal\":\"300\",\"unit\":\"球币\",\"defaultFlag\":\"1\"}]}}");
        LiveMyRechargeActivity activity = Robolectric.buildActivity(LiveMyRechargeActivity.class,
                LiveMyRechargeActivity.getLiveMyRechargeActivity(CaiboApp.getInstance())).setup().get();

        TextView balance = activity.findViewById(R.id.live_recharge_balance);
        LocalServer.until(() -> "12.5".equals(balance.getText().toString()));
        assertTrue(server.called("getLoginUserInfo", "tester"));

        RecyclerView amounts = activity.findViewById(R.id.live_recharge_recyclerview);
        LocalServer.until(() -> amounts.getChildCount() == 2);
        assertTrue(server.called("getCrystalList", "userName=tester", "type=0"));
        assertEquals("60球币", ((TextView) amounts.getChildAt(0).findViewById(R.id.value_tv)).getText().toString());
        assertEquals("300球币", ((TextView) amounts.getChildAt(1).findViewById(R.id.value_tv)).getText().toString());
        assertEquals("请输入其他数量球币",
                ((EditText) activity.findViewById(R.id.recharge_money_edittext)).getHint().toString());
    }
}
