/*
 * Drives VIPCenterBuyActivity against the LocalServer rule's canned API answers. Most tests sign
 * in, register the answers, record the start through VIPCenterBuyActivity.start and build the
 * screen from that intent. They then find the fragment and read its package-visible fields, such
 * as selectedPrice and vipPrices. The AI test instead builds the screen from an intent carrying
 * aiSkip and looks for VIPCenterAiFragment. Results are checked by waiting for server calls with
 * given parameters, or for the pay popup dialog.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The VIP job: the VIP center lists the server's prices; buying one for more than the balance pays
 * the rest in cash through the pay popup's cashier page, and back on the screen the purchase is
 * settled with the server. An AI VIP renews from the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBuyTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void vipBoughtPartlyInCashIsSettledOnReturn() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/vip/msg", "{\"code\":\"0\",\"data\":{\"vipStatus\":\"0\",\"vipType\":\"3\",\"saveMoneyStr\":\"省30元\"}}");
        server.answer("/api/vip/prices", "{\"code\":\"0\",\"data\":[{\"amount\":\"30\",\"type\":\"1\",\"title\":\"月卡\",\"remark\":\"每月\"}]}");
        // The balance userValidFee of 10 against the 30 price leaves 20 to pay in cash.
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"10\"}}");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"9\",\"name\":\"支付宝\",\"payConfigId\":\"p1\"}]}");
        server.answer("/api/order/getOrderId", "{\"code\":\"0\",\"data\":{\"orderId\":\"o9\"}}");
        server.answer("/api/pay/openPay", "{\"code\":\"0\",\"data\":{\"payUrl\":\"http://pay.example/o9\"}}");
        server.answer("/api/vip/buy", "{\"code\":\"0\"}");
        // start records an intent on the application, and getNextStartedActivity hands it to
        // buildActivity.
        VIPCenterBuyActivity.start(CaiboApp.getInstance());
        ActivityController<VIPCenterBuyActivity> controller = Robolectric.buildActivity(VIPCenterBuyActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        VIPCenterBuyFragment vip = null;
        // Keeps the last matching fragment. If none is found vip stays null, and the until below
        // fails with a NullPointerException.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VIPCenterBuyFragment) {
                vip = (VIPCenterBuyFragment) fragment;
            }
        }
        // Copied into an effectively final local so the lambdas can use it.
        VIPCenterBuyFragment buy = vip;
        // selectedPrice is set only once the price answer has arrived.
        LocalServer.until(() -> buy.selectedPrice != null);
        assertEquals("确认协议并开通会员", buy.headerBinding.r.getText().toString());

        // The test checks m before clicking r; the pay popup is awaited only after both.
        buy.headerBinding.m.setChecked(true);
        buy.headerBinding.r.performClick();
        // the pay popup of this screen (one that an earlier test's screen, answered late, opened may come first)
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext() == controller.get());
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView ways = popup.findViewById(R.id.pay_way_recycler);
        // The one pay way in the answer gives one row; the request must carry clientType=1.
        LocalServer.until(() -> ways.getChildCount() == 1);
        assertTrue(server.called("/api/pay/list", "clientType=1"));
        ((CheckBox) popup.findViewById(R.id.agreement_check_box)).setChecked(true);
        LocalServer.withText(popup, "确认支付").performClick();
        LocalServer.until(() -> server.called("/api/pay/openPay", "orderId=o9"));
        // totalAmount 20 is price 30 minus balance 10, and payWay 9 is the code of the only pay
        // way.
        assertTrue(server.called("/api/order/getOrderId", "totalAmount=20", "payWay=9"));

        // Pausing and resuming stands for coming back from the cashier page. It must trigger the
        // settlement with user tester, price type 1 and the full amount of 30.
        controller.pause().resume();
        LocalServer.until(() -> server.called("/api/vip/buy", "userName=tester", "type=1", "amount=30"));
    }

    @Test
    public void aShorterPriceListAfterARenewalIsCancelledSelectsItsFirstPrice() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/vip/msg", "{\"code\":\"0\",\"data\":{\"vipStatus\":\"0\",\"vipType\":\"3\"}}");
        // Two prices, 月卡 first and 年卡 second.
        server.answer("/api/vip/prices", "{\"code\":\"0\",\"data\":[{\"amount\":\"30\",\"type\":\"1\",\"title\":\"月卡\",\"remark\":\"每月\"},"
                + "{\"amount\":\"300\",\"type\":\"3\",\"title\":\"年卡\",\"remark\":\"每年\"}]}");
        VIPCenterBuyActivity.start(CaiboApp.getInstance());
        ActivityController<VIPCenterBuyActivity> controller = Robolectric.buildActivity(VIPCenterBuyActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        VIPCenterBuyFragment vip = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VIPCenterBuyFragment) {
                vip = (VIPCenterBuyFragment) fragment;
            }
        }
        VIPCenterBuyFragment buy = vip;
        RecyclerView prices = buy.headerBinding.A;
        LocalServer.until(() -> buy.selectedPrice != null);
        // the prices' strip is swiped on to the second price
        prices.scrollToPosition(1);
        // The scroll takes effect only at a later layout, so the test waits for the 年卡 text.
        LocalServer.until(() -> LocalServer.withText(prices, "年卡") != null);
        LocalServer.tap(LocalServer.row(prices, "年卡"));
        assertEquals("年卡", buy.selectedPrice.getTitle());

        // the renewal is cancelled on its own screen, and the server now offers one price
        server.answer("/api/vip/prices", "{\"code\":\"0\",\"data\":[{\"amount\":\"30\",\"type\":\"1\",\"title\":\"月卡\",\"remark\":\"每月\"}]}");
        // After the renewal is cancelled the prices are asked for again. The new list has only 月卡,
        // so the selected 年卡 is gone and the first price is selected instead.
        org.greenrobot.eventbus.EventBus.getDefault().post(new vip.RenewCancelEvent(1));
        LocalServer.until(() -> buy.vipPrices.size() == 1);
        assertEquals("月卡", buy.selectedPrice.getTitle());
        // The remark 每月 of the new first price is expected in j.
        assertEquals("每月", buy.headerBinding.j.getText().toString());
    }

    @Test
    public void aiVipRenewsFromTheBottomBar() {
        LocalServer.signIn("7", "tester");
        // The flag under this key is stored as false before the AI screen is built.
        app.util2.SettingsPrefs.putBoolean(CaiboApp.getInstance(), "key_vip_ai_temp", false);
        // An active AI VIP with one 68 price.
        server.answer("/api/AiVip/msg", "{\"code\":\"0\",\"data\":{\"userVipMsg\":{\"vipStatus\":\"1\",\"noteMsg\":\"\"},"
                + "\"privilegeMap\":{\"title\":\"特权\"},\"vipList\":[{\"amount\":\"68\",\"title\":\"月卡\",\"type\":\"1\"}]}}");
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"10\"}}");
        android.content.Intent intent = new android.content.Intent(CaiboApp.getInstance(), VIPCenterBuyActivity.class);
        // aiSkip set to 1 makes the activity show VIPCenterAiFragment; if it does not, page stays
        // null and the next lookup fails.
        intent.putExtra("aiSkip", "1");
        VIPCenterBuyActivity activity = Robolectric.buildActivity(VIPCenterBuyActivity.class, intent).setup().get();
        View page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VIPCenterAiFragment) {
                page = fragment.getView();
            }
        }
        android.widget.TextView renew = page.findViewById(R.id.bottom_continue);
        LocalServer.until(() -> renew.isShown());

        assertEquals("续费会员", renew.getText().toString());
        renew.performClick();
        // The click asks for the balance of user tester.
        LocalServer.until(() -> server.called("getLoginUserInfo", "tester"));
        // the balance's answer opens the pay popup
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_way_recycler) != null);
    }

    @Test
    public void thePrivilegesAreListed() {
        LocalServer.signIn("7", "tester");
        server.answer("/api/vip/msg", "{\"code\":\"0\",\"data\":{\"vipStatus\":\"0\",\"vipType\":\"3\"}}");
        server.answer("/api/vip/prices", "{\"code\":\"0\",\"data\":[{\"amount\":\"30\",\"type\":\"1\",\"title\":\"月卡\"}]}");
        // A single privilege, 免广告, with no sub-privileges.
        server.answer("/api/vip/privileges", "{\"code\":\"0\",\"data\":{\"vipMsg\":{\"vipType\":0},"
                + "\"privilegeList\":[{\"id\":1,\"showType\":\"9\",\"title\":\"免广告\",\"subPrivilegeList\":[]}]}}");
        VIPCenterBuyActivity.start(CaiboApp.getInstance());
        ActivityController<VIPCenterBuyActivity> controller = Robolectric.buildActivity(VIPCenterBuyActivity.class,
                LocalServer.started(VIPCenterBuyActivity.class)).setup();
        RecyclerView rights = controller.get().findViewById(R.id.rights_recyclerview);
        // the header, the privilege and the footer; the list is scrolled to the privilege again
        // while later answers redraw the header
        LocalServer.until(() -> rights.getAdapter().getItemCount() == 3);

        // The scroll is inside the condition so each check repeats it; shows needs the privilege's
        // row bound in the list.
        LocalServer.until(() -> {
            rights.scrollToPosition(1);
            return LocalServer.shows(rights, "免广告");
        });
    }
}
