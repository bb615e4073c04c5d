/*
 * One Robolectric test runs the Alipay recharge page. Its two packets are answered field by field,
 * one line per field as type and value. The test types an amount, scrolls to the coupon button and
 * picks the first coupon in the dialog. It then scrolls back and submits, and waits for a recharge
 * request that carries the amount.
 */
package com.sylevo.caibo.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.fragment.CommunityFeedTest;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Alipay recharge job: the amount typed, a coupon of the server's list chosen, the recharge
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayRechargeTest {
    /**
     * The rule serves the command answers below and records each request for the final check.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRechargeWithAChosenCouponIsSent() {
        // Signs in user 7, "tester", before the page is built.
        LocalServer.signIn("7", "tester");
        // The preference is stored before setup, so the page can read it when it is created.
        PreferenceHelper.putString(CaiboApp.getInstance(), "goucaichongzhiarray", "1");
        // Answers command 1423 with eight typed fields, one line per field giving the type and
        // then the value.
        server.answerFields(1423, "string 2026-12-16\nbyte 0\nstring 88.00\nstring 80\nstring 8\nstring 50\nstring 0\nstring 0");
        // The coupon list answer, command 1635: one coupon, c9, named 充值券5元, with empty strings in
        // the other string fields.
        server.answerFields(1635, "string\nshort 1\nshort 1\nstring c9\nstring 充值券5元\nstring\nstring\nstring\nstring\nstring");
        AlipayActivity page = Robolectric.buildActivity(AlipayActivity.class).setup().get();
        Button coupon = page.findViewById(R.id.yhm_btn);
        // The coupon button can only be used once the coupon list has arrived in page.coupons and
        // the button is shown.
        LocalServer.until(() -> page.coupons != null && coupon.isShown());

        EditText amount = page.findViewById(R.id.recharge_unionpayplug_jine);
        // The list packet carries no coupon minimum: an emptied field and a submit both meet it.
        amount.setText("");
        // The amount 50 is the value the final request check looks for.
        amount.setText("50");
        // the page scrolls under a finger to the coupon button
        View content = (View) coupon.getParent().getParent();
        // Drags the content by -30 each step until the coupon button is on screen.
        CommunityFeedTest.drag(content, -30, () -> LocalServer.onScreen(coupon));
        // One idle second lets the scroll settle before the tap lands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalServer.tapShown(coupon);
        // The tap opened the coupon chooser, which is the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.brand_cat_listview);
        // Idling lets the dialog's list lay out its rows; before that getChildAt(0) has no row to
        // return.
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the first coupon, at position 0.
        list.performItemClick(list.getChildAt(0), 0, 0);
        dialog.findViewById(R.id.done_tv).performClick();
        // After 'done', the button text carries the chosen coupon's name.
        assertTrue(coupon.getText().toString().contains("充值券5元"));

        View submit = page.findViewById(R.id.tijiao_btn);
        // Drags back by +30 until the content is scrolled to the top, where the submit button
        // sits.
        CommunityFeedTest.drag(content, 30, () -> content.getScrollY() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalServer.tapShown(submit);
        // The recharge is sent as command 1686 with "50" among its fields.
        LocalServer.until(() -> server.called("command 1686", "\"50\""));
    }
}
