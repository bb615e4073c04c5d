/*
 * Covers three screens: LiveMyRechargeActivity for coins, RechargeDetailsActivity for cards, and
 * RechargeActivity for the account, each built after its replies are registered on the LocalServer
 * rule. Pay ways come from /api/pay/list. A recharge first asks /api/order/getOrderId for an
 * order, sending the amount and the chosen way's code and payConfigId. It then asks
 * /api/pay/openPay for a payUrl, which arrives as the URL extra of the started activity. The card
 * screen instead talks in numbered commands with field-list replies.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;
import app.util.DateFormatUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet job: the recharge screen shows the coin balance the server reports for the user and
 * the server's grid of recharge amounts, with the item the server flags as default preselected;
 * recharging creates a payment order through the chosen pay way and opens its cashier page (with the
 * agreement ticked; unticked, it shakes), and the 金豆 tab lists the gold bean amounts. The
 * card recharge screen sends the amount tapped, and its pay SDK answers that nothing was paid.
 * The account recharge that the bet pages open charges the typed amount the same way, through the
 * pay way tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void balanceAndRechargeAmountsComeFromTheServer() {
        LocalServer.signIn("7", "tester");
        // The userValidFee of 12.5 is the value the balance must show.
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"12.5\"}}");
        // Two amounts are offered. The second, payAmount 30 with defaultFlag 1, is preselected, so
        // recharging without choosing sends totalAmount=30.
        server.answer("getCrystalList", "{\"code\":\"0000\",\"data\":{\"crystal\":["
                + "{\"payAmount\":\"6\",\"crystal\":\"60\",\"unit\":\"球币\"},"
                + "{\"payAmount\":\"30\",\"crystal\":\"300\",\"unit\":\"球币\",\"defaultFlag\":\"1\"}]}}");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"9\",\"name\":\"支付宝\",\"payConfigId\":\"p1\"}]}");
        LiveMyRechargeActivity activity = Robolectric.buildActivity(LiveMyRechargeActivity.class,
                LiveMyRechargeActivity.getLiveMyRechargeActivity(CaiboApp.getInstance())).setup().get();

        TextView balance = activity.findViewById(R.id.live_recharge_balance);
        LocalServer.until(() -> "12.5".equals(balance.getText().toString()));
        assertTrue(server.called("getLoginUserInfo", "tester"));

        RecyclerView amounts = activity.findViewById(R.id.live_recharge_recyclerview);
        LocalServer.until(() -> amounts.getChildCount() == 2);
        assertTrue(server.called("getCrystalList", "userName=tester", "type=0"));
        // Each cell joins crystal and unit, so 60 and 球币 give "60球币".
        assertEquals("60球币", ((TextView) amounts.getChildAt(0).findViewById(R.id.value_tv)).getText().toString());
        assertEquals("300球币", ((TextView) amounts.getChildAt(1).findViewById(R.id.value_tv)).getText().toString());
        assertEquals("请输入其他数量球币",
                ((EditText) activity.findViewById(R.id.recharge_money_edittext)).getHint().toString());

        // The pay ways load; recharging the preselected amount opens the cashier page of the order.
        server.answer("/api/order/getOrderId", "{\"code\":\"0\",\"data\":{\"orderId\":\"o42\"}}");
        server.answer("/api/pay/openPay", "{\"code\":\"0\",\"data\":{\"payUrl\":\"http://pay.example/o42\"}}");
        // The pay way list must be bound before recharging; its single way (code 9, payConfigId
        // p1) is the one the order later carries.
        LocalServer.until(() -> activity.binding.payWayRecyclerview.getChildCount() == 1);
        // Unticked, the agreement shakes instead.
        activity.binding.agreeCheckbox.setChecked(false);
        activity.binding.rechargeBtn.performClick();
        // The shake is read as an animation set on agreeLayout.
        assertNotNull(activity.binding.agreeLayout.getAnimation());
        // Today's date from DateFormatUtil is stored under key_charge_date before the ticked
        // recharge is tapped.
        PreferenceHelper.putString(activity, "key_charge_date", DateFormatUtil.formatToday());
        activity.binding.agreeCheckbox.setChecked(true);
        activity.binding.rechargeBtn.performClick();
        LocalServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The order carries the preselected amount 30 together with the pay way's code 9 and
        // payConfigId p1.
        assertTrue(server.called("/api/order/getOrderId", "totalAmount=30", "payWay=9", "payConfigId=p1"));
        // openPay receives o42 from the getOrderId reply, so the order must be created before the
        // cashier page is asked for.
        assertTrue(server.called("/api/pay/openPay", "orderId=o42", "payWay=9"));
        assertEquals("http://pay.example/o42", shadowOf(activity).getNextStartedActivity().getStringExtra("URL"));

        // The 金豆 tab lists the gold bean amounts.
        activity.binding.firstRb1.performClick();
        // The default tab asked with type=0, and the 金豆 tab asks with type=1.
        LocalServer.until(() -> server.called("getCrystalList", "type=1"));
    }

    @Test
    public void cardRechargeSendsTheTappedAmountAndIsNotPaid() {
        LocalServer.signIn("7", "tester");
        // The balance comes back as a field-list reply to command 1423, and its 88.00 field is
        // what the balance text must contain.
        server.answerFields(1423, "string 2026-12-16\nbyte 0\nstring 88.00\nstring 80\nstring 8\nstring 50\nstring 0\nstring 0");
        server.answerFields(1668, "string \nstring pay-info\nstring 1\nstring");
        RechargeDetailsActivity activity = Robolectric.buildActivity(RechargeDetailsActivity.class,
                RechargeDetailsActivity.createIntent(CaiboApp.getInstance(), 31)).setup().get();
        TextView balance = activity.findViewById(R.id.rechargedetails_balance);
        LocalServer.until(() -> balance.getText().toString().contains("88.00"));

        // Focus goes to the amount field before the 50 shortcut is tapped.
        activity.findViewById(R.id.recharge_et_money).requestFocus();
        activity.findViewById(R.id.recharge_tv_50).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tijiao_btn).performClick();
        LocalServer.until(() -> ShadowToast.showedToast("支付未完成"));
        // The recorded command 1668 request must hold the user name and the tapped amount of 50.
        assertTrue(server.called("command 1668", "tester", "50"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void accountRechargeChargesTheTypedAmount() {
        LocalServer.signIn("7", "tester");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"3.5\"}}");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"1\",\"name\":\"微信支付\",\"payConfigId\":\"p0\"},"
                + "{\"code\":\"9\",\"name\":\"支付宝\",\"payConfigId\":\"p1\"}]}");
        server.answer("/api/order/getOrderId", "{\"code\":\"0\",\"data\":{\"orderId\":\"o7\"}}");
        server.answer("/api/pay/openPay", "{\"code\":\"0\",\"data\":{\"payUrl\":\"http://pay.example/o7\"}}");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new android.content.Intent(CaiboApp.getInstance(), RechargeActivity.class)).setup().get();

        TextView balance = activity.findViewById(R.id.recharge_usermoney);
        // contains is used, so any wording around 3.5 in the balance text does not matter.
        LocalServer.until(() -> balance.getText().toString().contains("3.5"));
        RecyclerView ways = activity.findViewById(R.id.recharge_recyclerview);
        LocalServer.until(() -> ways.getChildCount() == 2);
        // Two pay ways come back, and the list request must carry clientType=2.
        assertTrue(server.called("/api/pay/list", "clientType=2"));

        // the second way, tapped on its name, which its selection mark stands beside
        TextView name = (TextView) LocalServer.withText(ways, "支付宝");
        // The selection mark's left edge at or past the name's right edge places the mark to the
        // right of the name.
        assertTrue(((View) name.getParent()).findViewById(R.id.sports_recharge_state_iv).getLeft() >= name.getRight());
        LocalServer.tap(name);
        ((EditText) activity.findViewById(R.id.recharge_money_edittext)).setText("20");
        // The amount of 20 is typed rather than picked, so totalAmount=20 comes from the edit
        // text, while code 9 and p1 come from the tapped second way.
        LocalServer.tap(activity.findViewById(R.id.recharge_tv));
        LocalServer.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(server.called("/api/order/getOrderId", "totalAmount=20", "payWay=9", "payConfigId=p1"));
        assertEquals("http://pay.example/o7", shadowOf(activity).getNextStartedActivity().getStringExtra("URL"));
    }

    @Test
    public void aPayWayShowsItsOfferLine() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"9\",\"name\":\"支付宝\",\"payConfigId\":\"p1\",\"content\":\"充100送10\"}]}");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new android.content.Intent(CaiboApp.getInstance(), RechargeActivity.class)).setup().get();

        RecyclerView ways = activity.findViewById(R.id.recharge_recyclerview);
        LocalServer.until(() -> ways.getChildCount() == 1);
        // The offer text comes from the pay way's content field and must be visible.
        TextView offer = ways.getChildAt(0).findViewById(R.id.recharge_tv_content);
        assertEquals("充100送10", offer.getText().toString());
        assertEquals(View.VISIBLE, offer.getVisibility());
    }
}
