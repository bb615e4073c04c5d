/*
 * Ball plans are built from the detail screen's intent factories, each taking an order id and a
 * class code. Number plans are started by the helper from the app context, or built from an
 * explicit intent with orderId and lotterycode extras. Each test first sets canned answers on the
 * server rule, then waits for text or views that only the bound answer produces, and asserts after
 * that. Several tests fix a 360x640dp xhdpi screen and use window positions, onScreen and visible
 * rects to check that a finger could reach a view before tapping it. The last test drives the
 * counting text view alone, moving the main looper by fixed times.
 */
package com.sylevo.cp365.ui.activity;

import static app.rx.LocalServer.onScreen;
import static app.rx.LocalServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.ui.fragment.CommunityFeedTest;
import com.sylevo.know.R;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The expert-plan job: a plan opened from a list is loaded from the server, shows its title and
 * price, and tapping the buy word on its bottom bar opens the purchase page for that plan; a number
 * plan opened the way the app opens one shows its issue and title, and at phone size a finger follows
 * its expert, buys it and drags down to the last of six plans in 历史战绩. At phone size, a 任九
 * plan's picks read 胜/平/负 with the picked ones marked,
 * and a finger opens the expert's profile from the expert head, 评价 and 打赏 from the bottom bar; a
 * bought plan opened from the bought plans shows its match with the picked outcome in red; a finger
 * on 更多 of one of the expert's other plans shows all its matches. A basketball plan shows its
 * matches in the basketball rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPlanBuyTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts with a new server
     * object and sets its own answers.
     */
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void planFromServerShowsItsPriceAndBuyOpensThePurchase() {
        LocalServer.signIn("7", "tester");
        // Ball plan answers wrap their data in code and data; here the order id is 88, price and
        // discount are both 18, the content list is empty, and the other maps are present but
        // empty.
        server.answer("/api/erExpertsPlan/findExpertsPlanInfo", "{\"code\":\"0\",\"data\":{"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\",\"recommendTitle\":\"Derby pick\",\"price\":\"18\","
                + "\"discountPrice\":\"18\",\"order_cut_status\":\"1\",\"contentInfo\":[]},"
                + "\"expertMap\":{\"expertsNickName\":\"Old Wang\"},\"subscribeMap\":{},\"expertStatusMap\":{},"
                + "\"msgMap\":{},\"baseMap\":{}}}");
        // createIntent takes the order id and the class code, here 88 and 201.
        BallPlanDetailActivity activity = Robolectric.buildActivity(BallPlanDetailActivity.class,
                BallPlanDetailActivity.createIntent(CaiboApp.getInstance(), "88", "201")).setup().get();

        TextView price = activity.findViewById(R.id.bottom_price_desc_tv);
        // Waiting until 18 shows in the price label confirms the plan answer has been bound before
        // the title and the request are checked.
        LocalServer.until(() -> price.getText().toString().contains("18"));
        // The label reads 需支付:, then the 18 from the answer, then 球币.
        assertEquals("需支付:18球币", price.getText().toString());
        // The title heads the plan's list, which takes the screen below the toolbar.
        TextView title = activity.findViewById(R.id.recyclerView).findViewById(R.id.title_tv);
        assertEquals("Derby pick", title.getText().toString());
        assertTrue(title.isShown());
        // The detail request carried order id 88 and tester, the name given to signIn.
        assertTrue(server.called("/api/erExpertsPlan/findExpertsPlanInfo", "erAgintOrderId=88", "userName=tester"));

        // A person taps the word 立即购买 on the bottom bar, which the bar lays out on the screen.
        TextView buyWord = activity.findViewById(R.id.bottom_sb_right_tv);
        assertEquals("立即购买", buyWord.getText().toString());
        // A non-zero size together with isShown rules out a word that is laid out but collapsed or
        // hidden.
        assertTrue(buyWord.isShown() && buyWord.getWidth() > 0 && buyWord.getHeight() > 0);
        int[] at = new int[2];
        buyWord.getLocationInWindow(at);
        View screen = activity.getWindow().getDecorView();
        // The word's top in the window plus its height must fit within the decor view's height, so
        // its whole bottom edge lies inside the window.
        assertTrue(at[1] + buyWord.getHeight() <= screen.getHeight());
        LocalServer.tap(buyWord);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoBuyActivity.class.getName(), buy.getComponent().getClassName());
        // The purchase intent carries a parcelable BuyModel under plan_bean, and its order id and
        // price match the loaded plan.
        BuyModel model = buy.getParcelableExtra("plan_bean");
        assertEquals("88", model.getOrderId());
        assertEquals("18", model.getPrice());

        // The purchase page: 5 of 18 in the balance, so it offers the pay way for the 13 left, and
        // confirming asks for a top-up order; left unanswered, the loading dialog closes again.
        server.answer("getLoginUserInfo", "{\"resultCode\":\"0000\",\"result\":{\"userValidFee\":\"5\"}}");
        server.answer("/api/user/newUserAndCoupons", "{\"code\":\"0\",\"data\":{\"canUseCouponList\":[]}}");
        server.answer("/api/pay/list", "{\"code\":\"0\",\"data\":[{\"code\":\"wx\",\"name\":\"微信支付\",\"payConfigId\":\"3\"}]}");
        // The purchase page is built from the very intent the detail screen started, so it reads
        // the same plan_bean.
        DoBuyActivity page = Robolectric.buildActivity(DoBuyActivity.class, buy).setup().get();
        TextView way = page.findViewById(R.id.recharge_way_tv);
        // The pay way label takes its text from the single /api/pay/list entry, and requiring it
        // shown with a height also means layout has run.
        LocalServer.until(() -> "微信支付".equals(way.getText().toString()) && way.isShown() && way.getHeight() > 0);
        assertTrue(page.findViewById(R.id.content_layout).getHeight() > 0);
        page.findViewById(R.id.do_buy_tv).performClick();
        // The latest dialog is taken right after the click, so later checks watch this loading
        // dialog and not one opened afterwards.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // totalAmount 13 is the price 18 less the balance 5 from userValidFee, and payConfigId 3
        // comes from the chosen pay list entry.
        LocalServer.until(() -> server.called("/api/order/getOrderId", "totalAmount=13", "payConfigId=3")
                && !loading.isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ninePlanPicksAndItsBarsByFinger() {
        // The account is read, changed and saved back through the account service before the
        // screen is built, so any read of the current account during the test sees isBindMobile
        // set to 1.
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        // answer returns the server, so the gift list answer chains on; the plan's one match has
        // the picks 胜,平 under play 9.
        server.answer("/api/erExpertsPlan/findExpertsPlanInfo", "{\"code\":\"0\",\"data\":{"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\",\"recommendTitle\":\"Nine picks\",\"price\":\"18\","
                + "\"discountPrice\":\"18\",\"erIssue\":\"24100\",\"contentInfo\":[{\"homeName\":\"Reds\","
                + "\"awayName\":\"Blues\",\"recommendContent\":\"胜,平\",\"matchesId\":\"1\",\"playId\":\"9\"}]},"
                + "\"expertMap\":{\"expertsNickName\":\"Old Wang\",\"expertsName\":\"wang\"},\"subscribeMap\":{},"
                + "\"expertStatusMap\":{},\"msgMap\":{},\"baseMap\":{}}}")
                .answer("findHdGiftList", "{\"code\":\"0000\",\"data\":{\"gift_list\":[{\"GIFT_ID\":\"g3\","
                        + "\"GIFT_NAME\":\"Rose\",\"GIFT_CRYSTAL\":\"1\"}]}}");
        // Class code 205 makes the list bind the nine_result cells that the checks below look up.
        BallPlanDetailActivity activity = Robolectric.buildActivity(BallPlanDetailActivity.class,
                BallPlanDetailActivity.createIntent(CaiboApp.getInstance(), "88", "205")).setup().get();
        View plan = activity.findViewById(R.id.recyclerView);
        // The first nine_result cell appearing inside the list means the plan answer has been
        // bound into a row.
        LocalServer.until(() -> plan.findViewById(R.id.nine_result_1) != null);

        // the row's three columns, side by side, with the picked 胜 and 平 marked
        TextView[] picks = {plan.findViewById(R.id.nine_result_1), plan.findViewById(R.id.nine_result_2),
                plan.findViewById(R.id.nine_result_3)};
        int[] first = new int[2], last = new int[2];
        picks[0].getLocationInWindow(first);
        picks[2].getLocationInWindow(last);
        // The three cells always read 胜, 平 and 负 in that order; what was picked shows in their
        // backgrounds, not in their text.
        assertEquals("胜 平 负", picks[0].getText() + " " + picks[1].getText() + " " + picks[2].getText());
        // Equal tops and a growing left offset show the three cells sit side by side in one row,
        // left to right.
        assertTrue(onScreen(picks[0]) && onScreen(picks[2]) && first[1] == last[1] && first[0] < last[0]);
        // 平 is among the picks 胜,平, so its cell has the opaque red fill; 负 is not picked, so its
        // cell has no background at all.
        assertEquals(0xFFFE3C3E, ((ColorDrawable) picks[1].getBackground()).getColor());
        assertEquals(null, picks[2].getBackground());

        View head = activity.findViewById(R.id.expert_head_layout);
        assertTrue(onScreen(head));
        LocalServer.tap(head);
        // The profile intent carries expertsName wang under EXPERTSNAME, not the nickname from the
        // answer.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(BallBettingDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("wang", profile.getStringExtra("EXPERTSNAME"));

        View comment = activity.findViewById(R.id.comment_button);
        assertTrue(onScreen(comment));
        LocalServer.tap(comment);
        // 评价 starts the comment screen with the plan's order id, 88, as its id extra.
        Intent appraise = shadowOf(activity).getNextStartedActivity();
        assertEquals(BetCommentActivity.class.getName(), appraise.getComponent().getClassName());
        assertEquals("88", appraise.getStringExtra("id"));

        View reward = activity.findViewById(R.id.reward_button);
        assertTrue(onScreen(reward));
        LocalServer.tap(reward);
        // The reward tap opens a dialog, and the gift named in the findHdGiftList answer appearing
        // in that dialog's window shows the answer was bound.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rose") != null);
        // The gift request carried the expert name, the order id and the signed-in user.
        assertTrue(server.called("findHdGiftList", "experts_name=wang", "er_agint_order_id=88", "user_name=tester"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOtherPlansMoreShowsItsMatchesByFinger() {
        LocalServer.signIn("7", "tester");
        // This builds five matches with ids 1 to 5, named Reds1 against Blues1 up to Reds5 against
        // Blues5; a comma goes before each one after the first.
        StringBuilder matches = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            matches.append(i > 1 ? "," : "").append("{\"MATCHES_ID\":\"").append(i).append("\",\"HOME_NAME\":\"Reds")
                    .append(i).append("\",\"AWAY_NAME\":\"Blues").append(i).append("\"}");
        }
        server.answer("/api/erExpertsPlan/findExpertsPlanInfo", "{\"code\":\"0\",\"data\":{"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\",\"price\":\"18\",\"discountPrice\":\"18\",\"contentInfo\":[],"
                + "\"otherOrderList\":[{\"ER_AGINT_ORDER_ID\":\"89\",\"RECOMMEND_TITLE\":\"Five picks\","
                + "\"LOTTEY_CLASS_CODE\":\"201\",\"matchList\":[" + matches + "]}]},"
                + "\"expertMap\":{\"expertsNickName\":\"Old Wang\"},\"subscribeMap\":{},\"expertStatusMap\":{},"
                + "\"msgMap\":{},\"baseMap\":{}}}");
        BallPlanDetailActivity activity = Robolectric.buildActivity(BallPlanDetailActivity.class,
                BallPlanDetailActivity.createIntent(CaiboApp.getInstance(), "88", "201")).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A wrapped count of 1 means the single other plan from otherOrderList has reached the
        // adapter.
        LocalServer.until(() -> ((HeaderViewRecyclerAdapter) list.getAdapter()).getWrappedItemCount() == 1);

        // dragged down to the other plan, four matches and 更多 wholly in the list (above the bottom
        // bar); a finger on 更多 shows the fifth at once
        java.util.function.Supplier<View> more = () -> withText(list, "Five picks") == null ? null
                : LocalServer.row(list, "Five picks").findViewById(R.id.match_vs_info).findViewById(R.id.shade_tv);
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect fills seen with the unclipped part of the view, so an equal height
        // means 更多 is wholly visible rather than cut off at the list's edge.
        java.util.function.BooleanSupplier reached = () -> more.get() != null && more.get().isShown()
                && more.get().getGlobalVisibleRect(seen) && seen.height() == more.get().getHeight();
        // There are at most 30 drags of -10, and the loop stops as soon as 更多 is wholly visible;
        // drag also gets reached as its own stop condition.
        for (int i = 0; i < 30 && !reached.getAsBoolean(); i++) {
            CommunityFeedTest.drag(list, -10, reached);
        }
        // Before the tap the row shows four matches, so Blues4 is visible and Blues5 is not in the
        // list at all.
        assertTrue(LocalServer.shows(list, "Blues4") && withText(list, "Blues5") == null);
        LocalServer.tapShown(more.get());
        LocalServer.until(() -> withText(list, "Blues5") != null && withText(list, "Blues5").isShown());
        // Once the fifth match shows, 更多 itself is hidden.
        assertFalse(more.get().isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void numberPlanShowsItsIssueAndTitle() {
        LocalServer.signIn("7", "tester");
        StringBuilder others = new StringBuilder();
        // This builds six other plans with ids 91 to 96 and titles Plan 1 to Plan 6.
        for (int i = 1; i <= 6; i++) {
            others.append(i > 1 ? "," : "").append("{\"ER_AGINT_ORDER_ID\":\"9").append(i)
                    .append("\",\"RECOMMEND_TITLE\":\"Plan ").append(i).append("\",\"LOTTEY_CLASS_CODE\":\"001\"}");
        }
        // The number plan endpoint wraps its data in result with resultCode 0000, unlike the ball
        // endpoint's code and data, and here focusExpert is answered from the start.
        server.answer("getRedFreePlanInfo", "{\"resultCode\":\"0000\",\"result\":{\"otherOrderList\":[" + others + "],"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\","
                + "\"recommendTitle\":\"Red balls\",\"erIssue\":\"2024100\",\"price\":\"8\",\"discountPrice\":\"8\","
                + "\"lotteryClassCode\":\"001\",\"isBuy\":\"0\",\"isPayBuy\":\"1\",\"contentInfo\":{}},\"order_cut_status\":\"1\","
                + "\"expertInfo\":{\"expertsName\":\"wang\",\"expertsNickName\":\"Old Wang\"}}}")
                .answer("focusExpert", "{\"resultCode\":\"0000\"}");
        // The helper starts the screen from the app context, so its intent is taken from the
        // application's shadow.
        app.common.ExpertHelper.startSchemeDetailNumber(CaiboApp.getInstance(), "88", "001");
        SchemeDetailNumberActivity activity = Robolectric.buildActivity(SchemeDetailNumberActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        android.view.View plan = activity.findViewById(R.id.recyclerView);
        LocalServer.until(() -> plan.findViewById(R.id.num_recommend_title_tv) != null
                && ((TextView) plan.findViewById(R.id.num_recommend_title_tv)).getText().length() > 0);
        TextView title = plan.findViewById(R.id.num_recommend_title_tv);

        // This request sends its fields as JSON, so the check matches quoted key and value pairs
        // rather than key=value.
        assertTrue(server.called("getRedFreePlanInfo", "\"erAgintOrderId\":\"88\"", "\"loginUserName\":\"tester\""));
        assertEquals("Red balls", title.getText().toString());
        assertTrue(title.isShown());
        // The issue 2024100 is shown with 期 appended.
        assertEquals("2024100期", ((TextView) plan.findViewById(R.id.tv_period)).getText().toString());

        // by finger at phone size: follow the expert from the head above the plan, 举报 from the
        // title bar, then 立即购买
        View follow = activity.findViewById(R.id.detail_attention_iv), report = activity.findViewById(R.id.report_iv);
        View buy = activity.findViewById(R.id.bottom_sb_right_rl), head = activity.findViewById(R.id.detail_head_iv);
        assertTrue(onScreen(follow) && onScreen(report) && onScreen(buy));
        // the title bar's icons stand above the expert's head, the buy bar at the screen's foot
        int[] r = new int[2], h = new int[2], b = new int[2];
        report.getLocationInWindow(r);
        head.getLocationInWindow(h);
        buy.getLocationInWindow(b);
        // The report icon's bottom must not pass the head's top, and the buy bar's bottom must
        // equal the root view's height exactly.
        assertTrue(r[1] + report.getHeight() <= h[1] && b[1] + buy.getHeight() == buy.getRootView().getHeight());
        LocalServer.tap(follow);
        // Following the expert sends focusExpert as JSON with the expert's name, wang, and the
        // user.
        LocalServer.until(() -> server.called("focusExpert", "\"expertName\":\"wang\"", "\"userName\":\"tester\""));
        LocalServer.tap(report);
        // The report page's URL ends with source type 1 and order id 88.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("URL").endsWith("&sourceType=1&orderId=88"));
        LocalServer.tap(buy);
        // Buying passes the number plan's price, 8, in the same plan_bean model the ball plan
        // uses.
        BuyModel model = shadowOf(activity).getNextStartedActivity().getParcelableExtra("plan_bean");
        assertEquals("88", model.getOrderId());
        assertEquals("8", model.getPrice());

        // 历史战绩 under the short title: a finger drags the page down to the sixth other plan
        View last = withText(plan, "Plan 6");
        for (int i = 0; i < 30 && last != null && !onScreen(last); i++) {
            // Each drag moves the list by -10 and stops early once Plan 6 is on screen.
            CommunityFeedTest.drag(plan, -10, () -> onScreen(last));
        }
        assertTrue(last != null && onScreen(last));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void boughtPlanShowsItsPicks() {
        LocalServer.signIn("7", "tester");
        // isBuy 1 marks the plan as bought; its one match has three odds and the content 标准 胜
        // under play type 10.
        server.answer("/api/erExpertsPlan/findExpertsPlanInfo", "{\"code\":\"0\",\"data\":{"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\",\"isBuy\":\"1\",\"price\":\"18\",\"discountPrice\":\"18\","
                + "\"contentInfo\":[{\"homeName\":\"Reds\",\"awayName\":\"Blues\",\"playTypeCode\":\"10\","
                + "\"odds\":\"1.85 3.20 4.10\",\"recommendContent\":\"标准 胜\",\"matchesId\":\"001\",\"matchStatus\":\"0\"}]},"
                + "\"expertMap\":{\"expertsNickName\":\"Old Wang\"},\"subscribeMap\":{},\"expertStatusMap\":{},"
                + "\"msgMap\":{},\"baseMap\":{}}}");
        // opened from the bought plans, as MyTakePlanFragment opens one
        BallPlanDetailActivity activity = Robolectric.buildActivity(BallPlanDetailActivity.class,
                BallPlanDetailActivity.createIntentWithSource(CaiboApp.getInstance(), "88", "201", "已订阅方案")).setup().get();
        // The list is typed as a RecyclerView here so it can be scrolled by pixels below.
        androidx.recyclerview.widget.RecyclerView plan = activity.findViewById(R.id.recyclerView);
        LocalServer.until(() -> LocalServer.withText(plan, "Reds") != null);

        // scrolled down to the match row: the home side, and 胜 picked in red, 负 not
        View home = LocalServer.withText(plan, "Reds");
        TextView win = plan.findViewById(R.id.view_title1), lose = plan.findViewById(R.id.method_title_tv3);
        int[] at = new int[2], list = new int[2];
        win.getLocationInWindow(at);
        plan.getLocationInWindow(list);
        // The scroll is the cell's offset below the list top less half the list height, which
        // brings the row to about mid-list; a cell 900px below the top of a 1000px list scrolls by
        // 400.
        plan.scrollBy(0, at[1] - list[1] - plan.getHeight() / 2);
        // Idling the main looper runs the layout pass after the scroll, so the window positions
        // read next are current.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(onScreen(home) && onScreen(win) && onScreen(lose));
        assertEquals("胜 负", win.getText() + " " + lose.getText());
        // The picked 胜 is marked by its parent's red background with white text, while 负's parent
        // has no background.
        assertEquals(0xFFFE3C3E, ((ColorDrawable) ((View) win.getParent()).getBackground()).getColor());
        assertEquals(0xFFFFFFFF, win.getCurrentTextColor());
        assertEquals(null, ((View) lose.getParent()).getBackground());
        // 1.85, the first of the three odds, and the first method label show in the same row.
        assertTrue(LocalServer.shows(plan, "1.85") && plan.findViewById(R.id.label_method1_1).isShown());
    }

    @Test
    public void basketballPlanShowsItsMatchRows() {
        LocalServer.signIn("7", "tester");
        // This basketball plan has class code 210 and a single match under play type 27 with two
        // rqOdds values.
        server.answer("/api/erExpertsPlan/findExpertsPlanInfo", "{\"code\":\"0\",\"data\":{"
                + "\"planInfo\":{\"erAgintOrderId\":\"88\",\"lotteryClassCode\":\"210\",\"price\":\"18\",\"discountPrice\":\"18\","
                + "\"contentInfo\":[{\"homeName\":\"Lakers\",\"awayName\":\"Celtics\",\"playTypeCode\":\"27\",\"playTypeCodeName\":\"让分\","
                + "\"rqOdds\":\"1.80 1.90\",\"recommendContent\":\"让分 -3.5 胜\",\"matchesId\":\"301\",\"matchStatus\":\"0\"}]},"
                + "\"expertMap\":{\"expertsNickName\":\"Old Wang\"},\"subscribeMap\":{},\"expertStatusMap\":{},"
                + "\"msgMap\":{},\"baseMap\":{}}}");
        BallPlanDetailActivity activity = Robolectric.buildActivity(BallPlanDetailActivity.class,
                BallPlanDetailActivity.createIntent(CaiboApp.getInstance(), "88", "210")).setup().get();
        // Rows are looked up in the basketball container inside the list, not in the football
        // rows.
        android.view.ViewGroup rows = activity.findViewById(R.id.recyclerView).findViewById(R.id.detail_basketball_view);
        LocalServer.until(() -> rows.getChildCount() > 0);

        // One entry in contentInfo gives exactly one row.
        assertEquals(1, rows.getChildCount());
        // 1.90, the second rqOdds value, appears inside the row.
        assertTrue(rows.isShown() && LocalServer.shows(rows, "1.90"));
    }

    @Test
    public void aFailedFollowLetsTheNextTapFollow() {
        LocalServer.signIn("7", "tester");
        // No focusExpert answer is set at first, so the first follow request goes unanswered.
        server.answer("getRedFreePlanInfo", "{\"resultCode\":\"0000\",\"result\":{\"planInfo\":{\"erAgintOrderId\":\"88\","
                + "\"recommendTitle\":\"Red balls\",\"lotteryClassCode\":\"001\",\"contentInfo\":{}},"
                + "\"expertInfo\":{\"expertsName\":\"wang\",\"expertsNickName\":\"Old Wang\"}}}");
        app.common.ExpertHelper.startSchemeDetailNumber(CaiboApp.getInstance(), "88", "001");
        SchemeDetailNumberActivity activity = Robolectric.buildActivity(SchemeDetailNumberActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // The expert's nickname on screen means the plan answer has been bound, along with the
        // follow button.
        LocalServer.until(() -> withText(activity.getWindow().getDecorView(), "Old Wang") != null);

        // the first follow gets no answer; a later tap asks again
        View follow = activity.findViewById(R.id.detail_attention_iv);
        follow.performClick();
        LocalServer.until(() -> server.called("focusExpert", "\"expertName\":\"wang\""));
        // The answer is set only after the first request has been recorded, so it applies to later
        // requests alone.
        server.answer("focusExpert", "{\"resultCode\":\"0000\"}");
        // Each check taps again and counts the recorded calls that start with focusExpert and a
        // space; it passes once two exist, so an unanswered first follow did not block the second.
        LocalServer.until(() -> {
            follow.performClick();
            return server.calls.stream().filter(call -> call.startsWith("focusExpert ")).count() == 2;
        });
    }

    @Test
    public void aNumberPlansCommentsShow() {
        LocalServer.signIn("7", "tester");
        server.answer("getRedFreePlanInfo", "{\"resultCode\":\"0000\",\"result\":{\"planInfo\":{\"erAgintOrderId\":\"88\","
                + "\"recommendTitle\":\"Red balls\",\"lotteryClassCode\":\"001\",\"contentInfo\":{}},"
                + "\"expertInfo\":{\"expertsName\":\"wang\",\"expertsNickName\":\"Old Wang\"}}}");
        // The appraisal list holds one entry with a nickname, content and 4 stars.
        server.answer("getAppraiseList", "{\"code\":\"0000\",\"data\":[{\"NICK_NAME\":\"Reader\",\"CONTENT\":\"Nice read\","
                + "\"STAR\":4,\"CREATE_TIME\":\"2026-12-18 10:01:00\",\"recommendList\":[]}]}");
        // The screen is built from an explicit intent whose extras carry the order id and class
        // code under orderId and lotterycode.
        SchemeDetailNumberActivity activity = Robolectric.buildActivity(SchemeDetailNumberActivity.class,
                new android.content.Intent(CaiboApp.getInstance(), SchemeDetailNumberActivity.class)
                        .putExtra("orderId", "88").putExtra("lotterycode", "001")).setup().get();

        // The comment's text anywhere in the window is the only check.
        LocalServer.until(() -> withText(activity.getWindow().getDecorView(), "Nice read") != null);
    }

    @Test
    public void theRunTextCountsAgainToTheSameTargetAndToANewOne() {
        // The view is built on a bare activity with no attributes, apart from any plan screen.
        RunTextView run = new RunTextView(Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        run.startRun(9);
        // Two seconds of main looper time let the count run from 0 up to the target 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("9", run.getText().toString());
        // As the plan's countdown calls it each second: the count starts again from 0.
        run.startRun(9);
        // The text is read right after the call, before the looper runs, so it shows the reset
        // value.
        assertEquals("0", run.getText().toString());
        run.startRun(20);
        // A new, larger target of 20 also reaches its end within two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("20", run.getText().toString());
    }
}
