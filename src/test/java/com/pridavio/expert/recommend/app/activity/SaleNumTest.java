/*
 * Drives the expert's sales statistics, published plans, sales page and consultation settings
 * under Robolectric. Each test registers canned replies on the LocalServer rule, then builds an
 * activity whose setup() sends the first requests. Most tests sign in through ExpertSignIn
 * beforehand, so requests carry the name tester. Because screens fill in only after replies are
 * handled, tests wait with LocalServer.until on shown text or a recorded request before checking
 * parameters with called or lastCall. Screens opened by a static start method are rebuilt from the
 * intent captured by the application's or a host activity's shadow, and dialogs are reached
 * through ShadowDialog.getLatestDialog.
 */
package com.pridavio.expert.recommend.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.pridavio.expert.recommend.app.R;
import com.sylevo.cp365.ui.activity.AlreadyPublishActivity;
import com.sylevo.cp365.ui.activity.PublishProjectActivity;
import com.sylevo.cp365.ui.activity.VoiceSettingActivity;
import com.sylevo.cp365.service.ExpertSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The published plans and sales job: an expert's sales statistics show the month's order count
 * and, day by day, each plan sold with its price; the published plans' 历史推荐 tab lists the
 * expert's past plans, as the app's published plans do when 筛选 chooses a history result; their
 * 神单 tab, empty, offers 去发单, which opens the publish page; the app's sales page shows the
 * month's profit and each plan's earnings; the consultation settings' quiet hours take a start
 * time from the time picker's 确定.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleNumTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void monthTotalsAndDailySalesShow() throws Exception {
        // The expert's fields go in as a JSON fragment beside the name.
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // The month reply gives the order count 3 shown in tv_act_sales_num. The detail reply
        // holds one day with one sold plan, so the list has one group and one child.
        server.answer("getMonthSalesInfo", "{\"resultCode\":\"0000\",\"result\":{\"MONTH_ORDER_NUM\":3,\"MONTH_AMOUNT\":54}}")
                .answer("getMonthSalesDetail", "{\"resultCode\":\"0000\",\"result\":{\"pageInfo\":{\"totalPage\":1},\"data\":["
                        + "{\"monthDayName\":\"12月01日\",\"monthDayData\":[{\"LOTTERY_CLASS_NAME\":\"竞彩足球\",\"PRICE\":\"18\"}]}]}}");
        SaleNumActivity activity = Robolectric.buildActivity(SaleNumActivity.class,
                SaleNumActivity.newIntent(RuntimeEnvironment.getApplication(), "tester")).setup().get();
        ExpandableListView days = activity.findViewById(android.R.id.list);
        // One child would be the day header alone; more than one means the plan row under it is
        // laid out as well.
        LocalServer.until(() -> days.getChildCount() > 1);

        // The first page is requested as the string "1", with the expert name taken from
        // newIntent.
        assertTrue(server.called("getMonthSalesDetail", "\"expertName\":\"tester\"", "\"curPage\":\"1\""));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_act_sales_num)).getText().toString());
        assertEquals("12月01日", ((TextView) days.getChildAt(0)).getText().toString());
        // The child row joins LOTTERY_CLASS_NAME and PRICE with two spaces: "竞彩足球" and "18" give
        // "竞彩足球  18".
        assertEquals("竞彩足球  18", ((TextView) days.getChildAt(1)).getText().toString());
    }

    @Test
    public void historyTabListsThePastPlans() {
        // The new-plan list is empty, so "Old derby pick" can only come from the history reply.
        server.answer("getSMGPublishedNewPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("getSMGPublishedHisPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"erAgintOrderId\":\"77\","
                        + "\"recommend_title\":\"Old derby pick\",\"discountPrice\":\"8\",\"matchsList\":[]}]}}");
        AlreadyBettingThreeActivity activity = Robolectric.buildActivity(AlreadyBettingThreeActivity.class,
                AlreadyBettingThreeActivity.newIntent(RuntimeEnvironment.getApplication(), "tester")).setup().get();
        // Any view's root view serves as the page to search.
        View page = activity.findViewById(R.id.radio_group).getRootView();
        // Clicking the history radio button switches the tab, and that switch sends the history
        // request.
        activity.findViewById(R.id.rb_history).performClick();
        // The title and discountPrice "8" are joined by four spaces.
        LocalServer.until(() -> LocalServer.shows(page, "Old derby pick    8"));

        // The name passed to newIntent reaches the history request without any sign-in.
        assertTrue(server.called("getSMGPublishedHisPlanList", "\"expertsName\":\"tester\"", "\"lotteryClassCode\":\"-201\""));
    }

    @Test
    public void filterSwitchesThePublishedPlansToHistory() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // Only the history reply has a plan, so a listed "Reds" row shows that the screen switched
        // to history.
        server.answer("getSMGPublishedNewPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("getSMGPublishedHisPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"erAgintOrderId\":\"77\","
                        + "\"discountPrice\":\"8\",\"hitStatus\":\"1\",\"matchsList\":[{\"homeName\":\"Reds\",\"homeScore\":\"2\",\"awayName\":\"Blues\"}]}]}}");
        AlreadyPublishActivity.start(RuntimeEnvironment.getApplication());
        AlreadyPublishActivity activity = Robolectric.buildActivity(AlreadyPublishActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View page = activity.getWindow().getDecorView();
        // Waits for the first load before filtering, so the filter acts on a screen that has
        // already loaded.
        LocalServer.until(() -> server.called("getSMGPublishedNewPlanList", "\"lotteryClassCode\":\"-201\""));

        // 筛选, then 未中 among the history results (recommendation list "1", code "2"), then 确定
        LocalServer.tap(LocalServer.withText(page, "筛选"));
        // The filter opens as a dialog, and getLatestDialog returns the most recently created one.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LocalServer.tap(LocalServer.withText(popup, "未中"));
        LocalServer.tap(LocalServer.withText(popup, "确定"));
        // The plan's homeName "Reds" and homeScore "2" give the row text "Reds  2".
        LocalServer.until(() -> LocalServer.shows(page, "Reds  2"));

        // The filter's choice is sent with the history request, not the new-plan one.
        assertTrue(server.called("getSMGPublishedHisPlanList", "\"expertsName\":\"tester\"", "\"searchType\":\"2\"",
                "\"lotteryClassCode\":\"-201\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void publishedPlansLoadTheNextPagePastAPlanWithoutMatches() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // Builds the reply by hand so that one page holds 20 plans.
        StringBuilder plans = new StringBuilder("{\"resultCode\":\"0000\",\"result\":{\"data\":[");
        // i = 1 writes no leading comma and an empty matchsList. Each i from 2 to 20 adds a comma
        // and one match named "Home i".
        for (int i = 1; i <= 20; i++) {
            // a full page of 20, whose first plan has no matches and is not listed
            plans.append(i > 1 ? "," : "").append("{\"erAgintOrderId\":\"").append(i).append("\",\"discountPrice\":\"8\",\"orderStatus\":\"1\",")
                    .append("\"matchsList\":[").append(i > 1 ? "{\"homeName\":\"Home " + i + "\",\"awayName\":\"Away\"}" : "").append("]}");
        }
        // The same 20-plan reply answers every page, which is enough because the test checks only
        // that page 2 is requested.
        server.answer("getSMGPublishedNewPlanList", plans.append("]}}").toString());
        AlreadyPublishActivity.start(RuntimeEnvironment.getApplication());
        AlreadyPublishActivity activity = Robolectric.buildActivity(AlreadyPublishActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View page = activity.getWindow().getDecorView();
        // Plan 1 is not listed, so "Home 2" is the first row.
        LocalServer.until(() -> LocalServer.shows(page, "Home 2"));

        // Walks up from the row's text to the enclosing RecyclerView, whose adapter decides how
        // far to scroll.
        View list = LocalServer.withText(page, "Home 2");
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).smoothScrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        // The page number here is the unquoted number 2, unlike the quoted curPage strings in the
        // other requests.
        LocalServer.until(() -> server.called("getSMGPublishedNewPlanList", "\"currPage\":2"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void publishedPlansRefreshEndsWhenTheNetworkFails() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // A one-element array lets the lambda change the count.
        int[] calls = {0};
        // the first load lists a plan, the pull to refresh after it fails
        server.answer("getSMGPublishedNewPlanList", params -> calls[0]++ > 0 ? null
                : "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"erAgintOrderId\":\"1\",\"discountPrice\":\"8\",\"orderStatus\":\"1\","
                + "\"matchsList\":[{\"homeName\":\"Reds\",\"awayName\":\"Blues\"}]}]}}");
        AlreadyPublishActivity.start(RuntimeEnvironment.getApplication());
        AlreadyPublishActivity activity = Robolectric.buildActivity(AlreadyPublishActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View page = activity.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.shows(page, "Reds"));

        View view = LocalServer.withText(page, "Reds");
        // Walks up from the row's text to the pull-to-refresh container that holds the list.
        while (!(view instanceof PtrFrameLayout)) {
            view = (View) view.getParent();
        }
        PtrFrameLayout ptr = (PtrFrameLayout) view;
        // Starts a refresh in code rather than by dragging.
        ptr.autoRefresh(true, 0);
        // Waits for the second request first. Checking isRefreshing alone could pass before the
        // refresh had started.
        LocalServer.until(() -> calls[0] > 1);
        // The refresh must end even though its request failed.
        LocalServer.until(() -> !ptr.isRefreshing());
    }

    @Test
    public void magicTabOffersToPublishWhenEmpty() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // The magic-plan request uses a path-style name and a reply with "code" in place of
        // "resultCode"; its empty data leaves the tab empty.
        server.answer("getSMGPublishedNewPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[]}}")
                .answer("/api/godPlan/findGodSendPlanList", "{\"code\":\"0\",\"data\":[]}");
        // Built directly, without the start intent the other tests use.
        AlreadyPublishActivity activity = Robolectric.buildActivity(AlreadyPublishActivity.class).setup().get();
        View page = activity.getWindow().getDecorView();

        LocalServer.tap(LocalServer.withText(page, "神单"));
        // withText can return null until the tab's empty view exists, so it is checked before
        // isShown.
        LocalServer.until(() -> LocalServer.withText(page, "去发单") != null && LocalServer.withText(page, "去发单").isShown());
        LocalServer.tap(LocalServer.withText(page, "去发单"));

        // The magic-plan request has to contain the signed-in name somewhere.
        LocalServer.until(() -> server.called("/api/godPlan/findGodSendPlanList", "tester"));
        // 去发单 opens the publish page, which the application's shadow records as the next started
        // activity.
        assertEquals(PublishProjectActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void salesPageShowsTheMonthsEarnings() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // The summary gives the month's profit, and the detail reply gives one plan whose
        // ORDER_INFO should be listed.
        server.answer("getMonthSalesSummary", "{\"resultCode\":\"0000\",\"result\":{\"MONTH_PROFIT\":\"12.6\"}}")
                .answer("getMonthProfitDetail", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"DAY_NAME\":\"12月01日\","
                        + "\"LOTTERY_CLASS_NAME\":\"竞彩足球\",\"PRICE\":\"18\",\"PROFIT_AMOUNT\":\"12.6\",\"EXPERTS_CLASS_CODE\":\"001\","
                        + "\"LOTTERY_CLASS_CODE\":\"209\",\"ORDER_INFO\":\"Reds VS Blues\"}]}}");
        com.sylevo.cp365.ui.activity.SalesVolumeActivity activity = Robolectric.buildActivity(
                com.sylevo.cp365.ui.activity.SalesVolumeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TextView profit = activity.findViewById(com.sylevo.caibo.R.id.month_profit_text);
        // the month's summary and its plans come by two answers, in either order
        LocalServer.until(() -> LocalServer.shows(root, "Reds VS Blues") && "12.6".equals(profit.getText().toString()));

        assertTrue(server.called("getMonthProfitDetail", "\"expertName\":\"tester\"", "\"curPage\":\"1\""));
        // Requires a nonzero height as well, so the list is laid out and not merely visible.
        assertTrue(activity.findViewById(com.sylevo.caibo.R.id.sales_recycler_view).isShown()
                && activity.findViewById(com.sylevo.caibo.R.id.sales_recycler_view).getHeight() > 0);
        assertEquals("12.6", profit.getText().toString());
    }

    @Test
    public void aFootballPlanOfOneMatchShowsItsOrderOnTheSalesPage() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\",\"expertsStatus\":\"1\"");
        // Differs from the previous test's reply only in LOTTERY_CLASS_CODE.
        server.answer("getMonthSalesSummary", "{\"resultCode\":\"0000\",\"result\":{\"MONTH_PROFIT\":\"12.6\"}}")
                .answer("getMonthProfitDetail", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"DAY_NAME\":\"12月01日\","
                        + "\"LOTTERY_CLASS_NAME\":\"竞彩足球\",\"PRICE\":\"18\",\"PROFIT_AMOUNT\":\"12.6\",\"EXPERTS_CLASS_CODE\":\"001\","
                        + "\"LOTTERY_CLASS_CODE\":\"201\",\"ORDER_INFO\":\"Reds VS Blues\"}]}}");
        com.sylevo.cp365.ui.activity.SalesVolumeActivity activity = Robolectric.buildActivity(
                com.sylevo.cp365.ui.activity.SalesVolumeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits on the day name, then checks the order text without waiting, since both come from
        // the same reply.
        LocalServer.until(() -> LocalServer.shows(root, "12月01日"));
        // a football plan's order info without its "|" is the one line of the row
        assertTrue(LocalServer.shows(root, "Reds VS Blues"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void consultPriceIsConfirmed() {
        // A sign-in through LocalServer rather than ExpertSignIn, with the name tester.
        LocalServer.signIn("7", "tester");
        // findHdConfigDataList answers by config_data_type. The message-price type lists 免费 (value
        // 0) and then 10球币 (value 10); any other type gets a single 20球币 entry.
        server.answer("findExpertsOneToOneInfo", "{\"code\":\"0000\",\"data\":{\"msg_price_message\":\"免费\"}}")
                .answer("findHdConfigDataList", params -> "hd_onetoone_msg_price_list".equals(params.get("config_data_type"))
                        ? "{\"code\":\"0000\",\"data\":[{\"config_data_label\":\"免费\",\"config_data_value\":\"0\"},"
                        + "{\"config_data_label\":\"10球币\",\"config_data_value\":\"10\"}]}"
                        : "{\"code\":\"0000\",\"data\":[{\"config_data_label\":\"20球币\",\"config_data_value\":\"20\"}]}")
                .answer("updateExpertsOneToOneInfo", "{\"code\":\"0000\"}");
        // as the 我的 page's consultation settings open it
        android.app.Activity mine = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Started from a bare host activity so that the host's shadow captures the intent.
        VoiceSettingActivity.start(mine);
        VoiceSettingActivity screen = Robolectric.buildActivity(VoiceSettingActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView price = screen.findViewById(R.id.graphic_price_text);
        // Waits for both the current price and the request for the price list that the wheel will
        // show.
        LocalServer.until(() -> "免费".equals(price.getText().toString())
                && server.called("findHdConfigDataList", "config_data_type=hd_onetoone_msg_price_list"));

        // the message price's row, told from the voice price's by its word
        View row = LocalServer.withText(screen.findViewById(R.id.graphic_price_layout), "图文咨询");
        // The row is checked to be on screen because the test taps it like a finger.
        assertTrue(LocalServer.onScreen(row)
                && LocalServer.withText(screen.findViewById(R.id.voice_price_layout), "语音咨询") != null);
        // the row opens the prices once their list has come, a tap before that does nothing: the finger taps again
        LocalServer.until(() -> {
            // The tap sits inside the polled condition, so it repeats until the list has come and
            // the dialog shows.
            LocalServer.tap(row);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // a finger drags the wheel up by one row, to 10球币, and taps 确定
        View wheel = sheet.findViewById(R.id.options1);
        // Window coordinates, matching the coordinate space of the events sent to the sheet's
        // decor view.
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // step is a fifth of the wheel's height, taken as one row. For example, a 200-pixel wheel
        // gives a 40-pixel drag upward.
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f, step = wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // The down, move and up events share one down time and follow it by 0, 50 and 100 ms,
        // forming a single upward drag from 免费 to 10球币.
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - step, 0));
        sheet.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - step, 0));
        View confirm = LocalServer.withText(sheet, "确定");
        // 确定 must be on screen before the finger can tap it.
        assertTrue(LocalServer.onScreen(confirm));
        LocalServer.tap(confirm);

        LocalServer.until(() -> server.called("updateExpertsOneToOneInfo"));
        // msg_price is the value 10 of the 10球币 entry, not its label.
        assertTrue(server.called("updateExpertsOneToOneInfo", "experts_name=tester", "edit_type=4", "msg_price=10"));
        // The screen shows the chosen entry's label, while the request carried its value.
        assertEquals("10球币", price.getText().toString());
        // Confirming also closes the sheet.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void quietHoursStartIsConfirmed() {
        LocalServer.signIn("7", "tester");
        // The reply supplies the current quiet hours, 22:00:00 to 07:00:00.
        server.answer("findExpertsOneToOneInfo", "{\"code\":\"0000\",\"data\":{\"disturb_start_time\":\"22:00:00\","
                + "\"disturb_end_time\":\"07:00:00\"}}")
                .answer("updateExpertsOneToOneInfo", "{\"code\":\"0000\"}");
        android.app.Activity mine = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        VoiceSettingActivity.start(mine);
        VoiceSettingActivity screen = Robolectric.buildActivity(VoiceSettingActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView start = screen.findViewById(R.id.start_time_text);
        // Waits for the loaded start time before the tap, so the new time is later compared
        // against a filled-in screen.
        LocalServer.until(() -> "22:00:00".equals(start.getText().toString()));

        // 开始时间 opens the hour and minute wheels; 确定 takes them as they stand, 00 and 00
        LocalServer.tap(LocalServer.withText(screen.findViewById(R.id.start_time_layout), "开始时间"));
        // The hour and minute wheels open in a dialog; the test confirms without moving them.
        View confirm = LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(LocalServer.onScreen(confirm));
        LocalServer.tap(confirm);

        LocalServer.until(() -> server.called("updateExpertsOneToOneInfo"));
        assertTrue(server.called("updateExpertsOneToOneInfo", "experts_name=tester", "edit_type=3"));
        // The untouched wheels give 00:00:00 as the start.
        assertEquals("00:00:00", server.lastCall("updateExpertsOneToOneInfo").get("disturb_start_time"));
        // The unchanged end time 07:00:00 is sent along with the new start.
        assertEquals("07:00:00", server.lastCall("updateExpertsOneToOneInfo").get("disturb_end_time"));
        // After the update the label shows the new start time.
        assertEquals("00:00:00", start.getText().toString());
    }
}
