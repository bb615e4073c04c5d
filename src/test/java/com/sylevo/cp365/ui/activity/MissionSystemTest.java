package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.cp365.customview.ObtainBoxDialogFragment;
import com.sylevo.cp365.customview.ObtainCoinDialogFragment;
import com.sylevo.cp365.customview.SignInDialogFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tasks job (nothing in the app opens the task screen; it is reached directly): the user's
 * gold of today and in total and each task with the gold it gives; a prize count shows only when
 * the task has one. The task centre's web page (the Mine page's 签到任务) opens each task's screen
 * through its links. The lucky wheel's rounds each open the wheel's page, and its 兑换记录 lists
 * what the user won. The gold bean page's pull to refresh ends even when the list fails. The
 * daily sign-in dialog (which nothing in the app shows yet) closed while its claim is sent shows
 * nothing after; the coin and box dialogs of a claim close on their own, also after the user has
 * left the app or closed the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MissionSystemTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void tasksShowTheirGoldAndPrizes() {
        LocalServer.signIn("7", "tester");
        server.answer("getMissionSystem", "{\"code\":\"0000\",\"data\":{\"goldAmountToday\":\"20\",\"goldAmountTotal\":\"350\","
                + "\"userTaskList\":[{\"taskName\":\"每日签到\",\"addGoldNum\":\"10\",\"prizeNum\":\"3\",\"prizeDesc\":\"张卡\"},"
                + "{\"taskName\":\"分享方案\",\"addGoldNum\":\"5\",\"prizeNum\":\"\",\"prizeDesc\":\"无卡\"}]}}");
        MissionSystemActivity activity = Robolectric.buildActivity(MissionSystemActivity.class,
                new Intent(CaiboApp.getInstance(), MissionSystemActivity.class)).setup().get();

        RecyclerView tasks = activity.findViewById(R.id.recyclerView);
        LocalServer.until(() -> tasks.getChildCount() == 2);
        assertTrue(server.called("getMissionSystem", "userName=tester"));
        assertEquals("20", ((TextView) activity.findViewById(R.id.obtain_by_today)).getText().toString());
        assertEquals("350", ((TextView) activity.findViewById(R.id.obtain_by_total)).getText().toString());
        View first = tasks.getChildAt(0);
        assertEquals("每日签到", ((TextView) first.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("+10", ((TextView) first.findViewById(R.id.tv_gold_num)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_prize_num).getVisibility());
        assertEquals(View.GONE, tasks.getChildAt(1).findViewById(R.id.tv_prize_num).getVisibility());
        assertEquals(View.VISIBLE, tasks.getChildAt(1).findViewById(R.id.tv_prize_desc_only).getVisibility());
    }

    @Test
    public void theTaskCentrePagesTaskLinkOpensItsScreen() {
        LocalServer.signIn("7", "tester");
        // Opened as the Mine page's 签到任务 entry opens it.
        CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.getInstance(), "http://task.example/hdrice/center.html?hdapp=hd", "", false, "");
        CustomWebActivity page = Robolectric.buildActivity(CustomWebActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.custom_webview);

        // The page's 充值 task.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://missionrice/?type=19"));
        assertEquals(LiveMyRechargeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWheelRoundOpensItsPageAndTheRecordsListTheExchanges() {
        LocalServer.signIn("7", "tester");
        server.answer("lotteryRoundList", "{\"code\":\"0000\",\"data\":[{\"cost_gold_bean_num\":\"100\",\"product_name\":\"充电宝\",\"id\":\"r1\"}]}");
        server.answer("ayoiIndianaRecords", "{\"code\":\"0000\",\"data\":[{\"product_name\":\"充电宝\",\"lottery_time\":\"2026-01-02\"}]}");
        // Opened as the gold bean page opens it.
        LuckyDrawActivity wheel = Robolectric.buildActivity(LuckyDrawActivity.class,
                new Intent(CaiboApp.getInstance(), LuckyDrawActivity.class)).setup().get();
        LocalServer.until(() -> LocalServer.withText(wheel.getWindow().getDecorView(), "充电宝") != null);

        ((View) LocalServer.withText(wheel.getWindow().getDecorView(), "充电宝").getParent()).performClick();
        String url = shadowOf(wheel).getNextStartedActivity().getStringExtra("URL");
        assertTrue(url, url.endsWith("?user_id=7&lottery_round_id=r1&gold_count=100"));

        LocalServer.withText(wheel.getWindow().getDecorView(), "兑换记录").performClick();
        ConversionRecordActivity records = Robolectric.buildActivity(ConversionRecordActivity.class,
                shadowOf(wheel).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> LocalServer.withText(records.getWindow().getDecorView(), "兑换时间: 2026-01-02") != null);
        assertTrue(server.called("ayoiIndianaRecords", "user_name=tester"));
    }

    @Test
    public void aFailedPullToRefreshOfTheGoldBeansEndsTheRefresh() {
        LocalServer.signIn("7", "tester");
        int[] calls = {0};
        // the first load lists a bean, the pull to refresh after it fails
        server.answer("exchangeGoldList", params -> calls[0]++ > 0 ? null
                : "{\"code\":\"0000\",\"data\":[{\"id\":\"b1\",\"bean_num\":\"500\",\"money\":\"5\"}]}");
        MyGoldBeanActivity activity = Robolectric.buildActivity(MyGoldBeanActivity.class,
                new Intent(CaiboApp.getInstance(), MyGoldBeanActivity.class)).setup().get();
        LocalServer.until(() -> LocalServer.withText(activity.getWindow().getDecorView(), "500") != null);

        PtrFrameLayout ptr = activity.findViewById(R.id.ptrFrameLayout);
        ptr.autoRefresh(true, 0);
        LocalServer.until(() -> calls[0] > 1);
        LocalServer.until(() -> !ptr.isRefreshing());
    }

    @Test
    public void theSignInDialogClosedWhileItsClaimIsSentShowsNothingAfter() {
        LocalServer.signIn("7", "tester");
        server.answer("getGoldCoinInfoByUserName", "{\"code\":\"0000\",\"currentDayIsGain\":\"0\",\"currentDayGainAmount\":\"10\","
                + "\"currentDayOfWeek\":\"2\",\"continueLoginDays\":\"1\",\"goldBox\":[],"
                + "\"data\":[{\"dayOfWeek\":\"周一\",\"goldCoin\":\"10\",\"getGodCoinType\":\"0\",\"gainType\":\"1\"}]}");
        // the claim's answer comes after the dialog is closed
        server.answer("receiveGoldCoin", params -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return "{\"code\":\"0000\"}";
        });
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SignInDialogFragment.newInstance().show(screen.getSupportFragmentManager(), "signIn");
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.withText(dialog, "领取") != null);

        LocalServer.withText(dialog, "领取").performClick();
        dialog.findViewById(R.id.signin_x).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.until(() -> server.called("receiveGoldCoin", "userName=tester", "getType=1"));
        long end = System.currentTimeMillis() + 1500;
        LocalServer.until(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("obtainCoin"));
    }

    @Test
    public void theCoinAndBoxDialogsCloseOnTheirOwnAfterTheUserLeavesTheApp() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ObtainCoinDialogFragment.newInstance("10", "3").show(screen.get().getSupportFragmentManager(), "obtainCoin");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog coin = ShadowDialog.getLatestDialog();
        ObtainBoxDialogFragment.newInstance("50", "2").show(screen.get().getSupportFragmentManager(), "obtainBox");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog box = ShadowDialog.getLatestDialog();

        // the user leaves the app within the 3 seconds: the screen's state is saved
        screen.pause().saveInstanceState(new Bundle()).stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(coin.isShowing());
        assertFalse(box.isShowing());
    }

    @Test
    public void theCoinAndBoxDialogsOfAClosedScreenDoNotCloseLater() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ObtainCoinDialogFragment.newInstance("10", "3").show(screen.get().getSupportFragmentManager(), "obtainCoin");
        ObtainBoxDialogFragment.newInstance("50", "2").show(screen.get().getSupportFragmentManager(), "obtainBox");
        shadowOf(Looper.getMainLooper()).idle();

        // the user goes back within the 3 seconds: the screen closes
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
